package com.valsaro.workoutplanner.di.module;

import android.app.Application;

import com.valsaro.workoutplanner.persistence.WorkoutDao;
import com.valsaro.workoutplanner.repository.WorkoutRepository;

public final class CreatedWorkoutRepositoryFactory implements dagger.internal.Factory<WorkoutRepository> {
    private final DataModule module;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<WorkoutDao> localCreatedWorkoutDaoProvider;

    public CreatedWorkoutRepositoryFactory(DataModule module, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<WorkoutDao> localCreatedWorkoutDaoProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.localCreatedWorkoutDaoProvider = localCreatedWorkoutDaoProvider;
    }

    @Override
    public WorkoutRepository get() {
        return provideCreatedWorkoutRepository(module, applicationProvider.get(), localCreatedWorkoutDaoProvider.get());
    }

    public static CreatedWorkoutRepositoryFactory create(DataModule module, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<WorkoutDao> localCreatedWorkoutDaoProvider) {
        return new CreatedWorkoutRepositoryFactory(module, applicationProvider, localCreatedWorkoutDaoProvider);
    }

    public static WorkoutRepository provideCreatedWorkoutRepository(DataModule module, Application context, WorkoutDao localCreatedWorkoutDao) {
        WorkoutRepository repository = module.provideCreatedWorkoutRepository(context, localCreatedWorkoutDao);
        dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
