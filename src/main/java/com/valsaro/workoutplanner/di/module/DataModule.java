package com.valsaro.workoutplanner.di.module;

import android.app.Application;

import com.valsaro.workoutplanner.persistence.AppDatabase;
import com.valsaro.workoutplanner.persistence.WorkoutDao;
import com.valsaro.workoutplanner.persistence.WorkoutDao2;
import com.valsaro.workoutplanner.repository.WorkoutRepository;
import com.valsaro.workoutplanner.repository.WorkoutRepository2;
import com.valsaro.workoutplanner.util.WorkoutApi;

import retrofit2.Retrofit;

public final class DataModule {
    public WorkoutApi provideSweatyApiService(Retrofit.Builder retrofitBuilder) {
        Object sweatyApiService = retrofitBuilder.build()
                .create(WorkoutApi.class);

        return (WorkoutApi) sweatyApiService;
    }

    public WorkoutDao2 provideLocalWorkoutDao(AppDatabase db) {
        return db.exerciseDao();
    }

    public WorkoutRepository2 provideWorkoutRepository(WorkoutApi sweatyApiService, WorkoutDao2 localWorkoutDao) {
        return new WorkoutRepository2(sweatyApiService, localWorkoutDao);
    }

    public WorkoutRepository provideCreatedWorkoutRepository(Application context, WorkoutDao localCreatedWorkoutDao) {
        return new WorkoutRepository(context, localCreatedWorkoutDao);
    }

    public WorkoutDao provideLocalCreatedWorkoutDao(AppDatabase db) {
        return db.workoutDao();
    }
}
