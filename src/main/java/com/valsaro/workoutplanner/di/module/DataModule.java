/*
 * Provides the workout data layer. It builds the WorkoutApi client from the shared Retrofit
 * builder and pulls the two workout DAOs from the Room database. It also assembles two
 * repositories: one pairs the API with the local workout DAO, the other pairs the Application with
 * the created-workout DAO.
 */
package com.valsaro.workoutplanner.di.module;

import android.app.Application;

import com.valsaro.workoutplanner.persistence.AppDatabase;
import com.valsaro.workoutplanner.persistence.CreatedWorkoutDao;
import com.valsaro.workoutplanner.persistence.WorkoutDao;
import com.valsaro.workoutplanner.repository.CreatedWorkoutRepository;
import com.valsaro.workoutplanner.repository.WorkoutRepository;
import com.valsaro.workoutplanner.util.WorkoutApi;

import retrofit2.Retrofit;

public final class DataModule {
    public WorkoutApi provideSweatyApiService(Retrofit.Builder retrofitBuilder) {
        // Builds a new Retrofit on each call, then generates an implementation of the WorkoutApi
        // interface from it.
        return retrofitBuilder.build()
                .create(WorkoutApi.class);
    }

    public WorkoutDao provideLocalWorkoutDao(AppDatabase db) {
        return db.workoutDao();
    }

    public WorkoutRepository provideWorkoutRepository(WorkoutApi sweatyApiService, WorkoutDao localWorkoutDao) {
        // Every call constructs a separate repository.
        return new WorkoutRepository(sweatyApiService, localWorkoutDao);
    }

    public CreatedWorkoutRepository provideCreatedWorkoutRepository(Application context, CreatedWorkoutDao localCreatedWorkoutDao) {
        return new CreatedWorkoutRepository(context, localCreatedWorkoutDao);
    }

    public CreatedWorkoutDao provideLocalCreatedWorkoutDao(AppDatabase db) {
        return db.createdWorkoutDao();
    }
}
