/*
 * Injector contract for MyWorkoutListFragment; the nested factory yields an injector bound to one
 * fragment instance.
 */
package com.valsaro.workoutplanner.di.module;

import com.valsaro.workoutplanner.ui.myworkout.MyWorkoutListFragment;

import dagger.android.AndroidInjector;

public interface MyWorkoutListFragmentSubcomponent
        extends AndroidInjector<MyWorkoutListFragment> {
    interface MyWorkoutListFragmentSubcomponentBuilder
            extends AndroidInjector.Factory<MyWorkoutListFragment> {
    }
}
