/*
 * Builds BenchmarkWorkoutViewModel instances for dependency injection from three providers.
 */
package com.valsaro.workoutplanner.ui.workout;

import com.valsaro.workoutplanner.repository.WorkoutRepository;
import com.valsaro.workoutplanner.workout.search.DeleteWorkout;
import com.valsaro.workoutplanner.workout.search.SearchWorkouts;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates BenchmarkWorkoutViewModel through dagger.internal.Factory, pulling each dependency from
 * its provider.
 */
public final class BenchmarkWorkoutViewModel_Factory implements Factory<BenchmarkWorkoutViewModel> {
  private final Provider<SearchWorkouts> benchmarkWorkoutsCaseProvider;

  private final Provider<WorkoutRepository> workoutRepositoryProvider;

  private final Provider<DeleteWorkout> removeWorkoutCaseProvider;

  public BenchmarkWorkoutViewModel_Factory(Provider<SearchWorkouts> benchmarkWorkoutsCaseProvider,
      Provider<WorkoutRepository> workoutRepositoryProvider, Provider<DeleteWorkout> removeWorkoutCaseProvider) {
    this.benchmarkWorkoutsCaseProvider = benchmarkWorkoutsCaseProvider;
    this.workoutRepositoryProvider = workoutRepositoryProvider;
    this.removeWorkoutCaseProvider = removeWorkoutCaseProvider;
  }

  @Override
  public BenchmarkWorkoutViewModel get() {
    // Each call asks every provider again and builds a new view model, and that view model starts
    // a fetch in its own constructor.
    return newInstance(
        benchmarkWorkoutsCaseProvider.get(), workoutRepositoryProvider.get(), removeWorkoutCaseProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static BenchmarkWorkoutViewModel_Factory create(Provider<SearchWorkouts> benchmarkWorkoutsCaseProvider,
      Provider<WorkoutRepository> workoutRepositoryProvider, Provider<DeleteWorkout> removeWorkoutCaseProvider) {
    return new BenchmarkWorkoutViewModel_Factory(
        benchmarkWorkoutsCaseProvider, workoutRepositoryProvider, removeWorkoutCaseProvider);
  }

  /**
   * Builds from dependencies that are already available, without providers; get() delegates here
   * after resolving each provider.
   */
  public static BenchmarkWorkoutViewModel newInstance(SearchWorkouts benchmarkWorkoutsCase,
      WorkoutRepository workoutRepository, DeleteWorkout removeWorkoutCase) {
    return new BenchmarkWorkoutViewModel(benchmarkWorkoutsCase, workoutRepository, removeWorkoutCase);
  }
}
