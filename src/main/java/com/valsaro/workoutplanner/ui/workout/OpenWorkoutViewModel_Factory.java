package com.valsaro.workoutplanner.ui.workout;

import com.valsaro.workoutplanner.repository.WorkoutRepository2;
import com.valsaro.workoutplanner.workout.search.DeleteWorkout;
import com.valsaro.workoutplanner.workout.search.SearchRemoteWorkouts;

/**
 * Creates OpenWorkoutViewModel through d.c.c_2 from its three providers.
 */
public final class OpenWorkoutViewModel_Factory implements d.c.c_2<OpenWorkoutViewModel> {
  private final f.a.a_2<SearchRemoteWorkouts> openWorkoutsCaseProvider;

  private final f.a.a_2<WorkoutRepository2> workoutRepositoryProvider;

  private final f.a.a_2<DeleteWorkout> removeWorkoutCaseProvider;

  public OpenWorkoutViewModel_Factory(f.a.a_2<SearchRemoteWorkouts> openWorkoutsCaseProvider,
      f.a.a_2<WorkoutRepository2> workoutRepositoryProvider, f.a.a_2<DeleteWorkout> removeWorkoutCaseProvider) {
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

  public static OpenWorkoutViewModel_Factory create(f.a.a_2<SearchRemoteWorkouts> openWorkoutsCaseProvider,
      f.a.a_2<WorkoutRepository2> workoutRepositoryProvider, f.a.a_2<DeleteWorkout> removeWorkoutCaseProvider) {
    return new OpenWorkoutViewModel_Factory(
        openWorkoutsCaseProvider, workoutRepositoryProvider, removeWorkoutCaseProvider);
  }

  /**
   * Builds the model directly; its constructor starts a fetch at once.
   */
  public static OpenWorkoutViewModel newInstance(SearchRemoteWorkouts openWorkoutsCase,
      WorkoutRepository2 workoutRepository, DeleteWorkout removeWorkoutCase) {
    return new OpenWorkoutViewModel(openWorkoutsCase, workoutRepository, removeWorkoutCase);
  }
}
