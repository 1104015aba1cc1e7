package com.valsaro.workoutplanner.workout.search;

import com.valsaro.workoutplanner.repository.WorkoutRepository2;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Use case that acts on a single workout by id through the repository.
 */
public final class DeleteWorkout {
    private final WorkoutRepository2 repository;

    public DeleteWorkout(WorkoutRepository2 workoutRepository) {
        Intrinsics.checkParameterIsNotNull(workoutRepository, "workoutRepository");
        this.repository = workoutRepository;
    }

    /**
     * The id is checked and then handed to repository.moveWorkout as is.
     */
    public final Completable delete(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        return repository.moveWorkout(id);
    }
}
