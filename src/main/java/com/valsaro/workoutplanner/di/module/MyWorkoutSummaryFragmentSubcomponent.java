/*
 * Injector contract for MyWorkoutSummaryFragment, whose nested factory creates an injector for
 * each fragment instance it receives.
 */
package com.valsaro.workoutplanner.di.module;

import com.valsaro.workoutplanner.ui.myworkout.MyWorkoutSummaryFragment;

import dagger.android.AndroidInjector;

public interface MyWorkoutSummaryFragmentSubcomponent
        extends AndroidInjector<MyWorkoutSummaryFragment> {
    interface MyWorkoutSummaryFragmentSubcomponentBuilder
            extends AndroidInjector.Factory<MyWorkoutSummaryFragment> {
    }
}
