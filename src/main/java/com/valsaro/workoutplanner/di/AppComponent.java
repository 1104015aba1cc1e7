/*
 * Root component contract: its builder takes the Application before build(), and the built
 * component then injects BaseApplication.
 */
package com.valsaro.workoutplanner.di;

import android.app.Application;

import com.valsaro.workoutplanner.BaseApplication;

public interface AppComponent {
    void inject(BaseApplication baseApplication);

    interface AppComponentBuilder {
        AppComponentBuilder application(Application application);

        AppComponent build();
    }
}
