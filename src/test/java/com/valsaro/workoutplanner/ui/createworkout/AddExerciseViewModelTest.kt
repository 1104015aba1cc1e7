package com.valsaro.workoutplanner.ui.createworkout

import android.os.Looper
import com.valsaro.workoutplanner.R
import com.valsaro.workoutplanner.di.AppModule
import com.valsaro.workoutplanner.di.module.DataModule
import com.valsaro.workoutplanner.ui.createworkout.items.ExerciseItem
import com.valsaro.workoutplanner.util.ExerciseType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The exercise picker's selection rules across type changes. */
@RunWith(RobolectricTestRunner::class)
class AddExerciseViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val model = DataModule().run {
        AddExerciseViewModel(provideCreatedWorkoutRepository(app, provideLocalCreatedWorkoutDao(AppModule().provideDatabase(app))))
    }

    private fun <T> value(read: () -> T?): T {
        shadowOf(Looper.getMainLooper()).idle()
        return read()!!
    }

    private fun shown(): List<Pair<String, Boolean>> = value { model.items.value }.map { it.name to it.isSelected }

    @Test
    fun selectionSurvivesTypeChangesListedFirstAndCountedAcrossTypes() {
        model.toggleItem(ExerciseItem("Thruster", false))
        model.toggleItem(ExerciseItem("Row", false))
        model.toggleItem(ExerciseItem("Bike", false))
        model.toggleItem(ExerciseItem("Bike", true))
        assertEquals(2, value { model.selectedCount.value })

        model.sortBy(ExerciseType.CARDIO)
        assertEquals(R.string.txt_cardio, value { model.titleResId.value })
        // Selected names of the type come first, then the others in catalogue order.
        val cardio = app.resources.getStringArray(R.array.cardio_exercises).toList()
        assertEquals(listOf("Row" to true) + (cardio - "Row").map { it to false }, shown())
        // Thruster is hidden by the type but still selected and counted.
        assertEquals(2, value { model.selectedCount.value })
        assertEquals(true, value { model.hasSelection.value })

        model.createSelectedExercises()
        assertEquals(listOf("Thruster", "Row"), value { model.exercises.value }.map { it.name })
    }
}
