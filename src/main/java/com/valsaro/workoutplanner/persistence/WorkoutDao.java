/*
 * Declares a query-filtered workout stream, a one-shot search by category and query, varargs
 * insert, and delete by id. AppDatabase_Impl supplies WorkoutDaoImpl for it.
 */
package com.valsaro.workoutplanner.persistence;

import io.reactivex.Flowable;
import io.reactivex.Single;

import com.valsaro.workoutplanner.model.local.LocalWorkout;

import java.util.List;

public interface WorkoutDao {
    Flowable<List<LocalWorkout>> observeAllWorkouts(String query);

    Single<List<LocalWorkout>> searchWorkoutsByCategory(String category, String query);

    void insertWorkouts(LocalWorkout... workouts);

    void deleteWorkout(String id);
}
