package com.valsaro.workoutplanner.di;

public final class AppModuleGsonFactory implements dagger.internal.Factory<com.google.gson.Gson> {
    private final AppModule module;

    public AppModuleGsonFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public com.google.gson.Gson get() {
        return provideGson(module);
    }

    public static AppModuleGsonFactory create(AppModule module) {
        return new AppModuleGsonFactory(module);
    }

    public static com.google.gson.Gson provideGson(AppModule module) {
        com.google.gson.Gson gson = module.provideGson();
        dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
        return gson;
    }
}
