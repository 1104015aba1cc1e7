/*
 * Exposes the created-workout repository's stream as a use case. The constructor rejects a null
 * repository, and observe hands back the repository's Flowable without mapping, filtering or
 * caching it.
 */
package com.valsaro.workoutplanner.myworkout.usecase;

import com.valsaro.workoutplanner.repository.CreatedWorkoutRepository;
import com.valsaro.workoutplanner.ui.myworkout.model.MyWorkout;

import io.reactivex.Flowable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ObserveCreatedWorkouts {
    private final CreatedWorkoutRepository repository;

    public ObserveCreatedWorkouts(CreatedWorkoutRepository createdWorkoutRepository) {
        // Throws at once if the repository is null, so a later observe call never reaches a null
        // reference.
        Intrinsics.checkParameterIsNotNull(createdWorkoutRepository, "createdWorkoutRepository");
        repository = createdWorkoutRepository;
    }

    public final Flowable<List<MyWorkout>> observe() {
        return repository.getCreatedWorkouts();
    }
}
