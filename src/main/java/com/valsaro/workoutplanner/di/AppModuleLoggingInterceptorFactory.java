/*
 * Factory for the HTTP logging interceptor. It needs only the module, so get() calls straight
 * through the static provideLoggingInterceptor, which can also be used directly.
 */
package com.valsaro.workoutplanner.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModuleLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
    private final AppModule module;

    public AppModuleLoggingInterceptorFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public HttpLoggingInterceptor get() {
        // Each call yields a new interceptor set to BASIC level.
        return provideLoggingInterceptor(module);
    }

    public static AppModuleLoggingInterceptorFactory create(AppModule module) {
        return new AppModuleLoggingInterceptorFactory(module);
    }

    public static HttpLoggingInterceptor provideLoggingInterceptor(AppModule module) {
        HttpLoggingInterceptor interceptor = module.provideLoggingInterceptor();
        // Rejects a null interceptor with a NullPointerException.
        Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
        return interceptor;
    }
}
