package com.valsaro.workoutplanner.di;

import android.app.Application;

import com.valsaro.workoutplanner.persistence.AppDatabase;

public final class AppModuleDatabaseFactory implements d.c.c_2<AppDatabase> {
    private final AppModule module;
    private final f.a.a_2<Application> applicationProvider;

    public AppModuleDatabaseFactory(AppModule module, f.a.a_2<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AppDatabase get() {
        return provideDatabase(module, applicationProvider.get());
    }

    public static AppModuleDatabaseFactory create(AppModule module, f.a.a_2<Application> applicationProvider) {
        return new AppModuleDatabaseFactory(module, applicationProvider);
    }

    public static AppDatabase provideDatabase(AppModule module, Application application) {
        AppDatabase database = module.provideDatabase(application);
        d.c.f_2.a(database, "Cannot return null from a non-@Nullable @Provides method");
        return database;
    }
}
