package com.valsaro.workoutplanner.di.module;

import android.app.Application;

import com.valsaro.workoutplanner.persistence.WorkoutDao;
import com.valsaro.workoutplanner.repository.WorkoutRepository;

public final class CreatedWorkoutRepositoryFactory implements d.c.c_2<WorkoutRepository> {
    private final DataModule module;
    private final f.a.a_2<Application> applicationProvider;
    private final f.a.a_2<WorkoutDao> localCreatedWorkoutDaoProvider;

    public CreatedWorkoutRepositoryFactory(DataModule module, f.a.a_2<Application> applicationProvider, f.a.a_2<WorkoutDao> localCreatedWorkoutDaoProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.localCreatedWorkoutDaoProvider = localCreatedWorkoutDaoProvider;
    }

    @Override
    public WorkoutRepository get() {
        return provideCreatedWorkoutRepository(module, applicationProvider.get(), localCreatedWorkoutDaoProvider.get());
    }

    public static CreatedWorkoutRepositoryFactory create(DataModule module, f.a.a_2<Application> applicationProvider, f.a.a_2<WorkoutDao> localCreatedWorkoutDaoProvider) {
        return new CreatedWorkoutRepositoryFactory(module, applicationProvider, localCreatedWorkoutDaoProvider);
    }

    public static WorkoutRepository provideCreatedWorkoutRepository(DataModule module, Application context, WorkoutDao localCreatedWorkoutDao) {
        WorkoutRepository repository = module.provideCreatedWorkoutRepository(context, localCreatedWorkoutDao);
        d.c.f_2.a(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
