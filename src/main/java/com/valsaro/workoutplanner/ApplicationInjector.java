/*
 * Gives a BaseApplication the Dagger dispatching injector it later returns from androidInjector().
 */
package com.valsaro.workoutplanner;

import dagger.android.DispatchingAndroidInjector;

public final class ApplicationInjector {
    public static void inject(BaseApplication instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }
}
