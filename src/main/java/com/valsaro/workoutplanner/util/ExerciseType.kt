/*
 * The exercise types, where ALL_EXERCISES stands for the other three combined.
 */
package com.valsaro.workoutplanner.util

enum class ExerciseType {
    ALL_EXERCISES,
    WEIGHTLIFTING,
    GYMNASTICS,
    CARDIO
}
