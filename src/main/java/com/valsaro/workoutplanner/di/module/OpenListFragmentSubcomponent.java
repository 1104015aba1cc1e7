/*
 * Injector contract for OpenListFragment; its nested factory makes an injector per fragment
 * instance.
 */
package com.valsaro.workoutplanner.di.module;

import com.valsaro.workoutplanner.ui.workout.OpenListFragment;

import dagger.android.AndroidInjector;

public interface OpenListFragmentSubcomponent
        extends AndroidInjector<OpenListFragment> {
    interface OpenListFragmentSubcomponentBuilder
            extends AndroidInjector.Factory<OpenListFragment> {
    }
}
