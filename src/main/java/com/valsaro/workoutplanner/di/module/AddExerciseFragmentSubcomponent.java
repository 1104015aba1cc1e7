/*
 * Injector contract for AddExerciseFragment; its nested factory makes an injector for a single
 * fragment instance.
 */
package com.valsaro.workoutplanner.di.module;

import com.valsaro.workoutplanner.ui.createworkout.AddExerciseFragment;

import dagger.android.AndroidInjector;

public interface AddExerciseFragmentSubcomponent
        extends AndroidInjector<AddExerciseFragment> {
    interface AddExerciseFragmentSubcomponentBuilder
            extends AndroidInjector.Factory<AddExerciseFragment> {
    }
}
