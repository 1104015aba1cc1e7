package com.valsaro.workoutplanner.di.module;

import com.valsaro.workoutplanner.util.WorkoutApi;

import retrofit2.Retrofit;

public final class WorkoutApiFactory implements dagger.internal.Factory<WorkoutApi> {
    private final DataModule module;
    private final javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider;

    public WorkoutApiFactory(DataModule module, javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    @Override
    public WorkoutApi get() {
        return provideSweatyApiService(module, retrofitBuilderProvider.get());
    }

    public static WorkoutApiFactory create(DataModule module, javax.inject.Provider<Retrofit.Builder> retrofitBuilderProvider) {
        return new WorkoutApiFactory(module, retrofitBuilderProvider);
    }

    public static WorkoutApi provideSweatyApiService(DataModule module, Retrofit.Builder retrofitBuilder) {
        WorkoutApi api = module.provideSweatyApiService(retrofitBuilder);
        dagger.internal.Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
