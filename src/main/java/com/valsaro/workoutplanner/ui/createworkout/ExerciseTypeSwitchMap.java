/*
 * Holds a lookup table, indexed by ExerciseType ordinal, that gives each of the four listed types
 * its own case number from 1 to 4. Any other constant in the enum keeps the default 0.
 */
package com.valsaro.workoutplanner.ui.createworkout;

import com.valsaro.workoutplanner.util.ExerciseType;

public final class ExerciseTypeSwitchMap {
    public static final int[] $SwitchMap$com$veta$workoutplanner$util$ExerciseType = new int[ExerciseType.values().length];

    static {
        $SwitchMap$com$veta$workoutplanner$util$ExerciseType[ExerciseType.ALL_EXERCISES.ordinal()] = 1;
        $SwitchMap$com$veta$workoutplanner$util$ExerciseType[ExerciseType.GYMNASTICS.ordinal()] = 2;
        $SwitchMap$com$veta$workoutplanner$util$ExerciseType[ExerciseType.CARDIO.ordinal()] = 3;
        $SwitchMap$com$veta$workoutplanner$util$ExerciseType[ExerciseType.WEIGHTLIFTING.ordinal()] = 4;
    }
}
