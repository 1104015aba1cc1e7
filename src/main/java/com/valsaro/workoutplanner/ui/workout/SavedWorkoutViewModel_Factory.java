package com.valsaro.workoutplanner.ui.workout;

import com.valsaro.workoutplanner.workout.search.DeleteWorkout;
import com.valsaro.workoutplanner.workout.search.ObserveWorkoutSearch;

/**
 * Builds a new view model on every get call by reading both providers each time.
 */
public final class SavedWorkoutViewModel_Factory implements dagger.internal.Factory<SavedWorkoutViewModel> {
  private final javax.inject.Provider<ObserveWorkoutSearch> savedWorkoutsCaseProvider;
  private final javax.inject.Provider<DeleteWorkout> removeWorkoutCaseProvider;

  public SavedWorkoutViewModel_Factory(
      javax.inject.Provider<ObserveWorkoutSearch> savedWorkoutsCaseProvider,
      javax.inject.Provider<DeleteWorkout> removeWorkoutCaseProvider) {

    this.savedWorkoutsCaseProvider = savedWorkoutsCaseProvider;
    this.removeWorkoutCaseProvider = removeWorkoutCaseProvider;
  }

  @Override
  public SavedWorkoutViewModel get() {
    return newInstance(savedWorkoutsCaseProvider.get(), removeWorkoutCaseProvider.get());
  }

  public static SavedWorkoutViewModel_Factory create(
      javax.inject.Provider<ObserveWorkoutSearch> savedWorkoutsCaseProvider,
      javax.inject.Provider<DeleteWorkout> removeWorkoutCaseProvider) {

    return new SavedWorkoutViewModel_Factory(savedWorkoutsCaseProvider, removeWorkoutCaseProvider);
  }

  /**
   * Argument order must match the view model's constructor: search case first, then delete case.
   */
  public static SavedWorkoutViewModel newInstance(ObserveWorkoutSearch getSavedWorkoutsCase,
      DeleteWorkout removeWorkoutCase) {
    return new SavedWorkoutViewModel(getSavedWorkoutsCase, removeWorkoutCase);
  }
}
