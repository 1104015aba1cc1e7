/*
 * Builds the navigation action from the create-workout screen to the exercise bottom sheet,
 * carrying one Exercise. The companion factory returns a private NavDirections whose getArguments
 * puts the exercise into a Bundle under the key "exercise" only when navigation asks for the
 * arguments.
 */
package com.valsaro.workoutplanner.ui.createworkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valsaro.workoutplanner.R
import com.valsaro.workoutplanner.model.Exercise
import java.io.Serializable

class CreateWorkoutFragmentDirections {
  companion object {
    fun actionToExercise(exercise: Exercise): NavDirections = ActionCreateWorkoutToBottomSheet(exercise)
  }

  private class ActionCreateWorkoutToBottomSheet(
    private val exercise: Exercise
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_create_workout_to_bottomSheetFragment

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked before Serializable, so an Exercise implementing both is written
      // with putParcelable. The check runs on the class, so it gives the same branch for every
      // instance.
      if (Parcelable::class.java.isAssignableFrom(Exercise::class.java)) {
        result.putParcelable("exercise", this.exercise as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Exercise::class.java)) {
        result.putSerializable("exercise", this.exercise as Serializable)
      } else {
        // Thrown lazily from getArguments when navigating, not from actionToExercise.
        throw UnsupportedOperationException(Exercise::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    /**
     * Two actions are equal exactly when their exercises are equal, and hashCode follows the same
     * field.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionCreateWorkoutToBottomSheet) return false
      if (exercise != other.exercise) return false
      return true
    }

    override fun hashCode(): Int = exercise.hashCode()

    override fun toString(): String = "ActionCreateWorkoutToBottomSheetFragment(exercise=" +
        exercise + ")"
  }
}
