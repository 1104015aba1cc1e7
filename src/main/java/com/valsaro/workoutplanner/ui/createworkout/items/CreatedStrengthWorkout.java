/*
 * Serializable value that holds a created strength workout: an id, a name, a note and the list of
 * exercises. Only the id is checked for null. The other three fields may be null, and equals,
 * hashCode and toString all handle that. The list is stored by reference exactly as it is passed
 * in.
 */
package com.valsaro.workoutplanner.ui.createworkout.items;

import com.valsaro.workoutplanner.model.Exercise;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class CreatedStrengthWorkout implements Serializable {
    private final String id;
    private final String workoutName;
    private final String workoutNote;
    private final List<Exercise> strengthExercises;

    public final String getId() {
        return this.id;
    }

    /**
     * Throws if id is null; name, note and list are stored as passed, null included.
     */
    public CreatedStrengthWorkout(String id, String workoutName, String workoutNote, List<Exercise> strengthExercises) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.id = id;
        this.workoutName = workoutName;
        this.workoutNote = workoutNote;
        this.strengthExercises = strengthExercises;
    }

    public final List<Exercise> getStrengthExercises() {
        return this.strengthExercises;
    }

    public final String getWorkoutName() {
        return this.workoutName;
    }

    public final String getWorkoutNote() {
        return this.workoutNote;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CreatedStrengthWorkout) {
                CreatedStrengthWorkout createdStrengthWorkout = (CreatedStrengthWorkout) obj;
                // All four fields must match. Intrinsics.areEqual is null-safe, and lists are
                // compared with List.equals, so element order matters.
                if (Intrinsics.areEqual(this.id, createdStrengthWorkout.id) && Intrinsics.areEqual(this.workoutName, createdStrengthWorkout.workoutName) && Intrinsics.areEqual(this.workoutNote, createdStrengthWorkout.workoutNote) && Intrinsics.areEqual(this.strengthExercises, createdStrengthWorkout.strengthExercises)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String idValue = this.id;
        int listHash = 0;
        // Fields are folded in the order id, name, note, list, with the total multiplied by 31
        // before each next field is added, and a null field adds 0. For example, id "a" (hash 97)
        // with null name, note and list gives 97*31 = 3007, then 93217, then 2889727. Large values
        // wrap around in int arithmetic.
        int hashCode = (idValue != null ? idValue.hashCode() : 0) * 31;
        String name = this.workoutName;
        int nameHash = (hashCode + (name != null ? name.hashCode() : 0)) * 31;
        String note = this.workoutNote;
        int noteHash = (nameHash + (note != null ? note.hashCode() : 0)) * 31;
        List<Exercise> exercises = this.strengthExercises;
        if (exercises != null) {
            listHash = exercises.hashCode();
        }
        return noteHash + listHash;
    }

    public String toString() {
        return "CreatedStrengthWorkout(id=" + this.id + ", workoutName=" + this.workoutName + ", workoutNote=" + this.workoutNote + ", strengthExercises=" + this.strengthExercises + ")";
    }
}
