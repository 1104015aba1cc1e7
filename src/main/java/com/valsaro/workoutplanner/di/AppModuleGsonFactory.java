package com.valsaro.workoutplanner.di;

public final class AppModuleGsonFactory implements d.c.c_2<c.b.c.f_2> {
    private final AppModule module;

    public AppModuleGsonFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public c.b.c.f_2 get() {
        return provideGson(module);
    }

    public static AppModuleGsonFactory create(AppModule module) {
        return new AppModuleGsonFactory(module);
    }

    public static c.b.c.f_2 provideGson(AppModule module) {
        c.b.c.f_2 gson = module.provideGson();
        d.c.f_2.a(gson, "Cannot return null from a non-@Nullable @Provides method");
        return gson;
    }
}
