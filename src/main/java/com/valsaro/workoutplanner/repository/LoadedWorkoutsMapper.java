/*
 * Adapts the DAO's category search results from local records to Workout DTOs through
 * WorkoutMapper, as one shared stateless instance the repository passes to map when it looks up
 * saved workouts.
 */
package com.valsaro.workoutplanner.repository;

import com.valsaro.workoutplanner.model.dto.Workout;
import com.valsaro.workoutplanner.model.local.LocalWorkout;
import com.valsaro.workoutplanner.mapper.WorkoutMapper;

import io.reactivex.functions.Function;

import java.util.List;

final class LoadedWorkoutsMapper implements Function<List<LocalWorkout>, List<Workout>> {
    public static final LoadedWorkoutsMapper INSTANCE = new LoadedWorkoutsMapper();

    @Override
    public final List<Workout> apply(List<LocalWorkout> it) {
        return WorkoutMapper.toWorkouts(it);
    }
}
