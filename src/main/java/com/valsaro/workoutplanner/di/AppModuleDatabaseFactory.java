package com.valsaro.workoutplanner.di;

import android.app.Application;

import com.valsaro.workoutplanner.persistence.AppDatabase;

public final class AppModuleDatabaseFactory implements dagger.internal.Factory<AppDatabase> {
    private final AppModule module;
    private final javax.inject.Provider<Application> applicationProvider;

    public AppModuleDatabaseFactory(AppModule module, javax.inject.Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AppDatabase get() {
        return provideDatabase(module, applicationProvider.get());
    }

    public static AppModuleDatabaseFactory create(AppModule module, javax.inject.Provider<Application> applicationProvider) {
        return new AppModuleDatabaseFactory(module, applicationProvider);
    }

    public static AppDatabase provideDatabase(AppModule module, Application application) {
        AppDatabase database = module.provideDatabase(application);
        dagger.internal.Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable @Provides method");
        return database;
    }
}
