/*
 * Factory that builds a WorkoutRepository by combining the remote WorkoutApi with the local
 * workout DAO, both drawn from providers, through DataModule. The static provideWorkoutRepository
 * accepts already-resolved values for direct use.
 */
package com.valsaro.workoutplanner.di.module;

import com.valsaro.workoutplanner.persistence.WorkoutDao;
import com.valsaro.workoutplanner.repository.WorkoutRepository;
import com.valsaro.workoutplanner.util.WorkoutApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkoutRepositoryFactory implements Factory<WorkoutRepository> {
    private final DataModule module;
    /**
     * Supplies the API client; if it is backed by DataModule, each resolution builds a new
     * Retrofit and API implementation.
     */
    private final Provider<WorkoutApi> sweatyApiServiceProvider;
    private final Provider<WorkoutDao> localWorkoutDaoProvider;

    public WorkoutRepositoryFactory(DataModule module, Provider<WorkoutApi> sweatyApiServiceProvider, Provider<WorkoutDao> localWorkoutDaoProvider) {
        this.module = module;
        this.sweatyApiServiceProvider = sweatyApiServiceProvider;
        this.localWorkoutDaoProvider = localWorkoutDaoProvider;
    }

    @Override
    public WorkoutRepository get() {
        // Resolves the API before the DAO, then the module constructs a new repository, so each
        // get() returns a distinct instance.
        return provideWorkoutRepository(module, sweatyApiServiceProvider.get(), localWorkoutDaoProvider.get());
    }

    public static WorkoutRepositoryFactory create(DataModule module, Provider<WorkoutApi> sweatyApiServiceProvider, Provider<WorkoutDao> localWorkoutDaoProvider) {
        return new WorkoutRepositoryFactory(module, sweatyApiServiceProvider, localWorkoutDaoProvider);
    }

    public static WorkoutRepository provideWorkoutRepository(DataModule module, WorkoutApi sweatyApiService, WorkoutDao localWorkoutDao) {
        WorkoutRepository repository = module.provideWorkoutRepository(sweatyApiService, localWorkoutDao);
        // Rejects a null repository with a NullPointerException at creation time rather than at
        // first use.
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
