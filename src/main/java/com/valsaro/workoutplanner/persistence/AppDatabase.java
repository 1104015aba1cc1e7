package com.valsaro.workoutplanner.persistence;

import androidx.room.RoomDatabase;

/**
 * The app's Room database: saved workouts, created workouts with their exercises.
 */
public abstract class AppDatabase extends RoomDatabase {
    /**
     * AppDatabase_Impl creates each DAO on first use and returns that one instance for the life of
     * the database object.
     */
    public abstract WorkoutDao workoutDao();

    public abstract CreatedWorkoutDao createdWorkoutDao();

    public abstract AuthTokenDao authTokenDao();
}
