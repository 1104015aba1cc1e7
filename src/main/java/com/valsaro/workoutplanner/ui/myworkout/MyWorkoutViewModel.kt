/*
 * Holds the latest created workouts from the stream, the ids removed but not yet deleted, and the
 * search text. publish rebuilds the visible items from all three after every change.
 */
package com.valsaro.workoutplanner.ui.myworkout

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valsaro.workoutplanner.R
import com.valsaro.workoutplanner.base.DisposableViewModel
import com.valsaro.workoutplanner.myworkout.usecase.ObserveCreatedWorkouts
import com.valsaro.workoutplanner.myworkout.usecase.RemoveMyWorkouts
import com.valsaro.workoutplanner.ui.myworkout.model.MyWorkout
import com.valsaro.workoutplanner.ui.myworkout.model.MyWorkoutItem
import com.valsaro.workoutplanner.util.OneTimeEvent
import io.reactivex.schedulers.Schedulers

/**
 * The created workouts, narrowed by the search text. A removed workout is hidden at once and
 * deleted from the database only by deleteRemovedWorkouts, so it can still be undone.
 */
class MyWorkoutViewModel(
    observeCreatedWorkouts: ObserveCreatedWorkouts,
    private val application: Application,
    private val removeMyWorkouts: RemoveMyWorkouts
) : DisposableViewModel() {

    val workoutItems = MutableLiveData<List<MyWorkoutItem>>()
    val isEmpty = MutableLiveData<Boolean>()
    val messages = MutableLiveData<OneTimeEvent<Int>>()
    val selectedWorkout = MutableLiveData<OneTimeEvent<MyWorkout>>()

    private var workouts = emptyList<MyWorkout>()
    private var removedIds = emptyList<String>()
    private var query = ""

    init {
        // The subscription lives in disposables, so clearing the view model ends it. Each emission
        // replaces the list and republishes it.
        disposables.add(observeCreatedWorkouts.observe().subscribe { workouts = it; publish() })
    }

    fun searchWorkouts(query: String) {
        this.query = query
        publish()
    }

    fun removeWorkout(item: MyWorkoutItem) {
        // The id only leaves the shown list here. No database change happens until
        // deleteRemovedWorkouts.
        removedIds = removedIds + item.workout.id
        publish()
        messages.postValue(OneTimeEvent(R.string.txt_workout_removed))
    }

    fun undoRemove() {
        // Clearing every id brings back all workouts removed since the last delete, not just the
        // latest one.
        removedIds = emptyList()
        publish()
    }

    fun deleteRemovedWorkouts() {
        // The ids are taken before the reset, so removal runs on exactly those ids. publish is not
        // called, so they stay hidden until the stream emits again.
        val ids = removedIds
        removedIds = emptyList()
        disposables.add(removeMyWorkouts.removeWorkouts(ids).subscribeOn(Schedulers.io()).subscribe())
    }

    private fun publish() {
        // Example: the query "leg" matches "Leg Day" whatever the case, and an empty query matches
        // every name, including a null one.
        val items = workouts
            .filter { it.id !in removedIds && it.name.orEmpty().contains(query, ignoreCase = true) }
            .map { workout ->
                MyWorkoutItem(workout, application).apply {
                    clickListener = { selectedWorkout.postValue(OneTimeEvent(it.workout)) }
                }
            }
        workoutItems.postValue(items)
        // True when nothing is left after removal and search, and also when there are no workouts
        // at all.
        isEmpty.postValue(items.isEmpty())
    }
}
