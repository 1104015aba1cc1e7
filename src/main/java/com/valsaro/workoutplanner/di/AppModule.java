package com.valsaro.workoutplanner.di;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.valsaro.workoutplanner.persistence.AppDatabase;
import com.valsaro.workoutplanner.persistence.AuthTokenDao;

import i.x;

import l.s;

public final class AppModule {
    public c.b.c.f_2 provideGson() {
        c.b.c.f_2 gson = new c.b.c.g_2().a();
        return gson;
    }

    public i.i0.a_2 provideLoggingInterceptor() {
        i.i0.a_2 interceptor = new i.i0.a_2();
        interceptor.a(i.i0.a_2.a_3.BODY);
        return interceptor;
    }

    public x provideOkHttpClient(i.i0.a_2 httpLoggingInterceptor) {
        x.b_2 builder = new x.b_2();
        builder.a(httpLoggingInterceptor);
        x okHttpClient = builder.a();
        return okHttpClient;
    }

    public s.b_2 provideRetrofitBuilder(x okHttpClient, c.b.c.f_2 gsonBuilder) {
        s.b_2 builder = new s.b_2();

        builder.a(okHttpClient);
        builder.a("http://203.0.113.10:3000/");
        builder.a(l.w.a.a_2.a(gsonBuilder));
        builder.a(l.v.a.h_2.a());

        return builder;
    }


    public AppDatabase provideDatabase(Application app) {
        RoomDatabase.Builder builder = Room.databaseBuilder(app, AppDatabase.class, "app_db");
        builder.b();
        RoomDatabase database = builder.a();

        return (AppDatabase) database;
    }

    public AuthTokenDao provideAppDao(AppDatabase db) {
        return db.authTokenDao();
    }
}
