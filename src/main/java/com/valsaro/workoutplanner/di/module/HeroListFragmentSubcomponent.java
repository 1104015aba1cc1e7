/*
 * Injector contract for HeroListFragment; its nested factory creates an injector per fragment
 * instance.
 */
package com.valsaro.workoutplanner.di.module;

import com.valsaro.workoutplanner.ui.workout.HeroListFragment;

import dagger.android.AndroidInjector;

public interface HeroListFragmentSubcomponent
        extends AndroidInjector<HeroListFragment> {
    interface HeroListFragmentSubcomponentBuilder
            extends AndroidInjector.Factory<HeroListFragment> {
    }
}
