/*
 * Immutable stored record of a user-created workout, holding an id, a name and a note.
 * CreatedWorkoutMapper builds it from a created workout and reads it back in toMyWorkouts. Its id
 * matches the workoutId of the LocalExercise rows mapped from the same workout.
 */
package com.valsaro.workoutplanner.model.local;

import kotlin.jvm.internal.Intrinsics;

public final class LocalCreatedWorkout {

    private final String id;

    private final String workoutName;

    private final String strengthNote;

    /**
     * Only id is passed to Intrinsics.checkParameterIsNotNull before assignment. The name and note
     * are stored as given, null included.
     */
    public LocalCreatedWorkout(String id, String workoutName, String strengthNote) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.id = id;
        this.workoutName = workoutName;
        this.strengthNote = strengthNote;
    }

    public final String getId() {
        return this.id;
    }

    public final String getStrengthNote() {
        return this.strengthNote;
    }

    public final String getWorkoutName() {
        return this.workoutName;
    }

   @Override
    public boolean equals(Object obj) {
        // True for the same object, or when all three fields match null-safely.
        if (this != obj) {
            if (obj instanceof LocalCreatedWorkout) {
                LocalCreatedWorkout other = (LocalCreatedWorkout)obj;
                if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.workoutName, other.workoutName) && Intrinsics.areEqual(this.strengthNote, other.strengthNote)) {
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
        String value = this.id;
        // Computes ((h(id)*31 + h(name))*31 + h(note)), where null counts as 0; for id "a" (hash
        // 97) with a null name and note, the result is 97*31*31 = 93217.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.workoutName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.strengthNote;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LocalCreatedWorkout(id=" + this.id + ", workoutName=" + this.workoutName + ", strengthNote=" + this.strengthNote + ")";
    }


    
}
