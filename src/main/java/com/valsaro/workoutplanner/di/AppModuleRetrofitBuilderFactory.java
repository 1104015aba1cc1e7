package com.valsaro.workoutplanner.di;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppModuleRetrofitBuilderFactory implements dagger.internal.Factory<Retrofit.Builder> {
    private final AppModule module;
    private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;
    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    public AppModuleRetrofitBuilderFactory(AppModule module, javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Retrofit.Builder get() {
        return provideRetrofitBuilder(module, okHttpClientProvider.get(), gsonProvider.get());
    }

    public static AppModuleRetrofitBuilderFactory create(AppModule module, javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
        return new AppModuleRetrofitBuilderFactory(module, okHttpClientProvider, gsonProvider);
    }

    public static Retrofit.Builder provideRetrofitBuilder(AppModule module, OkHttpClient okHttpClient, com.google.gson.Gson gson) {
        Retrofit.Builder builder = module.provideRetrofitBuilder(okHttpClient, gson);
        dagger.internal.Preconditions.checkNotNull(builder, "Cannot return null from a non-@Nullable @Provides method");
        return builder;
    }
}
