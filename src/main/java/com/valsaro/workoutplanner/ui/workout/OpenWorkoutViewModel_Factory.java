package com.valsaro.workoutplanner.ui.workout;

import com.valsaro.workoutplanner.repository.WorkoutRepository;
import com.valsaro.workoutplanner.workout.search.DeleteWorkout;
import com.valsaro.workoutplanner.workout.search.SearchRemoteWorkouts;

/**
 * Creates OpenWorkoutViewModel through dagger.internal.Factory from its three providers.
 */
public final class OpenWorkoutViewModel_Factory implements dagger.internal.Factory<OpenWorkoutViewModel> {
  private final javax.inject.Provider<SearchRemoteWorkouts> openWorkoutsCaseProvider;

  private final javax.inject.Provider<WorkoutRepository> workoutRepositoryProvider;

  private final javax.inject.Provider<DeleteWorkout> removeWorkoutCaseProvider;

  public OpenWorkoutViewModel_Factory(javax.inject.Provider<SearchRemoteWorkouts> openWorkoutsCaseProvider,
      javax.inject.Provider<WorkoutRepository> workoutRepositoryProvider, javax.inject.Provider<DeleteWorkout> removeWorkoutCaseProvider) {
    this.openWorkoutsCaseProvider = openWorkoutsCaseProvider;
    this.workoutRepositoryProvider = workoutRepositoryProvider;
    this.removeWorkoutCaseProvider = removeWorkoutCaseProvider;
  }

  /**
   * Each call reads the providers again, so every instance is new and starts its own remote fetch.
   */
  @Override
  public OpenWorkoutViewModel get() {
    return newInstance(
        openWorkoutsCaseProvider.get(), workoutRepositoryProvider.get(), removeWorkoutCaseProvider.get());
  }

  public static OpenWorkoutViewModel_Factory create(javax.inject.Provider<SearchRemoteWorkouts> openWorkoutsCaseProvider,
      javax.inject.Provider<WorkoutRepository> workoutRepositoryProvider, javax.inject.Provider<DeleteWorkout> removeWorkoutCaseProvider) {
    return new OpenWorkoutViewModel_Factory(
        openWorkoutsCaseProvider, workoutRepositoryProvider, removeWorkoutCaseProvider);
  }

  /**
   * Builds the model directly; its constructor starts a fetch at once.
   */
  public static OpenWorkoutViewModel newInstance(SearchRemoteWorkouts openWorkoutsCase,
      WorkoutRepository workoutRepository, DeleteWorkout removeWorkoutCase) {
    return new OpenWorkoutViewModel(openWorkoutsCase, workoutRepository, removeWorkoutCase);
  }
}
