/*
 * Use case that searches by query via the repository's getBenchmarkWorkouts and returns its Single
 * of a Response wrapping a pair of workout lists. The constructor and search each reject null
 * before any repository call.
 */
package com.valsaro.workoutplanner.workout.search;

import com.valsaro.workoutplanner.model.dto.Response;
import com.valsaro.workoutplanner.model.dto.Workout;
import com.valsaro.workoutplanner.repository.WorkoutRepository;

import io.reactivex.Single;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchWorkouts {
    private final WorkoutRepository repository;

    public SearchWorkouts(WorkoutRepository workoutRepository) {
        Intrinsics.checkParameterIsNotNull(workoutRepository, "workoutRepository");
        this.repository = workoutRepository;
    }

    public final Single<Response<Pair<List<Workout>, List<Workout>>>> search(String query) {
        Intrinsics.checkParameterIsNotNull(query, "query");
        // The Single is returned without subscribing, so no repository work is triggered by this
        // line alone beyond building it.
        return repository.getBenchmarkWorkouts(query);
    }
}
