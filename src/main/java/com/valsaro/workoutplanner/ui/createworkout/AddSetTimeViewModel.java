/*
 * Builds a new Exercise that keeps the received id and name and marks which value fields apply by
 * setting them to empty strings, with every other field null. setExercise must be called before
 * any select method, since each reads exercise and fails while it is null. The result is posted
 * through exerciseResult, and the stored exercise is left unchanged.
 */
package com.valsaro.workoutplanner.ui.createworkout;

import androidx.lifecycle.MutableLiveData;

import com.valsaro.workoutplanner.base.DisposableViewModel;
import com.valsaro.workoutplanner.model.Exercise;

import kotlin.jvm.internal.Intrinsics;

public final class AddSetTimeViewModel extends DisposableViewModel {
    private final MutableLiveData<Exercise> exerciseResult = new MutableLiveData();
    public Exercise exercise;

    public final void setExercise(Exercise receivedExercise) {
        Intrinsics.checkParameterIsNotNull(receivedExercise, "receivedExercise");
        exercise = receivedExercise;
    }

    public final MutableLiveData<Exercise> getExerciseResult() {
        return this.exerciseResult;
    }

    /**
     * Only the eighth constructor argument is non-null here, and no other select method sets it.
     */
    public final void selectDistance() {

        exerciseResult.postValue(new Exercise(exercise.getId(),
                exercise.getName(),
                null,
                null,
                null,
                null,
                null,
                ""));
    }

    public final void selectSetsReps() {
        exerciseResult.postValue(new Exercise(exercise.getId(),
                exercise.getName(),
                "",
                null,
                null,
                null,
                null,
                null));
    }

    /**
     * Same as selectSetsReps plus the seventh argument as an empty string; selectTimeWeight adds
     * that same field to selectTime.
     */
    public final void selectSetsRepsWeight() {
        exerciseResult.postValue(new Exercise(exercise.getId(),
                exercise.getName(),
                "",
                null,
                null,
                null,
                "",
                null));
    }

    public final void selectTime() {
        exerciseResult.postValue(new Exercise(exercise.getId(),
                exercise.getName(),
                null,
                null,
                "",
                null,
                null,
                null));
    }

    public final void selectTimeWeight() {
        exerciseResult.postValue(new Exercise(exercise.getId(),
                exercise.getName(),
                null,
                null,
                "",
                null,
                "",
                null));
    }

}
