/*
 * Drives workout creation in a running MainActivity: the create button opens the screen, the
 * strength button opens the exercise picker, confirmed picks come back as rows, a row's set/time
 * sheet decides which input fields it shows, and the create button stores the workout. Every step
 * that navigates or loads is followed by waitUntil on the nav destination or the list contents
 * before any view is read. Results are checked through visible texts, the latest dialog and a
 * direct query of LocalCreatedWorkout.
 */
package com.valsaro.workoutplanner

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.valsaro.workoutplanner.di.AppModule
import com.valsaro.workoutplanner.ui.createworkout.AddExerciseFragment
import com.valsaro.workoutplanner.ui.createworkout.AddSetTimeBottomSheetDialog
import com.valsaro.workoutplanner.ui.createworkout.CreateWorkoutFragment
import com.valsaro.workoutplanner.ui.createworkout.ExerciseTypeViewModel
import com.valsaro.workoutplanner.ui.createworkout.SortExerciseBottomSheetDialog
import com.valsaro.workoutplanner.ui.myworkout.MyWorkoutListFragment
import com.valsaro.workoutplanner.util.ExerciseType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The create screen and its exercise picker and sheets, run from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class CreateWorkoutTest : AppTest() {
    /**
     * The six inputs of an exercise row, in the fixed order that shownFields and values report
     * them; set-rep-weight, for example, yields edit_set, edit_rep, edit_weight.
     */
    private val fields = listOf(R.id.edit_set, R.id.edit_rep, R.id.edit_min, R.id.edit_sec, R.id.edit_weight, R.id.edit_distance)

    /**
     * Read again on each use, because navigation replaces the shown fragment; shown takes the last
     * fragment of that type under the nav host.
     */
    private val createScreen: View get() = shown<CreateWorkoutFragment>().requireView()
    private val picker: View get() = shown<AddExerciseFragment>().requireView()

    /**
     * The click only starts navigation, so the create destination is awaited before any view is
     * read.
     */
    private fun openCreate() {
        launch()
        activity.findViewById<View>(R.id.button_create_workout).performClick()
        waitUntil("create screen") { navController.currentDestination!!.id == R.id.create_workout }
    }

    /**
     * Needs the create screen to be shown, since the button is looked up in it.
     */
    private fun openPicker() {
        click(createScreen, R.id.button_add_strength_exercise)
        waitUntil("picker") { navController.currentDestination!!.id == R.id.addExerciseFragment }
    }

    private fun pickerNames(): List<String> =
        rows(picker.findViewById(R.id.recyler_view_add_workout_type)).map { text(it, R.id.txt_name) }

    /**
     * Taps one row per name; single fails when a name is missing or appears twice. The row list is
     * read again for each name, because a tap can rebind rows.
     */
    private fun pick(vararg names: String) {
        val list = picker.findViewById<RecyclerView>(R.id.recyler_view_add_workout_type)
        names.forEach { name -> rows(list).single { text(it, R.id.txt_name) == name }.performClick(); idle() }
    }

    /**
     * Every call in these tests starts from an empty exercise list, so reaching at least
     * names.size rows means all picked exercises are shown.
     */
    private fun addExercises(vararg names: String) {
        openPicker()
        pick(*names)
        click(picker, R.id.button_add_exercise_count)
        waitUntil("exercises added") { navController.currentDestination!!.id == R.id.create_workout && exerciseRows().size >= names.size }
    }

    private fun exerciseRows(): List<View> = rows(createScreen.findViewById(R.id.recycler_view_strength_workout))

    /**
     * Fails unless exactly one row carries the name.
     */
    private fun exerciseRow(name: String): View = exerciseRows().single { text(it, R.id.txt_name) == name }

    private fun shownFields(name: String): List<Int> = fields.filter { visible(exerciseRow(name), it) }

    private fun values(name: String): List<String> = shownFields(name).map { text(exerciseRow(name), it) }

    /**
     * A row tap opens the set/time sheet, and mode is the id of one of its option containers;
     * waiting until the sheet is gone keeps the next call from finding a stale sheet.
     */
    private fun chooseMode(name: String, mode: Int) {
        exerciseRow(name).performClick()
        waitUntil("set/time sheet") { fragments().any { it is AddSetTimeBottomSheetDialog } }
        click(shown<AddSetTimeBottomSheetDialog>().requireView(), mode)
        waitUntil("sheet closed") { fragments().none { it is AddSetTimeBottomSheetDialog } }
    }

    /**
     * Focus, then text, then loss of focus, as when a user leaves the field; the idle then runs
     * whatever that queued on the main looper before anything is read.
     */
    private fun type(name: String, field: Int, value: String) {
        val edit = exerciseRow(name).findViewById<EditText>(field)
        edit.requestFocus()
        edit.setText(value)
        edit.clearFocus()
        idle()
    }

    private fun setText(id: Int, value: String) = createScreen.findViewById<EditText>(id).setText(value)

    private fun dialog(): AlertDialog = latestDialog() as AlertDialog

    /**
     * Returns false instead of throwing while no AlertDialog exists or it is hidden, so waitUntil
     * can poll it; the message may sit in any visible text view of the dialog.
     */
    private fun dialogShows(text: Int): Boolean = (latestDialog() as? AlertDialog)
        ?.let { it.isShowing && texts(it.window!!.decorView).contains(string(text)) } == true

    /**
     * Opens its own connection through AppModule, reads the names and closes it. The query has no
     * ORDER BY, so the tests compare its result only with zero or one name.
     */
    private fun storedWorkouts(): List<String> {
        val database = AppModule().provideDatabase(RuntimeEnvironment.getApplication())
        return strings(database, "SELECT workout_name FROM LocalCreatedWorkout").also { database.close() }
    }

    @Test
    fun pickerListsAllNamesNarrowsByTypeAndSearchAndAddsTheSelection() {
        openCreate()
        openPicker()
        val resources = activity.resources
        val weightlifting = resources.getStringArray(R.array.weightlifting_exercises).toList()
        val gymnastics = resources.getStringArray(R.array.gymnastics_exercises).toList()
        val cardio = resources.getStringArray(R.array.cardio_exercises).toList()
        // With the All type the picker lists the three arrays joined: weightlifting, then
        // gymnastics, then cardio.
        assertEquals(weightlifting + gymnastics + cardio, pickerNames())
        assertEquals(string(R.string.txt_all), text(picker, R.id.txt_sort_type_name))
        // The bar with the add count stays hidden until something is picked.
        assertEquals(View.GONE, picker.findViewById<View>(R.id.container_add_exercise_count).visibility)

        click(picker, R.id.container_sort_type)
        waitUntil("type sheet") { fragments().any { it is SortExerciseBottomSheetDialog } }
        val sheet = shown<SortExerciseBottomSheetDialog>().requireView()
        // A lambda, so each call reads the four check marks afresh.
        val ticks = { listOf(R.id.btn_all_selected, R.id.btn_weightlifting_selected,
            R.id.btn_gymnastics_selected, R.id.btn_cardio_selected).map { visible(sheet, it) } }
        assertEquals(listOf(true, false, false, false), ticks())
        // Another type selected in the sheet's model takes the check from the first.
        ViewModelProvider(shown<SortExerciseBottomSheetDialog>()).get(ExerciseTypeViewModel::class.java)
            .selectExerciseType(ExerciseType.CARDIO)
        // Lets the model's change reach the sheet before the marks are read.
        idle()
        assertEquals(listOf(false, false, false, true), ticks())
        // Tapping a type row narrows the picker to that array and shows the type's name in the
        // picker.
        click(sheet, R.id.container_gymnastics)
        waitUntil("gymnastics") { pickerNames() == gymnastics }
        assertEquals(string(R.string.txt_gymnastics), text(picker, R.id.txt_sort_type_name))

        val toolbar = picker.findViewById<Toolbar>(R.id.toolbar)
        // Lowercase push finds Push-up and Handstand Push-up, so the match ignores case and need
        // not be at the start of the name.
        search(toolbar, "push")
        assertEquals(listOf("Push-up", "Handstand Push-up"), pickerNames())
        // Collapsing the search brings back the whole gymnastics list, with the type still
        // applied.
        search(toolbar, null)
        assertEquals(gymnastics, pickerNames())

        pick("Pull-up", "Push-up")
        assertEquals(View.VISIBLE, picker.findViewById<View>(R.id.container_add_exercise_count).visibility)
        // The pick count goes into the button label: two picks give txt_add_count_exercise
        // formatted with 2.
        assertEquals(string(R.string.txt_add_count_exercise, 2), text(picker, R.id.button_add_exercise_count))

        click(picker, R.id.button_add_exercise_count)
        waitUntil("back on the create screen") { navController.currentDestination!!.id == R.id.create_workout }
        waitUntil("two exercises") { exerciseRows().map { text(it, R.id.txt_name) } == listOf("Pull-up", "Push-up") }
    }

    @Test
    fun setTimeSheetModesShowTheirFieldsAndTypedValuesStay() {
        openCreate()
        addExercises("Back Squat", "Run")
        // A newly added exercise shows none of the six fields until a mode is chosen.
        assertEquals(listOf<Int>(), shownFields("Run"))

        // Each mode shows only its own fields and hides those of the mode before; time, for
        // example, hides set and rep.
        chooseMode("Back Squat", R.id.container_sets_reps)
        assertEquals(listOf(R.id.edit_set, R.id.edit_rep), shownFields("Back Squat"))
        chooseMode("Back Squat", R.id.container_time)
        assertEquals(listOf(R.id.edit_min, R.id.edit_sec), shownFields("Back Squat"))
        chooseMode("Back Squat", R.id.container_time_weight)
        assertEquals(listOf(R.id.edit_min, R.id.edit_sec, R.id.edit_weight), shownFields("Back Squat"))
        chooseMode("Back Squat", R.id.container_distance)
        assertEquals(listOf(R.id.edit_distance), shownFields("Back Squat"))
        chooseMode("Back Squat", R.id.container_set_rep_weight)
        assertEquals(listOf(R.id.edit_set, R.id.edit_rep, R.id.edit_weight), shownFields("Back Squat"))

        type("Back Squat", R.id.edit_set, "5")
        type("Back Squat", R.id.edit_rep, "3")
        type("Back Squat", R.id.edit_weight, "100")
        // Run's mode is changed after Back Squat was typed in, so the check below also shows that
        // Back Squat's values outlast a change to another row.
        chooseMode("Run", R.id.container_time)
        type("Run", R.id.edit_min, "12")
        type("Run", R.id.edit_sec, "30")

        assertEquals(listOf("5", "3", "100"), values("Back Squat"))
        assertEquals(listOf("12", "30"), values("Run"))
    }

    @Test
    fun deletingAnExerciseShowsASnackbarAndUndoBringsItBack() {
        openCreate()
        addExercises("Deadlift", "Row")
        // The delete button removes the row at once and shows a snackbar.
        exerciseRow("Deadlift").findViewById<View>(R.id.btn_delete).performClick()
        waitUntil("removed") { exerciseRows().map { text(it, R.id.txt_name) } == listOf("Row") }
        assertTrue(screenTexts().contains(string(R.string.txt_exercise_removed)))

        // Undo is found by its text anywhere in the window; the restored exercise comes back at
        // the end of the list, after Row.
        findText(activity.window.decorView, string(R.string.txt_undo))!!.performClick()
        waitUntil("back") { exerciseRows().map { text(it, R.id.txt_name) } == listOf("Row", "Deadlift") }
    }

    @Test
    fun createStoresTheWorkoutCreateAnotherClearsAndCancelOpensMyWorkouts() {
        openCreate()
        addExercises("Back Squat")
        chooseMode("Back Squat", R.id.container_set_rep_weight)
        type("Back Squat", R.id.edit_set, "5")
        type("Back Squat", R.id.edit_rep, "5")
        type("Back Squat", R.id.edit_weight, "100")
        setText(R.id.edit_workout_name, "Leg day")
        setText(R.id.edit_workout_note, "Bring chalk")
        click(createScreen, R.id.btn_create_workout)
        waitUntil("created dialog") { dialogShows(R.string.txt_workout_created_title) }
        // The workout is already stored while the dialog is still open.
        assertEquals(listOf("Leg day"), storedWorkouts())

        // The positive button clears the exercises, the name and the note, ready for another
        // workout.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("cleared") { exerciseRows().isEmpty() }
        assertEquals("", text(createScreen, R.id.edit_workout_name))
        assertEquals("", text(createScreen, R.id.edit_workout_note))

        addExercises("Run")
        chooseMode("Run", R.id.container_distance)
        type("Run", R.id.edit_distance, "400")
        setText(R.id.edit_workout_name, "Cardio")
        click(createScreen, R.id.btn_create_workout)
        waitUntil("created dialog") { dialogShows(R.string.txt_workout_created_title) }
        // The negative button leaves for the My workouts tab.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil("my workouts") { navController.currentDestination!!.id == R.id.created_workout_list }

        val list = shown<MyWorkoutListFragment>().requireView().findViewById<RecyclerView>(R.id.saved_recycler_view)
        waitUntil("both workouts") { rows(list).size == 2 }
        val cards = rows(list).associate { text(it, R.id.txt_created_workout_name) to texts(it) }
        // Each card lists its texts depth first. Leg day shows see details with a single exercise,
        // while Cardio, also a single exercise but with no note, does not; here the note makes the
        // difference.
        assertEquals(listOf("Cardio", "Run", string(R.string.txt_distance_number, "400")), cards["Cardio"])
        assertEquals(listOf("Leg day", "Back Squat", string(R.string.txt_set_rep_weight_number, "5", "5", "100"),
            string(R.string.txt_see_details)), cards["Leg day"])
    }

    @Test
    fun withoutExercisesTheDialogSaysSoAndNothingIsStored() {
        openCreate()
        click(createScreen, R.id.btn_create_workout)
        // With no exercise the create button shows this dialog instead of storing anything.
        waitUntil("dialog") { dialogShows(R.string.txt_cant_create_workout_without_exercises) }
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(listOf<String>(), storedWorkouts())
    }

    @Test
    fun withoutANameTheDialogSaysSoAndNothingIsStored() {
        openCreate()
        addExercises("Row")
        // A name made only of spaces counts as no name.
        setText(R.id.edit_workout_name, "   ")
        click(createScreen, R.id.btn_create_workout)
        waitUntil("dialog") { dialogShows(R.string.txt_cant_create_workout_without_name) }
        assertEquals(listOf<String>(), storedWorkouts())
    }
}
