/*
 * Dagger members injector for BaseFragment: it keeps a provider of ViewModelFactory and, on
 * injectMembers, asks the provider for a value and hands it to the static setter. The setter
 * writes the fragment's public field directly, so it can also be called on its own.
 */
package com.valsaro.workoutplanner.ui;

import com.valsaro.workoutplanner.base.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentMembersInjector implements MembersInjector<BaseFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public BaseFragmentMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(BaseFragment instance) {
        // Asks the provider on every call, so each injected fragment gets whatever the provider
        // returns at that moment.
        injectViewModelProviderFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelProviderFactory(BaseFragment instance,
            ViewModelFactory viewModelFactory) {
        instance.viewModelProviderFactory = viewModelFactory;
    }
}
