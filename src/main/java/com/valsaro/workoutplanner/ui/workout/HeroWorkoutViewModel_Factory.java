/*
 * Builds HeroWorkoutViewModel instances for dependency injection by resolving three providers.
 */
package com.valsaro.workoutplanner.ui.workout;

import com.valsaro.workoutplanner.repository.WorkoutRepository;
import com.valsaro.workoutplanner.workout.search.DeleteWorkout;
import com.valsaro.workoutplanner.workout.search.SearchSavedWorkouts;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates HeroWorkoutViewModel through dagger.internal.Factory from its three providers.
 */
public final class HeroWorkoutViewModel_Factory implements Factory<HeroWorkoutViewModel> {
  private final Provider<SearchSavedWorkouts> heroWorkoutsCaseProvider;

  private final Provider<WorkoutRepository> workoutRepositoryProvider;

  private final Provider<DeleteWorkout> removeWorkoutCaseProvider;

  public HeroWorkoutViewModel_Factory(Provider<SearchSavedWorkouts> heroWorkoutsCaseProvider,
      Provider<WorkoutRepository> workoutRepositoryProvider, Provider<DeleteWorkout> removeWorkoutCaseProvider) {
    this.heroWorkoutsCaseProvider = heroWorkoutsCaseProvider;
    this.workoutRepositoryProvider = workoutRepositoryProvider;
    this.removeWorkoutCaseProvider = removeWorkoutCaseProvider;
  }

  @Override
  public HeroWorkoutViewModel get() {
    // Resolves all three providers on every call and returns a new view model, which starts its
    // own fetch when it is built.
    return newInstance(
        heroWorkoutsCaseProvider.get(), workoutRepositoryProvider.get(), removeWorkoutCaseProvider.get());
  }

  /**
   * Holds the providers without resolving them; resolution waits until get().
   */
  public static HeroWorkoutViewModel_Factory create(Provider<SearchSavedWorkouts> heroWorkoutsCaseProvider,
      Provider<WorkoutRepository> workoutRepositoryProvider, Provider<DeleteWorkout> removeWorkoutCaseProvider) {
    return new HeroWorkoutViewModel_Factory(
        heroWorkoutsCaseProvider, workoutRepositoryProvider, removeWorkoutCaseProvider);
  }

  /**
   * Constructs from dependencies that are already resolved; get() calls this after asking each
   * provider.
   */
  public static HeroWorkoutViewModel newInstance(SearchSavedWorkouts heroWorkoutsCase,
      WorkoutRepository workoutRepository, DeleteWorkout removeWorkoutCase) {
    return new HeroWorkoutViewModel(heroWorkoutsCase, workoutRepository, removeWorkoutCase);
  }
}
