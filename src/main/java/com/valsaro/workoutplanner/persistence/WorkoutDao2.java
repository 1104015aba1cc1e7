package com.valsaro.workoutplanner.persistence;

import e.a.j_2;
import io.reactivex.Single;

import com.valsaro.workoutplanner.model.local.LocalWorkout;

import java.util.List;

/**
 * Access to the LocalWorkout table: text search, search within one category, insert and delete by
 * id.
 */
public interface WorkoutDao2 {
    j_2<List<LocalWorkout>> searchWorkouts(String query);

    Single<List<LocalWorkout>> searchWorkoutsByCategory(String category, String query);

    void insertWorkouts(LocalWorkout... exercises);

    void deleteWorkout(String id);
}
