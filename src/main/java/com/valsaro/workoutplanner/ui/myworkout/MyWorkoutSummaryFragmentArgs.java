/*
 * Reads the summary screen's navigation argument from a Bundle and exposes it through a getter.
 * fromBundle throws rather than build args without a workout.
 */
package com.valsaro.workoutplanner.ui.myworkout;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.valsaro.workoutplanner.ui.myworkout.model.MyWorkout;

/**
 * Arguments for the workout summary; the createdWorkout argument is required and never null.
 */
public final class MyWorkoutSummaryFragmentArgs implements NavArgs {
    private final MyWorkout createdWorkout;

    public MyWorkoutSummaryFragmentArgs(MyWorkout createdWorkout) {
        this.createdWorkout = createdWorkout;
    }

    public final MyWorkout getCreatedWorkout() {
        return this.createdWorkout;
    }

    public static MyWorkoutSummaryFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set first so that getSerializable can resolve the MyWorkout class
        // when it reads the bundle.
        bundle.setClassLoader(MyWorkoutSummaryFragmentArgs.class.getClassLoader());
        MyWorkout createdWorkout = (MyWorkout) bundle.getSerializable("createdWorkout");
        if (createdWorkout == null) {
            throw new IllegalArgumentException("Required argument \"createdWorkout\" is missing or null.");
        }
        return new MyWorkoutSummaryFragmentArgs(createdWorkout);
    }
}
