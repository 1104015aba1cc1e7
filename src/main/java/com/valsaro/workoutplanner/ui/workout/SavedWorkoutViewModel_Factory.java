package com.valsaro.workoutplanner.ui.workout;

import com.valsaro.workoutplanner.workout.search.DeleteWorkout;
import com.valsaro.workoutplanner.workout.search.ObserveWorkoutSearch;

/**
 * Builds a new view model on every get call by reading both providers each time.
 */
public final class SavedWorkoutViewModel_Factory implements d.c.c_2<SavedWorkoutViewModel> {
  private final f.a.a_2<ObserveWorkoutSearch> savedWorkoutsCaseProvider;
  private final f.a.a_2<DeleteWorkout> removeWorkoutCaseProvider;

  public SavedWorkoutViewModel_Factory(
      f.a.a_2<ObserveWorkoutSearch> savedWorkoutsCaseProvider,
      f.a.a_2<DeleteWorkout> removeWorkoutCaseProvider) {

    this.savedWorkoutsCaseProvider = savedWorkoutsCaseProvider;
    this.removeWorkoutCaseProvider = removeWorkoutCaseProvider;
  }

  @Override
  public SavedWorkoutViewModel get() {
    return newInstance(savedWorkoutsCaseProvider.get(), removeWorkoutCaseProvider.get());
  }

  public static SavedWorkoutViewModel_Factory create(
      f.a.a_2<ObserveWorkoutSearch> savedWorkoutsCaseProvider,
      f.a.a_2<DeleteWorkout> removeWorkoutCaseProvider) {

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
