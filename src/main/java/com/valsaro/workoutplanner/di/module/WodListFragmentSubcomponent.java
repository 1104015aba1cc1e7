/*
 * Injector contract for WodListFragment, with a nested factory creating an injector per fragment
 * instance.
 */
package com.valsaro.workoutplanner.di.module;

import com.valsaro.workoutplanner.ui.workout.WodListFragment;

import dagger.android.AndroidInjector;

public interface WodListFragmentSubcomponent
        extends AndroidInjector<WodListFragment> {
    interface WodListFragmentSubcomponentBuilder
            extends AndroidInjector.Factory<WodListFragment> {
    }
}
