/*
 * Factory for the Room database: get() takes the Application from its provider and hands it to
 * AppModule through the static provideDatabase. That method rejects a null result.
 */
package com.valsaro.workoutplanner.di;

import android.app.Application;

import com.valsaro.workoutplanner.persistence.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModuleDatabaseFactory implements Factory<AppDatabase> {
    private final AppModule module;
    private final Provider<Application> applicationProvider;

    public AppModuleDatabaseFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AppDatabase get() {
        // Each call runs the module's builder again, so every get() yields a newly built database
        // instance; any sharing must happen above this factory.
        return provideDatabase(module, applicationProvider.get());
    }

    public static AppModuleDatabaseFactory create(AppModule module, Provider<Application> applicationProvider) {
        return new AppModuleDatabaseFactory(module, applicationProvider);
    }

    public static AppDatabase provideDatabase(AppModule module, Application application) {
        AppDatabase database = module.provideDatabase(application);
        // Fails fast with a NullPointerException if the module returns null.
        Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable @Provides method");
        return database;
    }
}
