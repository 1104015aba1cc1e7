package com.valsaro.workoutplanner.di.module;

import com.valsaro.workoutplanner.persistence.AppDatabase;
import com.valsaro.workoutplanner.persistence.WorkoutDao;

public final class LocalCreatedWorkoutDaoFactory implements d.c.c_2<WorkoutDao> {
    private final DataModule module;
    private final f.a.a_2<AppDatabase> appDatabaseProvider;

    public LocalCreatedWorkoutDaoFactory(DataModule module, f.a.a_2<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public WorkoutDao get() {
        return provideLocalCreatedWorkoutDao(module, appDatabaseProvider.get());
    }

    public static LocalCreatedWorkoutDaoFactory create(DataModule module, f.a.a_2<AppDatabase> appDatabaseProvider) {
        return new LocalCreatedWorkoutDaoFactory(module, appDatabaseProvider);
    }

    public static WorkoutDao provideLocalCreatedWorkoutDao(DataModule module, AppDatabase appDatabase) {
        WorkoutDao dao = module.provideLocalCreatedWorkoutDao(appDatabase);
        d.c.f_2.a(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }
}
