/*
 * Builds the navigation action from the workout list to its summary screen and packs the chosen
 * MyWorkout into the argument Bundle under the key createdWorkout. Because the outer constructor
 * and the action class are both private, actionMyWorkoutSummary is the only way to get an
 * instance.
 */
package com.valsaro.workoutplanner.ui.myworkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.valsaro.workoutplanner.R
import com.valsaro.workoutplanner.ui.myworkout.model.MyWorkout
import java.io.Serializable

class MyWorkoutListDirections private constructor() {
  private data class ActionMyWorkoutListToMyWorkoutSummary(
    private val createdWorkout: MyWorkout
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_my_workout_list_to_myWorkoutSummary

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The branch is picked from the class at run time. Parcelable is tried first and
      // Serializable second, and a class that is neither makes getArguments throw
      // UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(MyWorkout::class.java)) {
        result.putParcelable("createdWorkout", this.createdWorkout as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MyWorkout::class.java)) {
        result.putSerializable("createdWorkout", this.createdWorkout as Serializable)
      } else {
        throw UnsupportedOperationException(MyWorkout::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionMyWorkoutSummary(createdWorkout: MyWorkout): NavDirections =
        ActionMyWorkoutListToMyWorkoutSummary(createdWorkout)
  }
}
