package com.valsaro.workoutplanner

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valsaro.workoutplanner.di.AppModule
import com.valsaro.workoutplanner.ui.workout.WorkoutFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.nio.file.Files
import java.nio.file.Paths

/** The Workout screen's five tabs, run from MainActivity against the stub server. */
@RunWith(RobolectricTestRunner::class)
class WorkoutTabsTest : AppTest() {
    private val saved = 0
    private val remoteTabs = mapOf(1 to "Home", 2 to "Benchmark", 3 to "Hero", 4 to "Open")

    /** Workout names per category, in the server's data file order. */
    private val serverNames: Map<String, List<String>> = Files.readAllLines(Paths.get("stubs/workouts.tsv"))
        .filter { it.isNotBlank() && !it.startsWith("#") }
        .map { it.split("\t") }
        .groupBy({ it[0] }, { it[2] })

    private fun tab(position: Int): View = shown<WorkoutFragment>().childFragmentManager
        .findFragmentByTag("android:switcher:${R.id.view_pager}:$position")!!.requireView()

    private fun list(position: Int): RecyclerView = tab(position).findViewById(R.id.recyler_view_wod)

    private fun names(position: Int): List<String> = rows(list(position)).map { text(it, R.id.txt_workout_name) }

    private fun selected(position: Int): List<String> = rows(list(position))
        .filter { it.findViewById<ImageView>(R.id.action_select).isSelected }
        .map { text(it, R.id.txt_workout_name) }

    private fun row(position: Int, name: String): View = rows(list(position)).single { text(it, R.id.txt_workout_name) == name }

    private fun waitForNames(position: Int, expected: List<String>) =
        waitUntil("tab $position to list $expected") { names(position) == expected }

    private fun launchLoaded() {
        launch()
        remoteTabs.forEach { (position, category) -> waitForNames(position, serverNames.getValue(category)) }
    }

    private fun pullToRefresh(position: Int) {
        val layout = tab(position).findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_wod)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    private fun tap(position: Int, name: String, toast: Int) {
        ShadowToast.reset()
        row(position, name).performClick()
        waitUntil("toast after tapping $name") { ShadowToast.getTextOfLatestToast() == string(toast) }
    }

    private val toolbar: Toolbar get() = shown<WorkoutFragment>().requireView().findViewById(R.id.toolbar)

    @Test
    fun remoteTabsListTheirCategoryWithSavedOnesSelectedAndRefreshReloads() {
        launchLoaded()
        remoteTabs.keys.forEach { assertEquals(listOf<String>(), selected(it)) }

        tap(2, "Helen", R.string.txt_saved)
        assertEquals(serverNames.getValue("Benchmark"), names(2))
        assertEquals(listOf("Helen"), selected(2))

        pullToRefresh(2)
        // Reloaded: the saved workouts come first, then the rest in the server's order.
        waitForNames(2, listOf("Helen") + serverNames.getValue("Benchmark").minus("Helen"))
        assertEquals(listOf("Helen"), selected(2))
        assertEquals(false, tab(2).findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_wod).isRefreshing)
    }

    @Test
    fun tappingSavesThenRemovesInEveryRemoteTab() {
        launchLoaded()
        remoteTabs.forEach { (position, category) ->
            val first = serverNames.getValue(category).first()
            tap(position, first, R.string.txt_saved)
            assertEquals(listOf(first), selected(position))
            tap(position, first, R.string.txt_workout_removed)
            assertEquals(listOf<String>(), selected(position))
        }
    }

    @Test
    fun aSaveThatFailsInStorageSaysSoInEveryRemoteTab() {
        launchLoaded()
        val database = AppModule().provideDatabase(RuntimeEnvironment.getApplication())
        database.openHelper.writableDatabase.execSQL(
            "CREATE TRIGGER storage_full BEFORE INSERT ON LocalWorkout BEGIN SELECT RAISE(ABORT, 'storage full'); END")
        database.close()
        remoteTabs.forEach { (position, category) ->
            tap(position, serverNames.getValue(category).first(), R.string.txt_error_saving_workout)
            assertEquals(listOf<String>(), selected(position))
        }
    }

    @Test
    fun savedTabListsSavedWorkoutsTapRemovesAndEmptyStateShows() {
        launchLoaded()
        val emptyState = tab(saved).findViewById<View>(R.id.empty_state)
        waitUntil("empty state") { emptyState.visibility == View.VISIBLE }
        assertEquals(string(R.string.txt_empty_saved_workout), text(emptyState, R.id.txt_empty_state))

        tap(2, "Fran", R.string.txt_saved)
        tap(3, "Murph", R.string.txt_saved)
        waitUntil("two saved") { names(saved).size == 2 }
        assertEquals(setOf("Fran", "Murph"), names(saved).toSet())
        assertEquals(names(saved), selected(saved))
        assertEquals(View.GONE, emptyState.visibility)

        tap(saved, "Fran", R.string.txt_workout_removed)
        waitForNames(saved, listOf("Murph"))
        tap(saved, "Murph", R.string.txt_workout_removed)
        waitUntil("empty state again") { emptyState.visibility == View.VISIBLE && names(saved).isEmpty() }
    }

    @Test
    fun searchFiltersEveryTabAndCollapseBringsTheListsBack() {
        launchLoaded()
        tap(2, "Fran", R.string.txt_saved)
        tap(2, "Helen", R.string.txt_saved)
        waitUntil("two saved") { names(saved).size == 2 }

        search(toolbar, "RUN")
        waitForNames(saved, listOf("Helen"))
        assertEquals(listOf("Park Run Intervals"), names(1))
        assertEquals(listOf("Helen"), names(2))
        assertEquals(listOf("Murph", "Michael"), names(3))
        assertEquals(listOf<String>(), names(4))

        search(toolbar, null)
        remoteTabs.forEach { (position, category) ->
            waitUntil("$category back") { names(position).toSet() == serverNames.getValue(category).toSet() }
        }
        waitUntil("saved back") { names(saved).toSet() == setOf("Fran", "Helen") }

        // Saving while searching keeps the filtered list.
        search(toolbar, "run")
        waitForNames(3, listOf("Murph", "Michael"))
        tap(3, "Michael", R.string.txt_saved)
        assertEquals(listOf("Murph", "Michael"), names(3))
        assertEquals(listOf("Michael"), selected(3))
    }

    @Test
    fun savedTabListsEverySavedWorkoutAfterSearchesOnceSavedWorkoutsChange() {
        launchLoaded()
        tap(2, "Karen", R.string.txt_saved)
        search(toolbar, "wall")
        waitForNames(saved, listOf("Karen"))
        search(toolbar, "sprint")
        waitForNames(saved, listOf())
        search(toolbar, null)
        waitForNames(saved, listOf("Karen"))

        tap(2, "Annie", R.string.txt_saved)
        waitForNames(saved, listOf("Annie", "Karen"))
        repeat(8) { i ->
            val saving = i % 2 == 0
            tap(2, "Diane", if (saving) R.string.txt_saved else R.string.txt_workout_removed)
            val expected = (if (saving) listOf("Diane") else listOf()) + listOf("Annie", "Karen")
            waitForNames(saved, expected)
            // Every query stream that is still subscribed has emitted by now.
            Thread.sleep(300)
            idle()
            assertEquals("after tap ${i + 1} on Diane", expected, names(saved))
        }
    }

    @Test
    fun withServerDownRemoteTabsShowTheirSavedWorkouts() {
        launchLoaded()
        tap(1, "Tabata Legs", R.string.txt_saved)
        tap(2, "Grace", R.string.txt_saved)
        server.stop()

        remoteTabs.keys.forEach { pullToRefresh(it) }
        waitForNames(1, listOf("Tabata Legs"))
        waitForNames(2, listOf("Grace"))
        waitForNames(3, listOf())
        waitForNames(4, listOf())
        assertEquals(listOf("Grace"), selected(2))
    }
}
