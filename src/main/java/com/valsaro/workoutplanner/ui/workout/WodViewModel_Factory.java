package com.valsaro.workoutplanner.ui.workout;

import com.valsaro.workoutplanner.repository.WorkoutRepository2;
import com.valsaro.workoutplanner.workout.search.DeleteWorkout;
import com.valsaro.workoutplanner.workout.search.SearchWorkoutsWithCache;

/**
 * Builds a new view model on every get call by reading all three providers each time.
 */
public final class WodViewModel_Factory implements d.c.c_2<WodViewModel> {
  private final f.a.a_2<SearchWorkoutsWithCache> wodsCaseProvider;
  private final f.a.a_2<WorkoutRepository2> workoutRepositoryProvider;
  private final f.a.a_2<DeleteWorkout> removeWorkoutCaseProvider;

  public WodViewModel_Factory(f.a.a_2<SearchWorkoutsWithCache> wodsCaseProvider,
      f.a.a_2<WorkoutRepository2> workoutRepositoryProvider,
      f.a.a_2<DeleteWorkout> removeWorkoutCaseProvider) {

    this.wodsCaseProvider = wodsCaseProvider;
    this.workoutRepositoryProvider = workoutRepositoryProvider;
    this.removeWorkoutCaseProvider = removeWorkoutCaseProvider;
  }

  @Override
  public WodViewModel get() {
    return newInstance(wodsCaseProvider.get(), workoutRepositoryProvider.get(), removeWorkoutCaseProvider.get());
  }

  public static WodViewModel_Factory create(f.a.a_2<SearchWorkoutsWithCache> wodsCaseProvider,
      f.a.a_2<WorkoutRepository2> workoutRepositoryProvider,
      f.a.a_2<DeleteWorkout> removeWorkoutCaseProvider) {

    return new WodViewModel_Factory(wodsCaseProvider, workoutRepositoryProvider, removeWorkoutCaseProvider);
  }

  /**
   * Argument order must match the view model's constructor: search case, repository, then delete
   * case.
   */
  public static WodViewModel newInstance(SearchWorkoutsWithCache wodsCase,
      WorkoutRepository2 workoutRepository, DeleteWorkout removeWorkoutCase) {
    return new WodViewModel(wodsCase,
        workoutRepository, removeWorkoutCase);
  }
}
