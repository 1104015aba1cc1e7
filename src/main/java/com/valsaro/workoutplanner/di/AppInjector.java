/*
 * Injects dependencies into screens as the system creates them, so activities and fragments need
 * no injection code of their own. init registers activity lifecycle callbacks on the application.
 * When an activity is created, it is injected if it implements HasAndroidInjector. Every
 * FragmentActivity also gets fragment callbacks on its support fragment manager, and those inject
 * only fragments marked FragmentInjectable. The shared singleton keeps no state.
 */
package com.valsaro.workoutplanner.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.valsaro.workoutplanner.BaseApplication;

import dagger.android.AndroidInjection;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

public final class AppInjector {
    /**
     * Sole instance, since the constructor is private; the activity callbacks reach
     * doInjectActivity through it.
     */
    public static final AppInjector instance = new AppInjector();

    private AppInjector() {
    }

    /**
     * Call once at startup, before any activity exists: activities created earlier are never
     * injected, and a second call would inject each activity twice.
     */
    public final void init(BaseApplication app) {
        app.registerActivityLifecycleCallbacks(new ActivityInjectionCallbacks());
    }

    // Injects the activity itself and hooks fragment injection into its fragment manager.
    private final void doInjectActivity(Activity activity) {
        if (activity instanceof HasAndroidInjector) {
            AndroidInjection.inject(activity);
        }
        // The true argument makes the callbacks also fire for child fragments nested inside other
        // fragments.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentInjectionCallbacks(), true);
        }
    }

    public static final class ActivityInjectionCallbacks implements Application.ActivityLifecycleCallbacks {
        ActivityInjectionCallbacks() {
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            instance.doInjectActivity(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }
    }

    public static final class FragmentInjectionCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
        FragmentInjectionCallbacks() {
        }

        @Override
        public void onFragmentCreated(FragmentManager fragmentManager, Fragment fragment, Bundle savedInstanceState) {
            // Unmarked fragments are skipped, so their injected fields stay unset.
            if (fragment instanceof FragmentInjectable) {
                try {
                    AndroidSupportInjection.inject(fragment);
                } catch (IllegalArgumentException e) {
                    // Appends a hint to the message and keeps the original cause.
                    throw new IllegalArgumentException(e.getMessage() + "Make sure you have added the Fragment to FragmentBuildersModule", e.getCause());
                }
            }
        }
    }
}
