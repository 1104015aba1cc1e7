package com.valsaro.workoutplanner.ui.main;

import d.b_2;

import dagger.android.c_2;

/* MembersInjector is a Dagger specific type that simplifies the injection of members */
public final class MainActivityMembersInjector implements b_2<MainActivity> {
    /**
     * Sets the injector field directly; it must run before the activity uses
     * dispatchingAndroidInjector.
     */
    public static void injectAndroidInjector(MainActivity mainActivity, c_2<Object> androidInjector) {
        mainActivity.dispatchingAndroidInjector = androidInjector;
    }
}
