/*
 * Injector contract for WorkoutFragment; its nested factory yields an injector bound to one
 * fragment instance.
 */
package com.valsaro.workoutplanner.di.module;

import com.valsaro.workoutplanner.ui.workout.WorkoutFragment;

import dagger.android.AndroidInjector;

public interface WorkoutFragmentSubcomponent
        extends AndroidInjector<WorkoutFragment> {
    interface WorkoutFragmentSubcomponentBuilder
            extends AndroidInjector.Factory<WorkoutFragment> {
    }
}
