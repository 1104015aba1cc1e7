/*
 * Converts each list emitted by the DAO's live workout stream into Workout DTOs through
 * WorkoutMapper; the repository reuses this single stateless instance in observeLocalWorkouts, so
 * every emission is mapped the same way.
 */
package com.valsaro.workoutplanner.repository;

import com.valsaro.workoutplanner.model.dto.Workout;
import com.valsaro.workoutplanner.model.local.LocalWorkout;
import com.valsaro.workoutplanner.mapper.WorkoutMapper;

import io.reactivex.functions.Function;

import java.util.List;

final class ObservedWorkoutsMapper implements Function<List<LocalWorkout>, List<Workout>> {
    public static final ObservedWorkoutsMapper INSTANCE = new ObservedWorkoutsMapper();

    @Override
    public final List<Workout> apply(List<LocalWorkout> it) {
        return WorkoutMapper.toWorkouts(it);
    }
}
