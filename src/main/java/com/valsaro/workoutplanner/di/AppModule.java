/*
 * Supplies application-wide objects. These are a default Gson, an OkHttp client with a logging
 * interceptor, a Retrofit builder using that client with Gson conversion and RxJava2 call
 * adapters, and the Room database with its auth token DAO. Inputs arrive as parameters, so the
 * network chain goes interceptor, client, then builder.
 */
package com.valsaro.workoutplanner.di;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valsaro.workoutplanner.persistence.AppDatabase;
import com.valsaro.workoutplanner.persistence.AuthTokenDao;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppModule {
    public Gson provideGson() {
        return new GsonBuilder().create();
    }

    public HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BASIC logs request and response lines only, not headers or bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }

    public OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(httpLoggingInterceptor);
        return builder.build();
    }

    public Retrofit.Builder provideRetrofitBuilder(OkHttpClient okHttpClient, Gson gsonBuilder) {
        Retrofit.Builder builder = new Retrofit.Builder();

        builder.client(okHttpClient);
        // Uses the workout.api.url system property when set, else this default; Retrofit rejects a
        // base URL whose path lacks a trailing slash.
        builder.baseUrl(System.getProperty("workout.api.url", "https://203.0.113.10:3000/"));
        builder.addConverterFactory(GsonConverterFactory.create(gsonBuilder));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        // Returned unbuilt so callers can finish configuring it before build().
        return builder;
    }


    public AppDatabase provideDatabase(Application app) {
        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(app, AppDatabase.class, "app_db");
        // A schema version change without a migration drops and recreates tables, erasing stored
        // rows.
        builder.fallbackToDestructiveMigration();

        return builder.build();
    }

    public AuthTokenDao provideAppDao(AppDatabase db) {
        return db.authTokenDao();
    }
}
