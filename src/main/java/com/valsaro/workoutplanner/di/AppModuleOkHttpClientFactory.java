package com.valsaro.workoutplanner.di;

import okhttp3.OkHttpClient;

public final class AppModuleOkHttpClientFactory implements dagger.internal.Factory<OkHttpClient> {
    private final AppModule module;
    private final javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider;

    public AppModuleOkHttpClientFactory(AppModule module, javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider) {
        this.module = module;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideOkHttpClient(module, loggingInterceptorProvider.get());
    }

    public static AppModuleOkHttpClientFactory create(AppModule module, javax.inject.Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider) {
        return new AppModuleOkHttpClientFactory(module, loggingInterceptorProvider);
    }

    public static OkHttpClient provideOkHttpClient(AppModule module, okhttp3.logging.HttpLoggingInterceptor loggingInterceptor) {
        OkHttpClient okHttpClient = module.provideOkHttpClient(loggingInterceptor);
        dagger.internal.Preconditions.checkNotNull(okHttpClient, "Cannot return null from a non-@Nullable @Provides method");
        return okHttpClient;
    }
}
