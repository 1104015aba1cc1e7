/*
 * Holds one exercise's id plus optional text fields for sets, reps, time, weight and distance,
 * passed around as Serializable.
 */
package com.valsaro.workoutplanner.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Exercise(
    val id: String,
    val name: String? = null,
    val set: String? = null,
    val rep: String? = null,
    val min: String? = null,
    val sec: String? = null,
    val weight: String? = null,
    val distance: String? = null
) : Serializable
