/*
 * Converts a workout made on the create screen into local storage rows, and turns stored workouts
 * back into the list model for the my-workouts screen. toLocalCreatedWorkout and toLocalExercises
 * split one CreatedStrengthWorkout into a workout row and its exercise rows, and both kinds of row
 * carry the same workout id. toMyWorkouts reads workouts that have been joined with their
 * exercises. All methods are static and keep no state.
 */
package com.valsaro.workoutplanner.mapper;

import com.valsaro.workoutplanner.model.Exercise;
import com.valsaro.workoutplanner.model.local.LocalCreatedStrengthWorkout;
import com.valsaro.workoutplanner.model.local.LocalCreatedWorkout;
import com.valsaro.workoutplanner.model.local.LocalExercise;
import com.valsaro.workoutplanner.ui.createworkout.items.CreatedStrengthWorkout;
import com.valsaro.workoutplanner.ui.myworkout.model.MyWorkout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class CreatedWorkoutMapper {

    /**
     * Copies only the id, name and note; the exercises are mapped separately by toLocalExercises.
     */
    public static final LocalCreatedWorkout toLocalCreatedWorkout(CreatedStrengthWorkout createdStrengthWorkout) {
        return new LocalCreatedWorkout(
            createdStrengthWorkout.getId(),
            createdStrengthWorkout.getWorkoutName(),
            createdStrengthWorkout.getWorkoutNote());
    }

    /**
     * Each exercise gets a new random UUID as its own id and the created workout's id as its link,
     * so mapping the same workout twice gives rows with different ids. A null exercise list
     * returns an immutable empty list, not null.
     */
    public static final List<LocalExercise> toLocalExercises(CreatedStrengthWorkout createdStrengthWorkout) {
        Iterable<Exercise> strengthExercises = createdStrengthWorkout.getStrengthExercises();
        if (strengthExercises == null) {
            return Collections.emptyList();
        }
        List<LocalExercise> localExercises = new ArrayList<>();
        for (Exercise exercise : strengthExercises) {
            localExercises.add(new LocalExercise(
                UUID.randomUUID().toString(),
                createdStrengthWorkout.getId(),
                exercise.getName(),
                exercise.getSet(),
                exercise.getRep(),
                exercise.getMin(),
                exercise.getSec(),
                exercise.getWeight(),
                exercise.getDistance()));
        }
        return localExercises;
    }

    public static final List<MyWorkout> toMyWorkouts(List<LocalCreatedStrengthWorkout> localCreatedStrengthWorkout) {
        // Sizes the list from the input, so a null input throws NullPointerException here; the
        // note comes from getStrengthNote and the exercise list is handed to MyWorkout directly.
        List<MyWorkout> myWorkouts = new ArrayList<>(localCreatedStrengthWorkout.size());
        for (LocalCreatedStrengthWorkout it : localCreatedStrengthWorkout) {
            myWorkouts.add(new MyWorkout(
                it.getLocalCreatedWorkout().getId(),
                it.getLocalCreatedWorkout().getWorkoutName(),
                it.getLocalCreatedWorkout().getStrengthNote(),
                it.getExercises()));
        }
        return myWorkouts;
    }

}
