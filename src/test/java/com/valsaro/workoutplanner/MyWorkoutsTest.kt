/*
 * Seeds three created workouts through the app's repository before MainActivity starts, then
 * checks the My workouts tab: the card texts, the empty state, search, swipe with its undo
 * snackbar, and the summary screen. Cards are found by their name and read as visible texts depth
 * first, so an expected list runs name, then each exercise's name and formatted value, then see
 * details if shown. The swipe calls the list's ItemTouchHelper callback directly, and stored names
 * are read from the same database the seeding used.
 */
package com.valsaro.workoutplanner

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valsaro.workoutplanner.di.AppModule
import com.valsaro.workoutplanner.di.module.DataModule
import com.valsaro.workoutplanner.model.Exercise
import com.valsaro.workoutplanner.model.local.LocalExercise
import com.valsaro.workoutplanner.ui.createworkout.items.CreatedStrengthWorkout
import com.valsaro.workoutplanner.ui.myworkout.MyWorkoutListFragment
import com.valsaro.workoutplanner.ui.myworkout.MyWorkoutSummaryFragment
import com.valsaro.workoutplanner.ui.myworkout.model.MyExerciseSummaryItem
import com.valsaro.workoutplanner.util.ItemViewHolder
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The My workouts tab and the workout summary, run from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class MyWorkoutsTest : AppTest() {
    /**
     * Eight exercises, more than a card shows. Row has a min but an empty sec and Air Squat an
     * empty set, so each shows only its filled value; Burpee carries min, sec and weight.
     */
    private val fullBody = listOf(
        Exercise("f1", "Back Squat", "5", "5", null, null, "100", null),
        Exercise("f2", "Pull-up", "3", "10", null, null, null, null),
        Exercise("f3", "Run", null, null, null, null, null, "400"),
        Exercise("f4", "Row", null, null, "10", "", null, null),
        Exercise("f5", "Air Squat", "", "20", null, null, null, null),
        Exercise("f6", "Burpee", null, null, "1", "30", "10", null),
        // Weight modes whose weight was left empty store it as "".
        Exercise("f7", "Push-up", "3", "10", null, null, "", null),
        Exercise("f8", "Plank", null, null, "1", null, "", null))

    /**
     * Opened on first use and shared by the seeding and storedNames, so both see the same tables.
     */
    private val database by lazy { AppModule().provideDatabase(RuntimeEnvironment.getApplication()) }

    /** Stores workouts through the app's created-workout repository, before the app starts. */
    private fun createWorkouts() {
        val dataModule = DataModule()
        val repository = dataModule.provideCreatedWorkoutRepository(
            RuntimeEnvironment.getApplication(), dataModule.provideLocalCreatedWorkoutDao(database))
        listOf(
            CreatedStrengthWorkout("w1", "Full body", null, fullBody),
            CreatedStrengthWorkout("w2", "Quick", "Easy pace", listOf(Exercise("q1", "Bike", null, null, "", "45", null, null))),
            CreatedStrengthWorkout("w3", "Short", "", listOf(
                Exercise("s1", "Deadlift", "3", "", null, null, "120", null),
                Exercise("s2", "Jump Rope", null, null, "2", "30", null, null),
                Exercise("s3", "Push-up", "3", "10", null, null, "", null),
                Exercise("s4", "Plank", null, null, "1", null, "", null)))
        ).forEach { repository.saveCreatedWorkout(it).subscribeOn(Schedulers.io()).blockingAwait() }
    }

    /**
     * Sorted by name, so the check does not depend on insertion order.
     */
    private fun storedNames(): List<String> =
        strings(database, "SELECT workout_name FROM LocalCreatedWorkout ORDER BY workout_name")

    /**
     * Selecting the bottom navigation item navigates; the destination is awaited before the screen
     * is read.
     */
    private fun openMyWorkouts() {
        launch()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.created_workout_list
        waitUntil("my workouts") { navController.currentDestination!!.id == R.id.created_workout_list }
    }

    private val screen: View get() = shown<MyWorkoutListFragment>().requireView()

    private val list: RecyclerView get() = screen.findViewById(R.id.saved_recycler_view)

    private fun cards(): Map<String, List<String>> = rows(list).associate { text(it, R.id.txt_created_workout_name) to texts(it) }

    private fun card(name: String): View = rows(list).single { text(it, R.id.txt_created_workout_name) == name }

    /**
     * Skips the touch gesture: it reads ItemTouchHelper's private mCallback by reflection from the
     * list's first item decoration, checks that the row has nonzero movement flags and so can be
     * swiped, and then calls onSwiped with LEFT directly.
     */
    private fun swipe(name: String) {
        val callbackField = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
        val callback = callbackField.get(list.getItemDecorationAt(0)) as ItemTouchHelper.Callback
        val holder = list.findContainingViewHolder(card(name))!!
        assertNotEquals(0, callback.getMovementFlags(list, holder))
        callback.onSwiped(holder, ItemTouchHelper.LEFT)
        idle()
    }

    @Test
    fun listShowsNamesFirstFiveExercisesAndSeeDetailsWhenThereIsMore() {
        createWorkouts()
        openMyWorkouts()
        waitUntil("three workouts") { rows(list).size == 3 }
        val details = string(R.string.txt_see_details)
        // Full body shows its first five exercises and then see details; Row and Air Squat use the
        // single-parameter texts because their other value is empty.
        assertEquals(listOf("Full body",
            "Back Squat", string(R.string.txt_set_rep_weight_number, "5", "5", "100"),
            "Pull-up", string(R.string.txt_set_rep_number, "3", "10"),
            "Run", string(R.string.txt_distance_number, "400"),
            "Row", string(R.string.txt_workout_with_single_parameter_min, "10"),
            "Air Squat", string(R.string.txt_workout_with_single_parameter_rep, "20"),
            details), cards()["Full body"])
        // Quick has one exercise but a note, and its card still shows see details; Bike's empty
        // min leaves only the seconds.
        assertEquals(listOf("Quick", "Bike", string(R.string.txt_workout_with_single_parameter_sec, "45"), details),
            cards()["Quick"])
        // Short has four exercises and an empty note, so no see details. Deadlift's empty rep
        // gives the set-weight text, and the empty weights of Push-up and Plank are left out.
        assertEquals(listOf("Short",
            "Deadlift", string(R.string.txt_workout_with_set_weight, "3", "120"),
            "Jump Rope", string(R.string.txt_min_sec_number, "2", "30"),
            "Push-up", string(R.string.txt_set_rep_number, "3", "10"),
            "Plank", string(R.string.txt_workout_with_single_parameter_min, "1")), cards()["Short"])
        assertEquals(View.GONE, screen.findViewById<View>(R.id.empty_state).visibility)
    }

    @Test
    fun withoutWorkoutsTheEmptyStateShows() {
        openMyWorkouts()
        val emptyState = screen.findViewById<View>(R.id.empty_state)
        // With nothing stored, the empty state turns visible once the list has loaded.
        waitUntil("empty state") { emptyState.visibility == View.VISIBLE }
        assertEquals(string(R.string.txt_empty_my_workouts), text(emptyState, R.id.txt_empty_state))
    }

    @Test
    fun searchNarrowsByNameAndCollapseRestores() {
        createWorkouts()
        openMyWorkouts()
        waitUntil("three workouts") { rows(list).size == 3 }
        val toolbar = screen.findViewById<Toolbar>(R.id.toolbar)
        // Uppercase QUI matches Quick, so the name search ignores case.
        search(toolbar, "QUI")
        waitUntil("one match") { cards().keys == setOf("Quick") }
        search(toolbar, null)
        waitUntil("all back") { cards().keys == setOf("Full body", "Quick", "Short") }
    }

    @Test
    fun swipedWorkoutComesBackWithUndo() {
        createWorkouts()
        openMyWorkouts()
        waitUntil("three workouts") { rows(list).size == 3 }
        // The swiped card leaves the list at once and a snackbar offers undo.
        swipe("Short")
        waitUntil("hidden") { cards().keys == setOf("Full body", "Quick") }
        assertTrue(screenTexts().contains(string(R.string.txt_workout_removed)))

        findText(activity.window.decorView, string(R.string.txt_undo))!!.performClick()
        waitUntil("back") { cards().keys == setOf("Full body", "Quick", "Short") }
        // Five seconds after undo the snackbar has timed out, yet all three names are still
        // stored, so undo cancelled the deletion.
        idleFor(5)
        assertEquals(listOf("Full body", "Quick", "Short"), storedNames())
    }

    @Test
    fun swipedWorkoutIsDeletedWhenTheSnackbarGoesAndStaysGone() {
        createWorkouts()
        openMyWorkouts()
        waitUntil("three workouts") { rows(list).size == 3 }
        swipe("Short")
        // Without undo, the snackbar timing out deletes the workout from the database.
        idleFor(5)
        waitUntil("deleted") { storedNames() == listOf("Full body", "Quick") }

        // Leaving for the Workouts tab and coming back reloads the list, and the deleted workout
        // stays gone.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.workout
        waitUntil("workouts") { navController.currentDestination!!.id == R.id.workout }
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.created_workout_list
        waitUntil("reloaded without it") { navController.currentDestination!!.id == R.id.created_workout_list && cards().keys == setOf("Full body", "Quick") }
    }

    @Test
    fun seeDetailsOpensTheSummaryWithEveryExerciseAndTheNote() {
        createWorkouts()
        openMyWorkouts()
        waitUntil("three workouts") { rows(list).size == 3 }

        click(card("Full body"), R.id.container_see_workout_details)
        waitUntil("summary") { navController.currentDestination!!.id == R.id.myWorkoutSummary }
        var summary = shown<MyWorkoutSummaryFragment>().requireView()
        assertEquals("Full body", text(summary, R.id.txt_workout_name))
        val exerciseList = summary.findViewById<RecyclerView>(R.id.recycler_view_exercise)
        // The summary lists all eight exercises, not only the five a card shows.
        waitUntil("eight exercises") { rows(exerciseList).size == 8 }
        assertEquals(listOf(
            "Back Squat", string(R.string.txt_set_rep_weight_number, "5", "5", "100"),
            "Pull-up", string(R.string.txt_set_rep_number, "3", "10"),
            "Run", string(R.string.txt_distance_number, "400"),
            "Row", string(R.string.txt_workout_with_single_parameter_min, "10"),
            "Air Squat", string(R.string.txt_workout_with_single_parameter_rep, "20"),
            "Burpee", string(R.string.txt_min_sec_weight_number, "1", "30", "10"),
            "Push-up", string(R.string.txt_set_rep_number, "3", "10"),
            "Plank", string(R.string.txt_workout_with_single_parameter_min, "1")),
            rows(exerciseList).flatMap { texts(it) })
        // A row rebound to an exercise with nothing filled in shows only its name.
        val recycled = exerciseList.findViewHolderForAdapterPosition(0) as ItemViewHolder
        // Row 0 showed Back Squat with its value text, so binding the empty exercise must hide
        // that text.
        MyExerciseSummaryItem(LocalExercise("x1", "w1", "Stretch", null, null, null, null, null, null)).bind(recycled, null)
        assertEquals(listOf("Stretch"), texts(recycled.itemView))
        // Full body has a null note, so the note container is gone.
        assertEquals(View.GONE, summary.findViewById<View>(R.id.container_additional_note).visibility)

        click(summary, R.id.btn_back)
        waitUntil("list again") { navController.currentDestination!!.id == R.id.created_workout_list && rows(list).size == 3 }

        click(card("Quick"), R.id.container_see_workout_details)
        waitUntil("summary") { navController.currentDestination!!.id == R.id.myWorkoutSummary }
        summary = shown<MyWorkoutSummaryFragment>().requireView()
        // Quick's note appears once its summary has loaded.
        waitUntil("note") { visible(summary, R.id.container_additional_note) }
        assertEquals("Easy pace", text(summary, R.id.edit_workout_note))
    }
}
