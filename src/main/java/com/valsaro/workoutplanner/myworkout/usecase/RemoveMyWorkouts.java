/*
 * Use case that passes a list of workout ids to the created-workout repository's deleteWorkouts
 * and returns its Completable unchanged. The repository and the list are both null-checked first.
 */
package com.valsaro.workoutplanner.myworkout.usecase;

import com.valsaro.workoutplanner.repository.CreatedWorkoutRepository;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RemoveMyWorkouts {
    private final CreatedWorkoutRepository repository;

    public RemoveMyWorkouts(CreatedWorkoutRepository myWorkoutRepository) {
        Intrinsics.checkParameterIsNotNull(myWorkoutRepository, "myWorkoutRepository");
        repository = myWorkoutRepository;
    }

    public final Completable removeWorkouts(List<String> ids) {
        // Only null is rejected here. An empty list or repeated ids go through as they are, and
        // the repository decides what happens to them.
        Intrinsics.checkParameterIsNotNull(ids, "ids");
        return repository.deleteWorkouts(ids);
    }
}
