/*
 * Factory that yields the auth token DAO by asking AppModule, taking the database from a provider
 * on each get(). The static provideAppDao also works directly with an existing database.
 */
package com.valsaro.workoutplanner.di;

import com.valsaro.workoutplanner.persistence.AppDatabase;
import com.valsaro.workoutplanner.persistence.AuthTokenDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModuleAppDaoFactory implements Factory<AuthTokenDao> {
    private final AppModule module;
    private final Provider<AppDatabase> appDatabaseProvider;

    public AppModuleAppDaoFactory(AppModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public AuthTokenDao get() {
        // The database provider is queried on every get(), so whether one database instance is
        // reused depends on that provider.
        return provideAppDao(module, appDatabaseProvider.get());
    }

    public static AppModuleAppDaoFactory create(AppModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new AppModuleAppDaoFactory(module, appDatabaseProvider);
    }

    public static AuthTokenDao provideAppDao(AppModule module, AppDatabase appDatabase) {
        AuthTokenDao dao = module.provideAppDao(appDatabase);
        // A null DAO from the module throws a NullPointerException here rather than surfacing
        // later.
        Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }
}
