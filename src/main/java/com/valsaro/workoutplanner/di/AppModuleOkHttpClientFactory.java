package com.valsaro.workoutplanner.di;

import i.x;

public final class AppModuleOkHttpClientFactory implements d.c.c_2<x> {
    private final AppModule module;
    private final f.a.a_2<i.i0.a_2> loggingInterceptorProvider;

    public AppModuleOkHttpClientFactory(AppModule module, f.a.a_2<i.i0.a_2> loggingInterceptorProvider) {
        this.module = module;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    @Override
    public x get() {
        return provideOkHttpClient(module, loggingInterceptorProvider.get());
    }

    public static AppModuleOkHttpClientFactory create(AppModule module, f.a.a_2<i.i0.a_2> loggingInterceptorProvider) {
        return new AppModuleOkHttpClientFactory(module, loggingInterceptorProvider);
    }

    public static x provideOkHttpClient(AppModule module, i.i0.a_2 loggingInterceptor) {
        x okHttpClient = module.provideOkHttpClient(loggingInterceptor);
        d.c.f_2.a(okHttpClient, "Cannot return null from a non-@Nullable @Provides method");
        return okHttpClient;
    }
}
