/*
 * Use case that searches by query through the repository's getHomeWorkouts and returns its Single
 * of a Response holding a pair of workout lists. This class keeps no state of its own besides the
 * repository and only null-checks its inputs.
 */
package com.valsaro.workoutplanner.workout.search;

import com.valsaro.workoutplanner.model.dto.Response;
import com.valsaro.workoutplanner.model.dto.Workout;
import com.valsaro.workoutplanner.repository.WorkoutRepository;

import io.reactivex.Single;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchWorkoutsWithCache {
    private final WorkoutRepository repository;

    public SearchWorkoutsWithCache(WorkoutRepository workoutRepository) {
        Intrinsics.checkParameterIsNotNull(workoutRepository, "workoutRepository");
        this.repository = workoutRepository;
    }

    public final Single<Response<Pair<List<Workout>, List<Workout>>>> search(String query) {
        Intrinsics.checkParameterIsNotNull(query, "query");
        // Any caching of results would happen inside getHomeWorkouts; nothing in this method
        // stores or reuses earlier answers.
        return repository.getHomeWorkouts(query);
    }
}
