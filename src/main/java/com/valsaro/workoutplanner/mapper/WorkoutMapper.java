/*
 * Maps a workout field by field between the Workout DTO and the LocalWorkout storage model, in
 * both directions, using static methods only. The id is read from getWorkoutId on the DTO and from
 * getId on LocalWorkout.
 */
package com.valsaro.workoutplanner.mapper;

import com.valsaro.workoutplanner.model.dto.Workout;
import com.valsaro.workoutplanner.model.local.LocalWorkout;

import java.util.ArrayList;
import java.util.List;

public final class WorkoutMapper {

    public static final LocalWorkout toLocalWorkout(Workout workout) {
        return new LocalWorkout(
            workout.getWorkoutId(),
            workout.getWorkoutName(),
            workout.getWorkoutTime(),
            workout.getWorkoutDetails(),
            workout.getCategory());
    }

    /**
     * Output keeps the input order; a null list throws at size().
     */
    public static final List<Workout> toWorkouts(List<LocalWorkout> workouts) {
        List<Workout> result = new ArrayList<>(workouts.size());
        for (LocalWorkout it : workouts) {
            result.add(new Workout(
                it.getId(),
                it.getWorkoutName(),
                it.getWorkoutTime(),
                it.getWorkoutDetails(),
                it.getCategory()));
        }
        return result;
    }

}
