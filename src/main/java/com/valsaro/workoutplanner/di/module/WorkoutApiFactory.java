/*
 * Dagger factory for the WorkoutApi. Each get() asks the Retrofit.Builder provider for a builder
 * and passes it to DataModule.provideSweatyApiService. The static method does the same work
 * without a factory instance and rejects a null result.
 */
package com.valsaro.workoutplanner.di.module;

import com.valsaro.workoutplanner.util.WorkoutApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class WorkoutApiFactory implements Factory<WorkoutApi> {
    private final DataModule module;
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;

    public WorkoutApiFactory(DataModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    @Override
    public WorkoutApi get() {
        // The builder provider is asked on every call, so each get() runs the module method again.
        return provideSweatyApiService(module, retrofitBuilderProvider.get());
    }

    public static WorkoutApiFactory create(DataModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
        return new WorkoutApiFactory(module, retrofitBuilderProvider);
    }

    public static WorkoutApi provideSweatyApiService(DataModule module, Retrofit.Builder retrofitBuilder) {
        WorkoutApi api = module.provideSweatyApiService(retrofitBuilder);
        // Throws NullPointerException with this message when the module returns null, so callers
        // never see a null WorkoutApi.
        Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
