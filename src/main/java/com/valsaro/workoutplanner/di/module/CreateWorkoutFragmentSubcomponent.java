/*
 * Injector contract for CreateWorkoutFragment, with a nested factory producing an injector per
 * fragment instance.
 */
package com.valsaro.workoutplanner.di.module;

import com.valsaro.workoutplanner.ui.createworkout.CreateWorkoutFragment;

import dagger.android.AndroidInjector;

public interface CreateWorkoutFragmentSubcomponent
        extends AndroidInjector<CreateWorkoutFragment> {
    interface CreateWorkoutFragmentSubcomponentBuilder
            extends AndroidInjector.Factory<CreateWorkoutFragment> {
    }
}
