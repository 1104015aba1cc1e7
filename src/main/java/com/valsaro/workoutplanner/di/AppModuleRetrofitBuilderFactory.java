/*
 * Factory for the Retrofit builder. get() resolves the OkHttp client and Gson from their providers
 * and passes both to AppModule. The module sets the base URL, converter and call adapter.
 */
package com.valsaro.workoutplanner.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class AppModuleRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
    private final AppModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Gson> gsonProvider;

    public AppModuleRetrofitBuilderFactory(AppModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Retrofit.Builder get() {
        // Both dependencies are fetched on each get(). The module creates a new mutable builder
        // per call, so each caller can configure its own without affecting others.
        return provideRetrofitBuilder(module, okHttpClientProvider.get(), gsonProvider.get());
    }

    public static AppModuleRetrofitBuilderFactory create(AppModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        return new AppModuleRetrofitBuilderFactory(module, okHttpClientProvider, gsonProvider);
    }

    public static Retrofit.Builder provideRetrofitBuilder(AppModule module, OkHttpClient okHttpClient, Gson gson) {
        // The builder is returned unbuilt; consumers such as DataModule call build().
        Retrofit.Builder builder = module.provideRetrofitBuilder(okHttpClient, gson);
        Preconditions.checkNotNull(builder, "Cannot return null from a non-@Nullable @Provides method");
        return builder;
    }
}
