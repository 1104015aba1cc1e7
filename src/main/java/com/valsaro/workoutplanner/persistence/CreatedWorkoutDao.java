/*
 * Declares varargs inserts for created workouts and their exercises, a Flowable of workouts joined
 * with exercises, and deletion by a list of workout ids. AppDatabase_Impl hands out
 * CreatedWorkoutDaoImpl for this interface.
 */
package com.valsaro.workoutplanner.persistence;

import com.valsaro.workoutplanner.model.local.LocalCreatedStrengthWorkout;
import com.valsaro.workoutplanner.model.local.LocalCreatedWorkout;
import com.valsaro.workoutplanner.model.local.LocalExercise;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Access to created workouts: the LocalCreatedWorkout rows with their LocalExercise rows.
 */
public interface CreatedWorkoutDao {
    void insertExercises(LocalExercise... exercises);

    void insertWorkouts(LocalCreatedWorkout... workouts);

    Flowable<List<LocalCreatedStrengthWorkout>> observeWorkouts();

    void deleteWorkouts(List<String> workoutIds);
}
