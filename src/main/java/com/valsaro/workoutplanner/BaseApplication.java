package com.valsaro.workoutplanner;

import android.app.Application;

import com.valsaro.workoutplanner.di.AppComponentImpl;
import com.valsaro.workoutplanner.di.AppInjector;
import com.valsaro.workoutplanner.ui.main.MainActivity;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Builds the app's graph at start and hands out its injector; AppInjector then injects every
 * activity and the fragments that ask for it.
 */
public class BaseApplication extends Application implements HasAndroidInjector {
    DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        // The graph injects this application before AppInjector.init runs, so androidInjector is
        // already set by the time init starts.
        AppComponentImpl.builder().application(this).build().inject(this);
        AppInjector.instance.init(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Null until the component has injected this application in onCreate.
        return androidInjector;
    }

    public void inject(MainActivity mainActivity) {
        AndroidInjection.inject(mainActivity);
    }
}
