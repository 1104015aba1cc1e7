/*
 * Pairs one stored created workout with its list of exercises, the input shape that
 * CreatedWorkoutMapper.toMyWorkouts reads. Both references are stored as given and either may be
 * null. equals, hashCode and toString all treat null as an ordinary value.
 */
package com.valsaro.workoutplanner.model.local;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LocalCreatedStrengthWorkout {

    private final LocalCreatedWorkout localCreatedWorkout;

    private final List<LocalExercise> exercises;

    public LocalCreatedStrengthWorkout(LocalCreatedWorkout localCreatedWorkout, List<LocalExercise> exercises) {
        this.localCreatedWorkout = localCreatedWorkout;
        this.exercises = exercises;
    }

    public final List<LocalExercise> getExercises() {
        return this.exercises;
    }

    public final LocalCreatedWorkout getLocalCreatedWorkout() {
        return this.localCreatedWorkout;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once; otherwise both fields must match by Intrinsics.areEqual,
        // which is a null-safe equals, so exercise lists are compared element by element through
        // List.equals.
        if (this != obj) {
            if (obj instanceof LocalCreatedStrengthWorkout) {
                LocalCreatedStrengthWorkout other = (LocalCreatedStrengthWorkout) obj;
                if (Intrinsics.areEqual(this.localCreatedWorkout, other.localCreatedWorkout)
                    && Intrinsics.areEqual(this.exercises, other.exercises)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        LocalCreatedWorkout workout = this.localCreatedWorkout;
        // A null workout or a null list counts as 0; with both null the result is 0*31 + 0 = 0.
        int result = (workout != null ? workout.hashCode() : 0) * 31;
        List<LocalExercise> exerciseList = this.exercises;
        return result + (exerciseList != null ? exerciseList.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LocalCreatedStrengthWorkout(localCreatedWorkout=" + this.localCreatedWorkout + ", exercises=" + this.exercises + ")";
    }
}
