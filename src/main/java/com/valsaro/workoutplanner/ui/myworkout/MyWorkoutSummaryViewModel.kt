/*
 * Turns a created workout into summary rows and a note for the summary screen, posting both
 * through LiveData.
 */
package com.valsaro.workoutplanner.ui.myworkout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valsaro.workoutplanner.ui.myworkout.model.MyExerciseSummaryItem
import com.valsaro.workoutplanner.ui.myworkout.model.MyWorkout

class MyWorkoutSummaryViewModel : ViewModel() {
    val exerciseItems = MutableLiveData<List<MyExerciseSummaryItem>>()
    val note = MutableLiveData<String>()

    fun setWorkout(workout: MyWorkout) {
        exerciseItems.postValue(workout.exercises.map { MyExerciseSummaryItem(it) })
        // A null or blank note is not posted, so the note LiveData keeps its previous value or
        // stays unset.
        if (!workout.note.isNullOrBlank()) note.postValue(workout.note)
    }
}
