/*
 * Use case that deletes a single workout by id through the workout repository and returns the
 * repository's Completable. The constructor refuses a null repository.
 */
package com.valsaro.workoutplanner.workout.search;

import com.valsaro.workoutplanner.repository.WorkoutRepository;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteWorkout {
    private final WorkoutRepository repository;

    public DeleteWorkout(WorkoutRepository workoutRepository) {
        // Fails fast on a null repository rather than failing later inside delete.
        Intrinsics.checkParameterIsNotNull(workoutRepository, "workoutRepository");
        this.repository = workoutRepository;
    }

    /**
     * The id is checked and then handed to repository.removeWorkout as is.
     */
    public final Completable delete(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        return repository.removeWorkout(id);
    }
}
