/*
 * Dagger factory that builds a SavedWorkoutViewModel from two providers: get pulls one
 * ObserveWorkoutSearch and one DeleteWorkout and passes them to newInstance, which calls the
 * constructor. create is the static way to wire the providers into a factory.
 */
package com.valsaro.workoutplanner.ui.workout;

import com.valsaro.workoutplanner.workout.search.DeleteWorkout;
import com.valsaro.workoutplanner.workout.search.ObserveWorkoutSearch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedWorkoutViewModel_Factory implements Factory<SavedWorkoutViewModel> {
  private final Provider<ObserveWorkoutSearch> savedWorkoutsCaseProvider;
  private final Provider<DeleteWorkout> removeWorkoutCaseProvider;

  public SavedWorkoutViewModel_Factory(
      Provider<ObserveWorkoutSearch> savedWorkoutsCaseProvider,
      Provider<DeleteWorkout> removeWorkoutCaseProvider) {

    this.savedWorkoutsCaseProvider = savedWorkoutsCaseProvider;
    this.removeWorkoutCaseProvider = removeWorkoutCaseProvider;
  }

  @Override
  public SavedWorkoutViewModel get() {
    // Providers are queried on every call, so each get returns a new view model that also starts
    // its own first load.
    return newInstance(savedWorkoutsCaseProvider.get(), removeWorkoutCaseProvider.get());
  }

  public static SavedWorkoutViewModel_Factory create(
      Provider<ObserveWorkoutSearch> savedWorkoutsCaseProvider,
      Provider<DeleteWorkout> removeWorkoutCaseProvider) {

    return new SavedWorkoutViewModel_Factory(savedWorkoutsCaseProvider, removeWorkoutCaseProvider);
  }

  public static SavedWorkoutViewModel newInstance(ObserveWorkoutSearch getSavedWorkoutsCase,
      DeleteWorkout removeWorkoutCase) {
    return new SavedWorkoutViewModel(getSavedWorkoutsCase, removeWorkoutCase);
  }
}
