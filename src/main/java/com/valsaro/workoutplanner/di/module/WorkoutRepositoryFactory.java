package com.valsaro.workoutplanner.di.module;

import com.valsaro.workoutplanner.persistence.WorkoutDao2;
import com.valsaro.workoutplanner.repository.WorkoutRepository2;
import com.valsaro.workoutplanner.util.WorkoutApi;

public final class WorkoutRepositoryFactory implements d.c.c_2<WorkoutRepository2> {
    private final DataModule module;
    private final f.a.a_2<WorkoutApi> sweatyApiServiceProvider;
    private final f.a.a_2<WorkoutDao2> localWorkoutDaoProvider;

    public WorkoutRepositoryFactory(DataModule module, f.a.a_2<WorkoutApi> sweatyApiServiceProvider, f.a.a_2<WorkoutDao2> localWorkoutDaoProvider) {
        this.module = module;
        this.sweatyApiServiceProvider = sweatyApiServiceProvider;
        this.localWorkoutDaoProvider = localWorkoutDaoProvider;
    }

    @Override
    public WorkoutRepository2 get() {
        return provideWorkoutRepository(module, sweatyApiServiceProvider.get(), localWorkoutDaoProvider.get());
    }

    public static WorkoutRepositoryFactory create(DataModule module, f.a.a_2<WorkoutApi> sweatyApiServiceProvider, f.a.a_2<WorkoutDao2> localWorkoutDaoProvider) {
        return new WorkoutRepositoryFactory(module, sweatyApiServiceProvider, localWorkoutDaoProvider);
    }

    public static WorkoutRepository2 provideWorkoutRepository(DataModule module, WorkoutApi sweatyApiService, WorkoutDao2 localWorkoutDao) {
        WorkoutRepository2 repository = module.provideWorkoutRepository(sweatyApiService, localWorkoutDao);
        d.c.f_2.a(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
