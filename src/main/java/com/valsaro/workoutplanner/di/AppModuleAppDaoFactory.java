package com.valsaro.workoutplanner.di;

import com.valsaro.workoutplanner.persistence.AppDatabase;
import com.valsaro.workoutplanner.persistence.AuthTokenDao;

public final class AppModuleAppDaoFactory implements d.c.c_2<AuthTokenDao> {
    private final AppModule module;
    private final f.a.a_2<AppDatabase> appDatabaseProvider;

    public AppModuleAppDaoFactory(AppModule module, f.a.a_2<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public AuthTokenDao get() {
        return provideAppDao(module, appDatabaseProvider.get());
    }

    public static AppModuleAppDaoFactory create(AppModule module, f.a.a_2<AppDatabase> appDatabaseProvider) {
        return new AppModuleAppDaoFactory(module, appDatabaseProvider);
    }

    public static AuthTokenDao provideAppDao(AppModule module, AppDatabase appDatabase) {
        AuthTokenDao dao = module.provideAppDao(appDatabase);
        d.c.f_2.a(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }
}
