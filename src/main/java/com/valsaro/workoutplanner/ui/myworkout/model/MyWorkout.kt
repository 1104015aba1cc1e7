package com.valsaro.workoutplanner.ui.myworkout.model

import com.valsaro.workoutplanner.model.local.LocalExercise
import java.io.Serializable

/**
 * A created workout with its exercises; Serializable so it can be a navigation argument.
 */
data class MyWorkout(
    val id: String,
    val name: String?,
    val note: String?,
    val exercises: List<LocalExercise>
) : Serializable
