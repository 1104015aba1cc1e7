package com.valsaro.workoutplanner

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.valsaro.workoutplanner.ui.createworkout.CreateWorkoutFragment
import com.valsaro.workoutplanner.ui.myworkout.MyWorkoutListFragment
import com.valsaro.workoutplanner.ui.workout.WorkoutFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {
    @Test
    fun startShowsWorkoutsAndReachesMyWorkoutsAndCreate() {
        launch()
        assertTrue(activity.application is BaseApplication)
        val bottomNavigation = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        assertEquals(listOf("Workouts", "My workouts"),
            (0 until bottomNavigation.menu.size()).map { bottomNavigation.menu.getItem(it).title.toString() })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.button_create_workout).visibility)
        val tabs = shown<WorkoutFragment>().requireView().findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("Saved", "Home", "Benchmark", "Hero", "Open"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        bottomNavigation.selectedItemId = R.id.created_workout_list
        waitUntil("my workouts") { navController.currentDestination!!.id == R.id.created_workout_list }
        shown<MyWorkoutListFragment>()

        activity.findViewById<View>(R.id.button_create_workout).performClick()
        waitUntil("create screen") { navController.currentDestination!!.id == R.id.create_workout }
        shown<CreateWorkoutFragment>()
        assertEquals(View.GONE, bottomNavigation.visibility)
    }
}
