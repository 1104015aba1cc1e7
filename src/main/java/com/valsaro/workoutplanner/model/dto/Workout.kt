package com.valsaro.workoutplanner.model.dto

/**
 * A workout as the web API sends it. Equal when all five fields are equal.
 */
data class Workout(
    val workoutId: String,
    val workoutName: String?,
    val workoutTime: String?,
    val workoutDetails: String?,
    val category: String?
)
