/*
 * Builds the navigation action from the add-exercise screen to the sort bottom sheet, carrying one
 * ExerciseType. The companion factory returns a private NavDirections whose getArguments packs the
 * type into a Bundle under the key "exerciseType" only when navigation reads it.
 */
package com.valsaro.workoutplanner.ui.createworkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valsaro.workoutplanner.R
import com.valsaro.workoutplanner.util.ExerciseType
import java.io.Serializable

class AddExerciseFragmentDirections {
  companion object {
    fun actionToSortType(exerciseType: ExerciseType): NavDirections =
        SortExerciseSheetAction(exerciseType)
  }

  private class SortExerciseSheetAction(private val exerciseType: ExerciseType) : NavDirections {
    override fun getActionId(): Int = R.id.action_addExerciseFragment_to_sortExerciseBottomSheet

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The type is checked at runtime, and Parcelable is tried first, so a type implementing both
      // interfaces is stored as Parcelable. Every Java or Kotlin enum is Serializable, so an enum
      // type goes to the second branch.
      if (Parcelable::class.java.isAssignableFrom(ExerciseType::class.java)) {
        result.putParcelable("exerciseType", this.exerciseType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ExerciseType::class.java)) {
        result.putSerializable("exerciseType", this.exerciseType as Serializable)
      } else {
        // This is thrown from getArguments at navigation time, not when the action is created by
        // actionToSortType.
        throw UnsupportedOperationException(ExerciseType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    /**
     * Equality and hashCode depend only on exerciseType, so two actions built for the same type
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is SortExerciseSheetAction) return false
      if (exerciseType != other.exerciseType) return false
      return true
    }

    override fun hashCode(): Int = exerciseType.hashCode()

    override fun toString(): String =
        "ActionAddExerciseFragmentToSortExerciseBottomSheet(exerciseType=" + exerciseType + ")"
  }
}
