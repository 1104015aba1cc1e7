package com.valsaro.workoutplanner.workout.search;

import com.valsaro.workoutplanner.model.dto.Workout;
import com.valsaro.workoutplanner.repository.WorkoutRepository2;

import e.a.j_2;

import g.x.d.g_2;

import java.util.List;

/**
 * Use case that watches local workouts matching a query and returns a plain list rather than a
 * Response.
 */
public final class ObserveWorkoutSearch {
    private final WorkoutRepository2 repository;

    public ObserveWorkoutSearch(WorkoutRepository2 workoutRepository) {
        g_2.b(workoutRepository, "workoutRepository");
        this.repository = workoutRepository;
    }

    /**
     * The query is passed on unchanged, so any matching rules belong to observeLocalWorkouts.
     */
    public final j_2<List<Workout>> observe(String query) {
        g_2.b(query, "query");
        return repository.observeLocalWorkouts(query);
    }
}
