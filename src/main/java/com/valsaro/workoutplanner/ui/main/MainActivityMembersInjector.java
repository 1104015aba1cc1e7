/*
 * Gives MainActivity its Android injector by assigning the injector taken from a provider to the
 * activity's dispatchingAndroidInjector field.
 */
package com.valsaro.workoutplanner.ui.main;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/* MembersInjector is a Dagger specific type that simplifies the injection of members */
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public MainActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // get() is called on each injection, so whether the same instance is reused depends on the
        // provider.
        injectAndroidInjector(instance, androidInjectorProvider.get());
    }

    /**
     * Static, so the field can be set with an injector obtained elsewhere, without a provider.
     */
    public static void injectAndroidInjector(MainActivity mainActivity, DispatchingAndroidInjector<Object> androidInjector) {
        mainActivity.dispatchingAndroidInjector = androidInjector;
    }
}
