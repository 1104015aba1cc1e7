package com.valsaro.workoutplanner.ui.createworkout;

import androidx.lifecycle.v;

import com.valsaro.workoutplanner.base.DisposableViewModel;
import com.valsaro.workoutplanner.model.Exercise;

/**
 * Each clear method publishes a new Exercise that keeps the id and name of the stored one; the
 * stored exercise itself is not modified.
 */
public final class AddSetTimeViewModel extends DisposableViewModel {
    private final v<Exercise> exerciseResult = new v();
    /**
     * Must be set through setExercise before any clear method runs; while it is null, those
     * methods throw NullPointerException.
     */
    public Exercise exercise;

    public final void setExercise(Exercise receivedExercise) {
        g.x.d.g_2.b(receivedExercise, "receivedExercise");
        exercise = receivedExercise;
    }

    public final v<Exercise> getExerciseResult() {
        return this.exerciseResult;
    }

    public final void clearTag() {

        exerciseResult.a(new Exercise(exercise.getId(),
                exercise.getName(),
                null,
                null,
                null,
                null,
                null,
                "",
                124,
                null));
    }

    public final void clearDescription() {
        exerciseResult.a(new Exercise(exercise.getId(),
                exercise.getName(),
                "",
                null,
                null,
                null,
                null,
                null,
                248,
                null));
    }

    public final void clearDuration() {
        exerciseResult.a(new Exercise(exercise.getId(),
                exercise.getName(),
                "",
                null,
                null,
                null,
                "",
                null,
                184,
                null));
    }

    public final void clearRest() {
        exerciseResult.a(new Exercise(exercise.getId(),
                exercise.getName(),
                null,
                null,
                "",
                null,
                null,
                null,
                236,
                null));
    }

    public final void clearWeight() {
        exerciseResult.a(new Exercise(exercise.getId(),
                exercise.getName(),
                null,
                null,
                "",
                null,
                "",
                null,
                172,
                null));
    }

}
