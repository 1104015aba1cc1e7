package com.valsaro.workoutplanner.di.module;

import com.valsaro.workoutplanner.persistence.WorkoutDao2;
import com.valsaro.workoutplanner.repository.WorkoutRepository2;
import com.valsaro.workoutplanner.util.WorkoutApi;

public final class WorkoutRepositoryFactory implements dagger.internal.Factory<WorkoutRepository2> {
    private final DataModule module;
    private final javax.inject.Provider<WorkoutApi> sweatyApiServiceProvider;
    private final javax.inject.Provider<WorkoutDao2> localWorkoutDaoProvider;

    public WorkoutRepositoryFactory(DataModule module, javax.inject.Provider<WorkoutApi> sweatyApiServiceProvider, javax.inject.Provider<WorkoutDao2> localWorkoutDaoProvider) {
        this.module = module;
        this.sweatyApiServiceProvider = sweatyApiServiceProvider;
        this.localWorkoutDaoProvider = localWorkoutDaoProvider;
    }

    @Override
    public WorkoutRepository2 get() {
        return provideWorkoutRepository(module, sweatyApiServiceProvider.get(), localWorkoutDaoProvider.get());
    }

    public static WorkoutRepositoryFactory create(DataModule module, javax.inject.Provider<WorkoutApi> sweatyApiServiceProvider, javax.inject.Provider<WorkoutDao2> localWorkoutDaoProvider) {
        return new WorkoutRepositoryFactory(module, sweatyApiServiceProvider, localWorkoutDaoProvider);
    }

    public static WorkoutRepository2 provideWorkoutRepository(DataModule module, WorkoutApi sweatyApiService, WorkoutDao2 localWorkoutDao) {
        WorkoutRepository2 repository = module.provideWorkoutRepository(sweatyApiService, localWorkoutDao);
        dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
