/*
 * Injector contract for BenchmarkListFragment; the nested factory yields an injector tied to one
 * fragment instance.
 */
package com.valsaro.workoutplanner.di.module;

import com.valsaro.workoutplanner.ui.workout.BenchmarkListFragment;

import dagger.android.AndroidInjector;

public interface BenchmarkListFragmentSubcomponent
        extends AndroidInjector<BenchmarkListFragment> {
    interface BenchmarkListFragmentSubcomponentBuilder
            extends AndroidInjector.Factory<BenchmarkListFragment> {
    }
}
