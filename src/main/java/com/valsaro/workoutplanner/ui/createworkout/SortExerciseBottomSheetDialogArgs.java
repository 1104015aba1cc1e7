/*
 * Carries the single required ExerciseType argument of a navigation destination and rebuilds it
 * from a Bundle. fromBundle, in both its static and Companion forms, checks that the key is
 * present, that the type can be stored, and that the value is non-null, in that order, and it
 * throws on the first check that fails. Equality, hashing and toString depend on the exercise type
 * alone.
 */
package com.valsaro.workoutplanner.ui.createworkout;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.valsaro.workoutplanner.util.ExerciseType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SortExerciseBottomSheetDialogArgs implements NavArgs {

    /**
     * Shared instance built with a null marker; the static fromBundle delegates to it.
     */
    public static final Companion Companion = new Companion(null);
    private final ExerciseType exerciseType;

    /**
     * Throws at once on null, so every instance holds a non-null type.
     */
    public SortExerciseBottomSheetDialogArgs(ExerciseType exerciseType) {
        Intrinsics.checkParameterIsNotNull(exerciseType, "exerciseType");
        this.exerciseType = exerciseType;
    }

    public final ExerciseType getExerciseType() {
        return this.exerciseType;
    }

    public final static SortExerciseBottomSheetDialogArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    /**
     * Equal when both are the same object or hold equal exercise types.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SortExerciseBottomSheetDialogArgs) {
                SortExerciseBottomSheetDialogArgs sortExerciseBottomSheetDialogArgs = (SortExerciseBottomSheetDialogArgs) obj;
                if (Intrinsics.areEqual(this.exerciseType, sortExerciseBottomSheetDialogArgs.exerciseType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Hash is the type's own hash. The 0 branch is for a null type, which the constructor check
     * keeps from arising.
     */
    public int hashCode() {
        ExerciseType exerciseType = this.exerciseType;
        if (exerciseType != null) {
            return exerciseType.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "SortExerciseBottomSheetDialogArgs(exerciseType=" + this.exerciseType + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final SortExerciseBottomSheetDialogArgs fromBundle(Bundle bundle) {
            Intrinsics.checkParameterIsNotNull(bundle, "bundle");
            // Setting this class loader before reading lets the Bundle resolve the app's
            // ExerciseType class while it unpacks the stored value.
            bundle.setClassLoader(SortExerciseBottomSheetDialogArgs.class.getClassLoader());
            // A missing key fails at once, because the argument has no default value.
            if (!bundle.containsKey("exerciseType")) {
                throw new IllegalArgumentException("Required argument \"exerciseType\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(ExerciseType.class) || Serializable.class.isAssignableFrom(ExerciseType.class)) {
                // A key that is present but holds null is still an error, because the argument is
                // non-null.
                ExerciseType exerciseType = (ExerciseType) bundle.get("exerciseType");
                if (exerciseType != null) {
                    return new SortExerciseBottomSheetDialogArgs(exerciseType);
                }
                throw new IllegalArgumentException("Argument \"exerciseType\" is marked as non-null but was passed a null value.");
            } else {
                throw new UnsupportedOperationException(ExerciseType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        /**
         * Ignores the marker and only delegates to the private constructor, which lets the static
         * Companion field be created from outside.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
