/*
 * Holds the workout being built as an ordered, mutable list of Exercise and republishes it as
 * StrengthExerciseItem rows after every change. Each refresh passes this ViewModel's private
 * update and remove functions to ExerciseItemMapper, so edits made in a row come back here, change
 * the list, and trigger another refresh. Screen actions are reported as OneTimeEvent values on
 * LiveData. Removal keeps a single undo slot, and saving validates the list and title before
 * writing through the repository on the io scheduler.
 */
package com.valsaro.workoutplanner.ui.createworkout

import androidx.lifecycle.MutableLiveData
import com.valsaro.workoutplanner.R
import com.valsaro.workoutplanner.base.DisposableViewModel
import com.valsaro.workoutplanner.model.Exercise
import com.valsaro.workoutplanner.repository.CreatedWorkoutRepository
import com.valsaro.workoutplanner.ui.createworkout.items.CreatedStrengthWorkout
import com.valsaro.workoutplanner.ui.createworkout.items.ExerciseItemMapper
import com.valsaro.workoutplanner.ui.createworkout.items.StrengthExerciseItem
import com.valsaro.workoutplanner.util.ListItem
import com.valsaro.workoutplanner.util.OneTimeEvent
import io.reactivex.schedulers.Schedulers
import java.util.UUID

class CreateWorkoutViewModel(
    myWorkoutRepository: CreatedWorkoutRepository
) : DisposableViewModel() {

    /**
     * List order is display order, and addExercises puts new entries at the front.
     */
    private val exercises = mutableListOf<Exercise>()
    /**
     * Gets every removed exercise. undoRemove takes the restored one back out, and resetWorkout
     * empties it.
     */
    private val removedExercises = mutableListOf<Exercise>()
    /**
     * Only the most recent removal can be undone, so earlier removals stay removed. It is nulled
     * after an undo, so a second undo only republishes the list.
     */
    private var lastRemovedExercise: Exercise? = null

    private val repository = myWorkoutRepository

    /**
     * Every event here is sent with postValue, so it can be set from the io thread of the save
     * subscription as well as from the main thread.
     */
    val items = MutableLiveData<List<StrengthExerciseItem>>()
    val exerciseSelected = MutableLiveData<OneTimeEvent<Exercise>>()
    val addSetRequested = MutableLiveData<OneTimeEvent<Unit>>()
    val exerciseRemoved = MutableLiveData<OneTimeEvent<Unit>>()
    val toastMessage = MutableLiveData<OneTimeEvent<Int>>()
    val workoutSaved = MutableLiveData<OneTimeEvent<Unit>>()
    val saveError = MutableLiveData<OneTimeEvent<Int>>()
    val errorMessage = MutableLiveData<OneTimeEvent<Int>>()
    val addExerciseRequested = MutableLiveData<OneTimeEvent<Unit>>()
    val sortRequested = MutableLiveData<OneTimeEvent<Unit>>()
    val navigateBack = MutableLiveData<OneTimeEvent<Unit>>()
    val itemTapped = MutableLiveData<OneTimeEvent<Unit>>()
    val clearRequested = MutableLiveData<OneTimeEvent<Unit>>()
    val workoutListRequested = MutableLiveData<OneTimeEvent<Unit>>()

    fun onAddExerciseClicked() {
        addExerciseRequested.postValue(OneTimeEvent(Unit))
    }

    fun onAddSetClicked() {
        addSetRequested.postValue(OneTimeEvent(Unit))
    }

    /**
     * The restored exercise is appended at the end, not at its old position: [A,B,C], remove B
     * gives [A,C], and undo gives [A,C,B].
     */
    fun undoRemove() {
        lastRemovedExercise?.let {
            exercises.add(it)
            removedExercises.remove(it)
        }
        refreshItems(exercises)
        lastRemovedExercise = null
    }

    /**
     * Every update method does the same steps. It finds the stored exercise by id, copies it with
     * one field taken from the item, and replaces it at the same index. If no id matches, nothing
     * is posted.
     */
    private fun updateDistance(item: StrengthExerciseItem) {
        exercises.firstOrNull { it.id == item.exercise.id }?.let {
            val updatedExercise = it.copy(distance = item.distance)

            replaceExercise(updatedExercise, exercises)

            // toList hands the mapper a snapshot, while addExercises, updateExercise and
            // removeExercise pass the live list.
            refreshItems(exercises.toList())
        }
    }

    private fun updateMinutes(item: StrengthExerciseItem) {
        exercises.firstOrNull { it.id == item.exercise.id }?.let {
            val updatedExercise = it.copy(min = item.min)

            replaceExercise(updatedExercise, exercises)

            refreshItems(exercises.toList())
        }
    }

    private fun updateReps(item: StrengthExerciseItem) {
        exercises.firstOrNull { it.id == item.exercise.id }?.let {
            val updatedExercise = it.copy(rep = item.rep)

            replaceExercise(updatedExercise, exercises)

            refreshItems(exercises.toList())
        }
    }

    private fun updateSeconds(item: StrengthExerciseItem) {
        exercises.firstOrNull { it.id == item.exercise.id }?.let {
            val updatedExercise = it.copy(sec = item.sec)

            replaceExercise(updatedExercise, exercises)

            refreshItems(exercises.toList())
        }
    }

    private fun updateSets(item: StrengthExerciseItem) {
        exercises.firstOrNull { it.id == item.exercise.id }?.let {
            val updatedExercise = it.copy(set = item.set)

            replaceExercise(updatedExercise, exercises)

            refreshItems(exercises.toList())
        }
    }

    fun addExercises(newExercises: List<Exercise>) {
        // New exercises are inserted at the front, in their given order: [A] plus [X,Y] gives
        // [X,Y,A].
        exercises.addAll(0, newExercises)
        refreshItems(exercises)
    }

    private fun updateWeight(item: StrengthExerciseItem) {
        exercises.firstOrNull { it.id == item.exercise.id }?.let {
            val updatedExercise = it.copy(weight = item.weight)

            replaceExercise(updatedExercise, exercises)

            refreshItems(exercises.toList())
        }
    }

    fun onItemClicked(listItem: ListItem) {
        // itemTapped fires for every click. exerciseSelected fires only when the clicked item is a
        // StrengthExerciseItem.
        itemTapped.postValue(OneTimeEvent(Unit))
        if (listItem !is StrengthExerciseItem) {
            return
        }
        exerciseSelected.postValue(OneTimeEvent(listItem.exercise))
    }

    /**
     * If no stored exercise has the same id, the list stays unchanged, but the items are still
     * republished.
     */
    fun updateExercise(exercise: Exercise) {
        replaceExercise(exercise, exercises)
        refreshItems(exercises)
    }

    private fun removeExercise(item: StrengthExerciseItem) {
        with(item.exercise) {
            lastRemovedExercise = this
            // remove drops the first element equal to the item's exercise, and the undo slot holds
            // that same object.
            exercises.remove(this)
            removedExercises.add(this)
            refreshItems(exercises)
            exerciseRemoved.postValue(OneTimeEvent(Unit))
        }
    }

    private fun refreshItems(list: List<Exercise>) {
        // The mapper gets function references, so each rebuilt row carries callbacks into this
        // ViewModel.
        items.postValue(ExerciseItemMapper.mapExercises(
            list,
            ::updateSets,
            ::updateReps,
            ::updateMinutes,
            ::updateSeconds,
            ::updateWeight,
            ::updateDistance,
            ::removeExercise
        ))
    }

    fun onCancelClicked() {
        workoutListRequested.postValue(OneTimeEvent(Unit))
    }

    fun onBackClicked() {
        navigateBack.postValue(OneTimeEvent(Unit))
    }

    fun onSortClicked() {
        sortRequested.postValue(OneTimeEvent(Unit))
    }

    fun resetWorkout() {
        items.postValue(emptyList())
        clearRequested.postValue(OneTimeEvent(Unit))
        removedExercises.clear()
        exercises.clear()
    }

    fun saveWorkout(title: String?, description: String?) {
        // The exercise check comes before the title check, so an empty list with a blank title
        // reports only the missing exercises.
        if (exercises.isEmpty()) {
            errorMessage.postValue(OneTimeEvent(R.string.txt_cant_create_workout_without_exercises))
            return
        }

        if (title.isNullOrBlank()) {
            errorMessage.postValue(OneTimeEvent(R.string.txt_cant_create_workout_without_name))
            return
        }

        val id = UUID.randomUUID().toString()
        // title is non-null here after the isNullOrBlank check. "  Leg day " becomes "Leg day".
        val name = title.trim()
        val note = description?.trim()

        // The mutable exercises list itself is handed to the workout, not a copy.
        val workout = CreatedStrengthWorkout(id, name, note, exercises)

        // The subscription is kept in disposables, which belongs to DisposableViewModel.
        disposables.add(
            repository.saveCreatedWorkout(workout)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // This runs on the io thread, which is why postValue is used.
                        workoutSaved.postValue(OneTimeEvent(Unit))
                    },
                    {
                        // A failed insert is reported through saveError, not errorMessage.
                        saveError.postValue(OneTimeEvent(R.string.txt_error_creating_workout))
                    }
                )
        )
    }

    private fun replaceExercise(
        exercise: Exercise,
        list: MutableList<Exercise>
    ) {
        // indexOfFirst returns -1 when no id matches, so the replace step is skipped.
        val index = list.indexOfFirst { it.id == exercise.id }
        if (index >= 0) {
            list[index] = exercise
        }
    }
}
