/*
 * Use case that runs a one-shot search for a query through the repository's getOpenWorkouts and
 * returns its Single, whose Response wraps a pair of workout lists. Beyond null checks on the
 * repository and query, it adds nothing to the result.
 */
package com.valsaro.workoutplanner.workout.search;

import com.valsaro.workoutplanner.model.dto.Response;
import com.valsaro.workoutplanner.model.dto.Workout;
import com.valsaro.workoutplanner.repository.WorkoutRepository;

import io.reactivex.Single;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchRemoteWorkouts {
    private final WorkoutRepository repository;

    public SearchRemoteWorkouts(WorkoutRepository workoutRepository) {
        Intrinsics.checkParameterIsNotNull(workoutRepository, "workoutRepository");
        this.repository = workoutRepository;
    }

    public final Single<Response<Pair<List<Workout>, List<Workout>>>> search(String query) {
        Intrinsics.checkParameterIsNotNull(query, "query");
        // Both lists in the pair are passed through untouched; their contents and order come
        // entirely from getOpenWorkouts.
        return repository.getOpenWorkouts(query);
    }
}
