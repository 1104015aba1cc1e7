package com.valsaro.workoutplanner.di;

public final class AppModuleLoggingInterceptorFactory implements dagger.internal.Factory<okhttp3.logging.HttpLoggingInterceptor> {
    private final AppModule module;

    public AppModuleLoggingInterceptorFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public okhttp3.logging.HttpLoggingInterceptor get() {
        return provideLoggingInterceptor(module);
    }

    public static AppModuleLoggingInterceptorFactory create(AppModule module) {
        return new AppModuleLoggingInterceptorFactory(module);
    }

    public static okhttp3.logging.HttpLoggingInterceptor provideLoggingInterceptor(AppModule module) {
        okhttp3.logging.HttpLoggingInterceptor interceptor = module.provideLoggingInterceptor();
        dagger.internal.Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
        return interceptor;
    }
}
