package com.valsaro.workoutplanner.ui.workout.items

import com.valsaro.workoutplanner.model.dto.Workout

/**
 * Every item gets the same selection flag and shares one click handler.
 */
fun List<Workout>.toWorkoutItems(
    selected: Boolean,
    onClick: ((WorkoutItem) -> Unit)? = null
): List<WorkoutItem> = map { workout ->
    WorkoutItem(workout, selected).also { it.onClick = onClick }
}

/**
 * New items with the same workouts and selection, so a published list never shares its items.
 */
fun List<WorkoutItem>.copyWorkoutItems(onClick: ((WorkoutItem) -> Unit)?): List<WorkoutItem> =
    map { item -> item.copy().also { it.onClick = onClick } }
