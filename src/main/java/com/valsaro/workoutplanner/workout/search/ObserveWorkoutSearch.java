/*
 * Use case that maps a query string to a Flowable of matching workouts by delegating to the
 * repository's observeLocalWorkouts. The query and the repository are null-checked, and nothing is
 * filtered or transformed here.
 */
package com.valsaro.workoutplanner.workout.search;

import com.valsaro.workoutplanner.model.dto.Workout;
import com.valsaro.workoutplanner.repository.WorkoutRepository;

import io.reactivex.Flowable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ObserveWorkoutSearch {
    private final WorkoutRepository repository;

    public ObserveWorkoutSearch(WorkoutRepository workoutRepository) {
        Intrinsics.checkParameterIsNotNull(workoutRepository, "workoutRepository");
        this.repository = workoutRepository;
    }

    public final Flowable<List<Workout>> observe(String query) {
        // An empty query is not null, so it passes this check and reaches the repository
        // unchanged.
        Intrinsics.checkParameterIsNotNull(query, "query");
        return repository.observeLocalWorkouts(query);
    }
}
