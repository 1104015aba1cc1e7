/*
 * Builds OpenWorkoutViewModel instances for dependency injection from three providers.
 */
package com.valsaro.workoutplanner.ui.workout;

import com.valsaro.workoutplanner.repository.WorkoutRepository;
import com.valsaro.workoutplanner.workout.search.DeleteWorkout;
import com.valsaro.workoutplanner.workout.search.SearchRemoteWorkouts;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates OpenWorkoutViewModel through dagger.internal.Factory from its three providers.
 */
public final class OpenWorkoutViewModel_Factory implements Factory<OpenWorkoutViewModel> {
  private final Provider<SearchRemoteWorkouts> openWorkoutsCaseProvider;

  private final Provider<WorkoutRepository> workoutRepositoryProvider;

  private final Provider<DeleteWorkout> removeWorkoutCaseProvider;

  public OpenWorkoutViewModel_Factory(Provider<SearchRemoteWorkouts> openWorkoutsCaseProvider,
      Provider<WorkoutRepository> workoutRepositoryProvider, Provider<DeleteWorkout> removeWorkoutCaseProvider) {
    this.openWorkoutsCaseProvider = openWorkoutsCaseProvider;
    this.workoutRepositoryProvider = workoutRepositoryProvider;
    this.removeWorkoutCaseProvider = removeWorkoutCaseProvider;
  }

  @Override
  public OpenWorkoutViewModel get() {
    // Every call resolves the three providers again and builds a fresh view model, which starts a
    // fetch in its constructor.
    return newInstance(
        openWorkoutsCaseProvider.get(), workoutRepositoryProvider.get(), removeWorkoutCaseProvider.get());
  }

  /**
   * Keeps the providers unresolved until get() is called.
   */
  public static OpenWorkoutViewModel_Factory create(Provider<SearchRemoteWorkouts> openWorkoutsCaseProvider,
      Provider<WorkoutRepository> workoutRepositoryProvider, Provider<DeleteWorkout> removeWorkoutCaseProvider) {
    return new OpenWorkoutViewModel_Factory(
        openWorkoutsCaseProvider, workoutRepositoryProvider, removeWorkoutCaseProvider);
  }

  /**
   * Builds straight from dependencies that are already resolved; get() forwards here after asking
   * each provider.
   */
  public static OpenWorkoutViewModel newInstance(SearchRemoteWorkouts openWorkoutsCase,
      WorkoutRepository workoutRepository, DeleteWorkout removeWorkoutCase) {
    return new OpenWorkoutViewModel(openWorkoutsCase, workoutRepository, removeWorkoutCase);
  }
}
