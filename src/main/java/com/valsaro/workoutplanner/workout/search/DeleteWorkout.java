package com.valsaro.workoutplanner.workout.search;

import com.valsaro.workoutplanner.repository.WorkoutRepository2;

import e.a.b_2;

import g.x.d.g_2;

/**
 * Use case that acts on a single workout by id through the repository.
 */
public final class DeleteWorkout {
    private final WorkoutRepository2 repository;

    public DeleteWorkout(WorkoutRepository2 workoutRepository) {
        g_2.b(workoutRepository, "workoutRepository");
        this.repository = workoutRepository;
    }

    /**
     * The id is checked and then handed to repository.moveWorkout as is.
     */
    public final b_2 delete(String id) {
        g_2.b(id, "id");
        return repository.moveWorkout(id);
    }
}
