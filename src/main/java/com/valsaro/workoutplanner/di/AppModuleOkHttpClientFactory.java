/*
 * Factory for the OkHttp client. get() first resolves the logging interceptor from its provider,
 * then has AppModule build a client around it. The static provideOkHttpClient lets a caller pass
 * an interceptor directly.
 */
package com.valsaro.workoutplanner.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;

public final class AppModuleOkHttpClientFactory implements Factory<OkHttpClient> {
    private final AppModule module;
    /**
     * Resolved on every get(), so each new client receives whatever interceptor this provider
     * returns at that moment.
     */
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public AppModuleOkHttpClientFactory(AppModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        this.module = module;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // The module builds a fresh client per call.
        return provideOkHttpClient(module, loggingInterceptorProvider.get());
    }

    public static AppModuleOkHttpClientFactory create(AppModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        return new AppModuleOkHttpClientFactory(module, loggingInterceptorProvider);
    }

    public static OkHttpClient provideOkHttpClient(AppModule module, HttpLoggingInterceptor loggingInterceptor) {
        OkHttpClient okHttpClient = module.provideOkHttpClient(loggingInterceptor);
        // Throws a NullPointerException if the module returns null instead of a client.
        Preconditions.checkNotNull(okHttpClient, "Cannot return null from a non-@Nullable @Provides method");
        return okHttpClient;
    }
}
