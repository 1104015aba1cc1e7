/*
 * Factory for the workout DAO. get() resolves the database from its provider and lets DataModule
 * pull the DAO from it through the static provideLocalWorkoutDao, which is also usable directly.
 */
package com.valsaro.workoutplanner.di.module;

import com.valsaro.workoutplanner.persistence.AppDatabase;
import com.valsaro.workoutplanner.persistence.WorkoutDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalWorkoutDaoFactory implements Factory<WorkoutDao> {
    private final DataModule module;
    private final Provider<AppDatabase> appDatabaseProvider;

    public LocalWorkoutDaoFactory(DataModule module, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public WorkoutDao get() {
        // Resolves the database on each call; reuse of one database depends on that provider.
        return provideLocalWorkoutDao(module, appDatabaseProvider.get());
    }

    public static LocalWorkoutDaoFactory create(DataModule module, Provider<AppDatabase> appDatabaseProvider) {
        return new LocalWorkoutDaoFactory(module, appDatabaseProvider);
    }

    public static WorkoutDao provideLocalWorkoutDao(DataModule module, AppDatabase appDatabase) {
        WorkoutDao dao = module.provideLocalWorkoutDao(appDatabase);
        // A null DAO from the module becomes a NullPointerException here.
        Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }
}
