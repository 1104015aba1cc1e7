/*
 * Looks up the exercise names for a type from string-array resources.
 */
package com.valsaro.workoutplanner.util

import android.content.Context
import com.valsaro.workoutplanner.R

/**
 * The exercise catalogue, kept as string arrays per type; all exercises are the three together.
 */
object ExerciseUtils {
    fun getExerciseNames(context: Context, type: ExerciseType): List<String> = when (type) {
        ExerciseType.WEIGHTLIFTING -> names(context, R.array.weightlifting_exercises)
        ExerciseType.GYMNASTICS -> names(context, R.array.gymnastics_exercises)
        ExerciseType.CARDIO -> names(context, R.array.cardio_exercises)
        // Names from all three arrays are joined and distinct() keeps the first copy of each. For
        // example, a name that appears in both the weightlifting and cardio arrays shows once, in
        // its weightlifting position.
        ExerciseType.ALL_EXERCISES -> (names(context, R.array.weightlifting_exercises) +
            names(context, R.array.gymnastics_exercises) +
            names(context, R.array.cardio_exercises)).distinct()
    }

    private fun names(context: Context, arrayId: Int): List<String> =
        context.resources.getStringArray(arrayId).toList()
}
