/*
 * Factory that assembles a CreatedWorkoutRepository by delegating to DataModule. It supplies the
 * Application and the created-workout DAO, both drawn from providers. The static
 * provideCreatedWorkoutRepository can be called directly with ready values.
 */
package com.valsaro.workoutplanner.di.module;

import android.app.Application;

import com.valsaro.workoutplanner.persistence.CreatedWorkoutDao;
import com.valsaro.workoutplanner.repository.CreatedWorkoutRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreatedWorkoutRepositoryFactory implements Factory<CreatedWorkoutRepository> {
    private final DataModule module;
    private final Provider<Application> applicationProvider;
    /**
     * The DAO source; with LocalCreatedWorkoutDaoFactory behind it, each resolution goes back to
     * the database.
     */
    private final Provider<CreatedWorkoutDao> localCreatedWorkoutDaoProvider;

    public CreatedWorkoutRepositoryFactory(DataModule module, Provider<Application> applicationProvider, Provider<CreatedWorkoutDao> localCreatedWorkoutDaoProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.localCreatedWorkoutDaoProvider = localCreatedWorkoutDaoProvider;
    }

    @Override
    public CreatedWorkoutRepository get() {
        // The Application is resolved before the DAO. Each get() constructs a new repository,
        // because the module calls its constructor every time.
        return provideCreatedWorkoutRepository(module, applicationProvider.get(), localCreatedWorkoutDaoProvider.get());
    }

    public static CreatedWorkoutRepositoryFactory create(DataModule module, Provider<Application> applicationProvider, Provider<CreatedWorkoutDao> localCreatedWorkoutDaoProvider) {
        return new CreatedWorkoutRepositoryFactory(module, applicationProvider, localCreatedWorkoutDaoProvider);
    }

    public static CreatedWorkoutRepository provideCreatedWorkoutRepository(DataModule module, Application context, CreatedWorkoutDao localCreatedWorkoutDao) {
        CreatedWorkoutRepository repository = module.provideCreatedWorkoutRepository(context, localCreatedWorkoutDao);
        // A null result from the module throws a NullPointerException here, failing at creation
        // rather than on first use.
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
