package com.valsaro.workoutplanner.di;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.valsaro.workoutplanner.persistence.AppDatabase;
import com.valsaro.workoutplanner.persistence.AuthTokenDao;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppModule {
    public com.google.gson.Gson provideGson() {
        com.google.gson.Gson gson = new com.google.gson.GsonBuilder().create();
        return gson;
    }

    public okhttp3.logging.HttpLoggingInterceptor provideLoggingInterceptor() {
        okhttp3.logging.HttpLoggingInterceptor interceptor = new okhttp3.logging.HttpLoggingInterceptor();
        interceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }

    public OkHttpClient provideOkHttpClient(okhttp3.logging.HttpLoggingInterceptor httpLoggingInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(httpLoggingInterceptor);
        OkHttpClient okHttpClient = builder.build();
        return okHttpClient;
    }

    public Retrofit.Builder provideRetrofitBuilder(OkHttpClient okHttpClient, com.google.gson.Gson gsonBuilder) {
        Retrofit.Builder builder = new Retrofit.Builder();

        builder.client(okHttpClient);
        builder.baseUrl(System.getProperty("workout.api.url", "https://203.0.113.10:3000/"));
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gsonBuilder));
        builder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());

        return builder;
    }


    public AppDatabase provideDatabase(Application app) {
        RoomDatabase.Builder builder = Room.databaseBuilder(app, AppDatabase.class, "app_db");
        builder.fallbackToDestructiveMigration();
        RoomDatabase database = builder.build();

        return (AppDatabase) database;
    }

    public AuthTokenDao provideAppDao(AppDatabase db) {
        return db.authTokenDao();
    }
}
