package com.valsaro.workoutplanner.di;

import i.x;

import l.s;

public final class AppModuleRetrofitBuilderFactory implements d.c.c_2<s.b_2> {
    private final AppModule module;
    private final f.a.a_2<x> okHttpClientProvider;
    private final f.a.a_2<c.b.c.f_2> gsonProvider;

    public AppModuleRetrofitBuilderFactory(AppModule module, f.a.a_2<x> okHttpClientProvider, f.a.a_2<c.b.c.f_2> gsonProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public s.b_2 get() {
        return provideRetrofitBuilder(module, okHttpClientProvider.get(), gsonProvider.get());
    }

    public static AppModuleRetrofitBuilderFactory create(AppModule module, f.a.a_2<x> okHttpClientProvider, f.a.a_2<c.b.c.f_2> gsonProvider) {
        return new AppModuleRetrofitBuilderFactory(module, okHttpClientProvider, gsonProvider);
    }

    public static s.b_2 provideRetrofitBuilder(AppModule module, x okHttpClient, c.b.c.f_2 gson) {
        s.b_2 builder = module.provideRetrofitBuilder(okHttpClient, gson);
        d.c.f_2.a(builder, "Cannot return null from a non-@Nullable @Provides method");
        return builder;
    }
}
