/*
 * Builds the open result used when the network chain fails: the locally saved list fills the
 * pair's first slot, the second is an empty list and the message is null, so nothing appears newly
 * loaded.
 */
package com.valsaro.workoutplanner.repository;

import com.valsaro.workoutplanner.model.dto.Response;
import com.valsaro.workoutplanner.model.dto.Workout;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import java.util.List;

final class SavedOpenFallback implements Function<List<Workout>, Response<Pair<List<Workout>, List<Workout>>>> {
    public static final SavedOpenFallback INSTANCE = new SavedOpenFallback();

    @Override
    public final Response<Pair<List<Workout>, List<Workout>>> apply(List<Workout> savedList) {
        return new Response<>(null, new Pair<>(savedList, CollectionsKt.<Workout>emptyList()));
    }
}
