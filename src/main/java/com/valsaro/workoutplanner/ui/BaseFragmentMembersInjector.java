package com.valsaro.workoutplanner.ui;

import com.valsaro.workoutplanner.base.ViewModelFactory;

import d.b_2;

/**
 * Writes the factory straight into the public field; no null check is made on either argument.
 */
public final class BaseFragmentMembersInjector implements b_2<BaseFragment> {
    public static void injectViewModelProviderFactory(BaseFragment instance,
            ViewModelFactory viewModelFactory) {
        instance.viewModelProviderFactory = viewModelFactory;
    }
}
