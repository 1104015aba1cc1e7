/*
 * Injector contract for MainActivity; the nested factory creates an injector bound to one activity
 * instance.
 */
package com.valsaro.workoutplanner.di;

import com.valsaro.workoutplanner.ui.main.MainActivity;

import dagger.android.AndroidInjector;

public interface MainActivitySubcomponent
        extends AndroidInjector<MainActivity> {
    interface MainActivitySubcomponentBuilder
            extends AndroidInjector.Factory<MainActivity> {
    }
}
