package com.valsaro.workoutplanner.di.module;

import com.valsaro.workoutplanner.persistence.AppDatabase;
import com.valsaro.workoutplanner.persistence.WorkoutDao2;

public final class LocalWorkoutDaoFactory implements d.c.c_2<WorkoutDao2> {
    private final DataModule module;
    private final f.a.a_2<AppDatabase> appDatabaseProvider;

    public LocalWorkoutDaoFactory(DataModule module, f.a.a_2<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public WorkoutDao2 get() {
        return provideLocalWorkoutDao(module, appDatabaseProvider.get());
    }

    public static LocalWorkoutDaoFactory create(DataModule module, f.a.a_2<AppDatabase> appDatabaseProvider) {
        return new LocalWorkoutDaoFactory(module, appDatabaseProvider);
    }

    public static WorkoutDao2 provideLocalWorkoutDao(DataModule module, AppDatabase appDatabase) {
        WorkoutDao2 dao = module.provideLocalWorkoutDao(appDatabase);
        d.c.f_2.a(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }
}
