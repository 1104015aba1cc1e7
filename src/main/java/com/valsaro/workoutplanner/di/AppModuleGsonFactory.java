/*
 * Factory for Gson: get() delegates to AppModule through the static provideGson, which throws if
 * the module returns null.
 */
package com.valsaro.workoutplanner.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModuleGsonFactory implements Factory<Gson> {
    private final AppModule module;

    public AppModuleGsonFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        // A new Gson comes back on every call, since the module builds one each time.
        return provideGson(module);
    }

    public static AppModuleGsonFactory create(AppModule module) {
        return new AppModuleGsonFactory(module);
    }

    public static Gson provideGson(AppModule module) {
        Gson gson = module.provideGson();
        Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
        return gson;
    }
}
