/*
 * Immutable storage form of a catalogue workout, holding an id, name, time, details and category
 * as strings. WorkoutMapper builds it from the Workout DTO and turns lists of it back into DTOs.
 * equals, hashCode and toString include every field.
 */
package com.valsaro.workoutplanner.model.local;

import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are final. Only id goes through Intrinsics.checkParameterIsNotNull, and the other four
 * may be null.
 */
public final class LocalWorkout {

    private final String id;

    private final String workoutName;

    private final String workoutTime;

    private final String workoutDetails;

    private final String category;

    /**
     * A null id throws from the check before any field is set; the time is kept as plain text with
     * no format check.
     */
    public LocalWorkout(String id, String workoutName, String workoutTime, String workoutDetails, String category) {
        super();
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.id = id;
        this.workoutName = workoutName;
        this.workoutTime = workoutTime;
        this.workoutDetails = workoutDetails;
        this.category = category;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getId() {
        return this.id;
    }

    public final String getWorkoutDetails() {
        return this.workoutDetails;
    }

    public final String getWorkoutName() {
        return this.workoutName;
    }

    public final String getWorkoutTime() {
        return this.workoutTime;
    }

    public boolean equals(Object obj) {
        // Returns true for the same object; otherwise all five fields must match null-safely.
        if (this != obj) {
            if (obj instanceof LocalWorkout) {
                LocalWorkout other = (LocalWorkout)obj;
                if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.workoutName, other.workoutName) && Intrinsics.areEqual(this.workoutTime, other.workoutTime) && Intrinsics.areEqual(this.workoutDetails, other.workoutDetails) && Intrinsics.areEqual(this.category, other.category)) {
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
        // Folds the five fields with factor 31 and counts null as 0; id "a" with every other field
        // null gives 97*31^4 = 89,581,537.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.workoutName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.workoutTime;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.workoutDetails;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.category;
        return result + (value != null ? value.hashCode() : 0);
    }

    public String toString() {
        return "LocalWorkout(id=" + this.id + ", workoutName=" + this.workoutName + ", workoutTime=" + this.workoutTime + ", workoutDetails=" + this.workoutDetails + ", category=" + this.category + ")";
    }

}
