/*
 * Injector contract for SavedWorkoutFragment; the nested factory produces an injector tied to a
 * single fragment instance.
 */
package com.valsaro.workoutplanner.di.module;

import com.valsaro.workoutplanner.ui.workout.SavedWorkoutFragment;

import dagger.android.AndroidInjector;

public interface SavedWorkoutFragmentSubcomponent
        extends AndroidInjector<SavedWorkoutFragment> {
    interface SavedWorkoutFragmentSubcomponentBuilder
            extends AndroidInjector.Factory<SavedWorkoutFragment> {
    }
}
