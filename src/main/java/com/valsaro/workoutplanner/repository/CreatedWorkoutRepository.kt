/*
 * Sits between callers and the created-workout DAO: saving maps a created strength workout into a
 * workout row and exercise rows, reading maps the DAO's workout stream into MyWorkout items, and
 * deletion passes ids straight through. Exercise names come from ExerciseUtils rather than the
 * database.
 */
package com.valsaro.workoutplanner.repository

import android.app.Application
import com.valsaro.workoutplanner.persistence.CreatedWorkoutDao
import com.valsaro.workoutplanner.mapper.CreatedWorkoutMapper
import com.valsaro.workoutplanner.ui.createworkout.items.CreatedStrengthWorkout
import com.valsaro.workoutplanner.ui.myworkout.model.MyWorkout
import com.valsaro.workoutplanner.util.ExerciseType
import com.valsaro.workoutplanner.util.ExerciseUtils
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

class CreatedWorkoutRepository(
    private val context: Application,
    private val localCreatedWorkoutDao: CreatedWorkoutDao
) {

    fun getExerciseNames(exerciseType: ExerciseType): List<String> {
        return ExerciseUtils.getExerciseNames(context, exerciseType)
    }

    /**
     * Deferred until subscribed; the workout row is inserted before its exercise rows, and no
     * scheduler is set here, so the inserts run on the subscriber's thread.
     */
    fun saveCreatedWorkout(createdStrengthWorkout: CreatedStrengthWorkout): Completable =
        Completable.fromAction {
            val localCreatedWorkout =
                CreatedWorkoutMapper.toLocalCreatedWorkout(createdStrengthWorkout)
            localCreatedWorkoutDao.insertWorkouts(localCreatedWorkout)

            val exercises = CreatedWorkoutMapper.toLocalExercises(createdStrengthWorkout)
            localCreatedWorkoutDao.insertExercises(*exercises.toTypedArray())
        }

    fun getCreatedWorkouts(): Flowable<List<MyWorkout>> {
        return localCreatedWorkoutDao.observeWorkouts()
            .map { localWorkouts ->
                CreatedWorkoutMapper.toMyWorkouts(localWorkouts)
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Also deferred and unscheduled; an empty id list is handed to the DAO as is.
     */
    fun deleteWorkouts(workoutIds: List<String>): Completable {
        return Completable.fromAction {
            localCreatedWorkoutDao.deleteWorkouts(workoutIds)
        }
    }
}
