/*
 * Factory for the created-workout DAO. get() takes the database from its provider and asks
 * DataModule for the DAO through the static provideLocalCreatedWorkoutDao. That method can also be
 * called with an existing database.
 */
package com.valsaro.workoutplanner.di.module;

import com.valsaro.workoutplanner.persistence.AppDatabase;
import com.valsaro.workoutplanner.persistence.CreatedWorkoutDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalCreatedWorkoutDaoFactory implements Factory<CreatedWorkoutDao> {
    private final DataModule module;
    private final Provider<AppDatabase> appDatabaseProvider;

    public LocalCreatedWorkoutDaoFactory(DataModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public CreatedWorkoutDao get() {
        // The database provider is consulted on every call, so the DAO belongs to whichever
        // database that provider returns.
        return provideLocalCreatedWorkoutDao(module, appDatabaseProvider.get());
    }

    public static LocalCreatedWorkoutDaoFactory create(DataModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new LocalCreatedWorkoutDaoFactory(module, appDatabaseProvider);
    }

    public static CreatedWorkoutDao provideLocalCreatedWorkoutDao(DataModule module, AppDatabase appDatabase) {
        CreatedWorkoutDao dao = module.provideLocalCreatedWorkoutDao(appDatabase);
        // Throws a NullPointerException when the module yields null, instead of passing null on to
        // repositories.
        Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }
}
