package com.valsaro.workoutplanner.ui.workout;

import com.valsaro.workoutplanner.repository.WorkoutRepository2;
import com.valsaro.workoutplanner.workout.search.DeleteWorkout;
import com.valsaro.workoutplanner.workout.search.SearchWorkouts;

/**
 * Creates BenchmarkWorkoutViewModel through d.c.c_2, pulling each dependency from its provider.
 */
public final class BenchmarkWorkoutViewModel_Factory implements d.c.c_2<BenchmarkWorkoutViewModel> {
  private final f.a.a_2<SearchWorkouts> benchmarkWorkoutsCaseProvider;

  private final f.a.a_2<WorkoutRepository2> workoutRepositoryProvider;

  private final f.a.a_2<DeleteWorkout> removeWorkoutCaseProvider;

  public BenchmarkWorkoutViewModel_Factory(f.a.a_2<SearchWorkouts> benchmarkWorkoutsCaseProvider,
      f.a.a_2<WorkoutRepository2> workoutRepositoryProvider, f.a.a_2<DeleteWorkout> removeWorkoutCaseProvider) {
    this.benchmarkWorkoutsCaseProvider = benchmarkWorkoutsCaseProvider;
    this.workoutRepositoryProvider = workoutRepositoryProvider;
    this.removeWorkoutCaseProvider = removeWorkoutCaseProvider;
  }

  /**
   * Asks every provider again on each call, so each get returns a new view model, which then
   * starts its own initial fetch.
   */
  @Override
  public BenchmarkWorkoutViewModel get() {
    return newInstance(
        benchmarkWorkoutsCaseProvider.get(), workoutRepositoryProvider.get(), removeWorkoutCaseProvider.get());
  }

  public static BenchmarkWorkoutViewModel_Factory create(f.a.a_2<SearchWorkouts> benchmarkWorkoutsCaseProvider,
      f.a.a_2<WorkoutRepository2> workoutRepositoryProvider, f.a.a_2<DeleteWorkout> removeWorkoutCaseProvider) {
    return new BenchmarkWorkoutViewModel_Factory(
        benchmarkWorkoutsCaseProvider, workoutRepositoryProvider, removeWorkoutCaseProvider);
  }

  /**
   * Builds the model without providers; the constructor starts a fetch right away.
   */
  public static BenchmarkWorkoutViewModel newInstance(SearchWorkouts benchmarkWorkoutsCase,
      WorkoutRepository2 workoutRepository, DeleteWorkout removeWorkoutCase) {
    return new BenchmarkWorkoutViewModel(benchmarkWorkoutsCase, workoutRepository, removeWorkoutCase);
  }
}
