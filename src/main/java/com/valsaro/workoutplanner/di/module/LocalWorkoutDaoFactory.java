package com.valsaro.workoutplanner.di.module;

import com.valsaro.workoutplanner.persistence.AppDatabase;
import com.valsaro.workoutplanner.persistence.WorkoutDao;

public final class LocalWorkoutDaoFactory implements dagger.internal.Factory<WorkoutDao> {
    private final DataModule module;
    private final javax.inject.Provider<AppDatabase> appDatabaseProvider;

    public LocalWorkoutDaoFactory(DataModule module, javax.inject.Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public WorkoutDao get() {
        return provideLocalWorkoutDao(module, appDatabaseProvider.get());
    }

    public static LocalWorkoutDaoFactory create(DataModule module, javax.inject.Provider<AppDatabase> appDatabaseProvider) {
        return new LocalWorkoutDaoFactory(module, appDatabaseProvider);
    }

    public static WorkoutDao provideLocalWorkoutDao(DataModule module, AppDatabase appDatabase) {
        WorkoutDao dao = module.provideLocalWorkoutDao(appDatabase);
        dagger.internal.Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }
}
