package com.valsaro.workoutplanner

import android.view.View
import androidx.navigation.Navigation
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valsaro.workoutplanner.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        assertEquals(2, nav.menu.size())
        val controller = Navigation.findNavController(activity, R.id.bottom_nav_host_fragment)
        assertEquals(R.id.workout, controller.currentDestination!!.id)
        activity.findViewById<View>(R.id.button_create_workout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.create_workout, controller.currentDestination!!.id)
    }
}
