/*
 * Use case that searches by query through the repository's getHeroWorkouts and returns its Single
 * of a Response holding a pair of workout lists. Only null checks on the repository and query are
 * added on top of that call.
 */
package com.valsaro.workoutplanner.workout.search;

import com.valsaro.workoutplanner.model.dto.Response;
import com.valsaro.workoutplanner.model.dto.Workout;
import com.valsaro.workoutplanner.repository.WorkoutRepository;

import io.reactivex.Single;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchSavedWorkouts {
    private final WorkoutRepository repository;

    public SearchSavedWorkouts(WorkoutRepository workoutRepository) {
        Intrinsics.checkParameterIsNotNull(workoutRepository, "workoutRepository");
        this.repository = workoutRepository;
    }

    public final Single<Response<Pair<List<Workout>, List<Workout>>>> search(String query) {
        Intrinsics.checkParameterIsNotNull(query, "query");
        // A blank query is still non-null and is forwarded as is; the pair's lists arrive exactly
        // as getHeroWorkouts builds them.
        return repository.getHeroWorkouts(query);
    }
}
