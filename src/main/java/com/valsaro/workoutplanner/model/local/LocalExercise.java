/*
 * Immutable, Serializable stored exercise row, tied to its parent workout by workoutId.
 * CreatedWorkoutMapper fills it from an Exercise, giving it a random UUID id and the created
 * workout's id. Every measure (set, rep, minute, second, weight, distance) is held as a string,
 * and this class does no parsing or range checks on them. Value equality covers all nine fields.
 */
package com.valsaro.workoutplanner.model.local;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class LocalExercise implements Serializable {

    private final String id;

    /**
     * Parent link; for rows made by CreatedWorkoutMapper it equals the LocalCreatedWorkout id of
     * the same workout.
     */
    private final String workoutId;

    private final String exerciseName;

    /**
     * This field and the five measure fields after it are stored exactly as given, null included,
     * with no numeric check.
     */
    private final String set;

    private final String rep;

    private final String minute;

    private final String second;

    private final String weight;

    private final String distance;
    
    /**
     * Only id and workoutId go to Intrinsics.checkParameterIsNotNull. The label "workout_id"
     * matches the toString name rather than the field name.
     */
    public LocalExercise(String id, String workoutId, String exerciseName, String set, String rep, String minute, String second, String weight, String distance) {
        super();
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(workoutId, "workout_id");
        this.id = id;
        this.workoutId = workoutId;
        this.exerciseName = exerciseName;
        this.set = set;
        this.rep = rep;
        this.minute = minute;
        this.second = second;
        this.weight = weight;
        this.distance = distance;
    }

    public final String getDistance() {
        return this.distance;
    }
    
    public final String getExerciseName() {
        return this.exerciseName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getMinute() {
        return this.minute;
    }

    public final String getRep() {
        return this.rep;
    }

    public final String getSecond() {
        return this.second;
    }

    public final String getSet() {
        return this.set;
    }
    
    public final String getWeight() {
        return this.weight;
    }

    public final String getWorkoutId() {
        return this.workoutId;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LocalExercise) {
                LocalExercise other = (LocalExercise)obj;
                // Compares all nine fields null-safely, so two rows that differ only in id are
                // unequal; this matters because each mapping run gives fresh UUID ids.
                if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.workoutId, other.workoutId) && Intrinsics.areEqual(this.exerciseName, other.exerciseName) && Intrinsics.areEqual(this.set, other.set) && Intrinsics.areEqual(this.rep, other.rep) && Intrinsics.areEqual(this.minute, other.minute) && Intrinsics.areEqual(this.second, other.second) && Intrinsics.areEqual(this.weight, other.weight) && Intrinsics.areEqual(this.distance, other.distance)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String value = this.id;
        // Folds each field as result = (result + h)*31, adds the last field without multiplying,
        // and counts null as 0. Over nine fields the product often overflows int and wraps
        // silently, which does not affect its use as a hash.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.workoutId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.exerciseName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.set;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.rep;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.minute;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.second;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.weight;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.distance;
        return result + (value != null ? value.hashCode() : 0);
    }

    public String toString() {
        return "LocalExercise(id=" + this.id + ", workout_id=" + this.workoutId + ", exerciseName=" + this.exerciseName + ", set=" + this.set + ", rep=" + this.rep + ", minute=" + this.minute + ", second=" + this.second + ", weight=" + this.weight + ", distance=" + this.distance + ")";
    }


}
