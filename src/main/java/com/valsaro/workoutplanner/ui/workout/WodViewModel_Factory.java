/*
 * Dagger factory for WodViewModel: it holds providers for the search use case, the repository and
 * the delete use case, and get draws one of each and passes them to newInstance in constructor
 * order. create is the static way to build the factory from those providers.
 */
package com.valsaro.workoutplanner.ui.workout;

import com.valsaro.workoutplanner.repository.WorkoutRepository;
import com.valsaro.workoutplanner.workout.search.DeleteWorkout;
import com.valsaro.workoutplanner.workout.search.SearchWorkoutsWithCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WodViewModel_Factory implements Factory<WodViewModel> {
  private final Provider<SearchWorkoutsWithCache> wodsCaseProvider;
  private final Provider<WorkoutRepository> workoutRepositoryProvider;
  private final Provider<DeleteWorkout> removeWorkoutCaseProvider;

  public WodViewModel_Factory(Provider<SearchWorkoutsWithCache> wodsCaseProvider,
      Provider<WorkoutRepository> workoutRepositoryProvider,
      Provider<DeleteWorkout> removeWorkoutCaseProvider) {

    this.wodsCaseProvider = wodsCaseProvider;
    this.workoutRepositoryProvider = workoutRepositoryProvider;
    this.removeWorkoutCaseProvider = removeWorkoutCaseProvider;
  }

  @Override
  public WodViewModel get() {
    // Each get calls all three providers and constructs a new view model, whose constructor starts
    // a fetch immediately.
    return newInstance(wodsCaseProvider.get(), workoutRepositoryProvider.get(), removeWorkoutCaseProvider.get());
  }

  public static WodViewModel_Factory create(Provider<SearchWorkoutsWithCache> wodsCaseProvider,
      Provider<WorkoutRepository> workoutRepositoryProvider,
      Provider<DeleteWorkout> removeWorkoutCaseProvider) {

    return new WodViewModel_Factory(wodsCaseProvider, workoutRepositoryProvider, removeWorkoutCaseProvider);
  }

  /**
   * Arguments go straight to the constructor, which throws if any of them is null.
   */
  public static WodViewModel newInstance(SearchWorkoutsWithCache wodsCase,
      WorkoutRepository workoutRepository, DeleteWorkout removeWorkoutCase) {
    return new WodViewModel(wodsCase,
        workoutRepository, removeWorkoutCase);
  }
}
