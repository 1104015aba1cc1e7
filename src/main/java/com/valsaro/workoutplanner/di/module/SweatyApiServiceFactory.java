package com.valsaro.workoutplanner.di.module;

import com.valsaro.workoutplanner.util.WorkoutApi;

import l.s;

public final class SweatyApiServiceFactory implements d.c.c_2<WorkoutApi> {
    private final DataModule module;
    private final f.a.a_2<s.b_2> retrofitBuilderProvider;

    public SweatyApiServiceFactory(DataModule module, f.a.a_2<s.b_2> retrofitBuilderProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    @Override
    public WorkoutApi get() {
        return provideSweatyApiService(module, retrofitBuilderProvider.get());
    }

    public static SweatyApiServiceFactory create(DataModule module, f.a.a_2<s.b_2> retrofitBuilderProvider) {
        return new SweatyApiServiceFactory(module, retrofitBuilderProvider);
    }

    public static WorkoutApi provideSweatyApiService(DataModule module, s.b_2 retrofitBuilder) {
        WorkoutApi api = module.provideSweatyApiService(retrofitBuilder);
        d.c.f_2.a(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
