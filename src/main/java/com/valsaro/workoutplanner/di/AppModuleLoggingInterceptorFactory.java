package com.valsaro.workoutplanner.di;

public final class AppModuleLoggingInterceptorFactory implements d.c.c_2<i.i0.a_2> {
    private final AppModule module;

    public AppModuleLoggingInterceptorFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public i.i0.a_2 get() {
        return provideLoggingInterceptor(module);
    }

    public static AppModuleLoggingInterceptorFactory create(AppModule module) {
        return new AppModuleLoggingInterceptorFactory(module);
    }

    public static i.i0.a_2 provideLoggingInterceptor(AppModule module) {
        i.i0.a_2 interceptor = module.provideLoggingInterceptor();
        d.c.f_2.a(interceptor, "Cannot return null from a non-@Nullable @Provides method");
        return interceptor;
    }
}
