/*
 * Carries the one required navigation argument, an Exercise, for the set-time bottom sheet.
 * Companion.fromBundle rebuilds it from a Bundle under the key "exercise", and the static
 * fromBundle forwards to it. The constructor rejects null, and equality and hash code depend only
 * on that exercise.
 */
package com.valsaro.workoutplanner.ui.createworkout;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.valsaro.workoutplanner.model.Exercise;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class AddSetTimeBottomSheetDialogArgs implements NavArgs {
    private final Exercise exercise;
    /**
     * Single shared instance holding the Bundle parsing, built through the marker constructor
     * because the no-argument one is private.
     */
    public static final AddSetTimeBottomSheetDialogArgs.Companion Companion = new AddSetTimeBottomSheetDialogArgs.Companion(null);

    public final Exercise getExercise() {
        return this.exercise;
    }

    public AddSetTimeBottomSheetDialogArgs(Exercise exercise) {
        super();
        Intrinsics.checkParameterIsNotNull(exercise, "exercise");
        this.exercise = exercise;
    }

    public static final AddSetTimeBottomSheetDialogArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public String toString() {
        return "AddSetTimeBottomSheetDialogArgs(exercise=" + this.exercise + ")";
    }

    public int hashCode() {
        Exercise exercise = this.exercise;
        return exercise != null ? exercise.hashCode() : 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AddSetTimeBottomSheetDialogArgs) {
                AddSetTimeBottomSheetDialogArgs that = (AddSetTimeBottomSheetDialogArgs) other;
                if (Intrinsics.areEqual(this.exercise, that.exercise)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final class Companion {
        public final AddSetTimeBottomSheetDialogArgs fromBundle(Bundle bundle) {
            Intrinsics.checkParameterIsNotNull(bundle, "bundle");
            // Setting the class loader first lets the Bundle rebuild the stored Exercise using the
            // app's classes.
            bundle.setClassLoader(AddSetTimeBottomSheetDialogArgs.class.getClassLoader());
            // A missing key and a key mapped to null both throw IllegalArgumentException, so a
            // caller gets either an Exercise or an exception.
            if (!bundle.containsKey("exercise")) {
                throw new IllegalArgumentException("Required argument \"exercise\" is missing and does not have an android:defaultValue");
            } else {
                Exercise exercise;
                // The test depends only on the Exercise class, so it goes the same way on every
                // call; if Exercise implements neither interface, every call throws
                // UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(Exercise.class) || Serializable.class.isAssignableFrom(Exercise.class)) {
                    exercise = (Exercise) bundle.get("exercise");
                    if (exercise == null) {
                        throw new IllegalArgumentException("Argument \"exercise\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new UnsupportedOperationException(Exercise.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                return new AddSetTimeBottomSheetDialogArgs(exercise);
            }
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
