package com.valsaro.workoutplanner.di.module;

import android.app.Application;

import com.valsaro.workoutplanner.persistence.CreatedWorkoutDao;
import com.valsaro.workoutplanner.repository.CreatedWorkoutRepository;

public final class CreatedWorkoutRepositoryFactory implements dagger.internal.Factory<CreatedWorkoutRepository> {
    private final DataModule module;
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<CreatedWorkoutDao> localCreatedWorkoutDaoProvider;

    public CreatedWorkoutRepositoryFactory(DataModule module, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<CreatedWorkoutDao> localCreatedWorkoutDaoProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.localCreatedWorkoutDaoProvider = localCreatedWorkoutDaoProvider;
    }

    @Override
    public CreatedWorkoutRepository get() {
        return provideCreatedWorkoutRepository(module, applicationProvider.get(), localCreatedWorkoutDaoProvider.get());
    }

    public static CreatedWorkoutRepositoryFactory create(DataModule module, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<CreatedWorkoutDao> localCreatedWorkoutDaoProvider) {
        return new CreatedWorkoutRepositoryFactory(module, applicationProvider, localCreatedWorkoutDaoProvider);
    }

    public static CreatedWorkoutRepository provideCreatedWorkoutRepository(DataModule module, Application context, CreatedWorkoutDao localCreatedWorkoutDao) {
        CreatedWorkoutRepository repository = module.provideCreatedWorkoutRepository(context, localCreatedWorkoutDao);
        dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
