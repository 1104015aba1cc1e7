package com.valsaro.workoutplanner

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.valsaro.workoutplanner.ui.workout.WorkoutFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (see README): starts the app against the stub server and prints what its
 * first screen shows. Not part of the test suite (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner::class)
class RunApp : AppTest() {
    @Test
    fun run() {
        launch()
        val screen = shown<WorkoutFragment>().requireView()
        val pager = screen.findViewById<ViewPager>(R.id.view_pager)
        val tabs = screen.findViewById<TabLayout>(R.id.tab_layout)
        fun page(position: Int) = shown<WorkoutFragment>().childFragmentManager
            .findFragmentByTag("android:switcher:${R.id.view_pager}:$position")!!.requireView()
        val home = page(1).findViewById<RecyclerView>(R.id.recyler_view_wod)
        waitUntil("the Home tab to load") { home.adapter!!.itemCount > 0 }

        println("Toolbar: " + screen.findViewById<Toolbar>(R.id.toolbar).title)
        println("Tabs: " + (0 until tabs.tabCount).joinToString(" | ") {
            tabs.getTabAt(it)!!.text.toString() + if (it == tabs.selectedTabPosition) " (selected)" else ""
        })
        println("Shown tab: " + texts(page(pager.currentItem)).joinToString(" / "))
        println("Home tab, from the server: " + rows(home).joinToString(" / ") { texts(it).first() })
        val bottomNavigation = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        println("Bottom navigation: " + (0 until bottomNavigation.menu.size()).joinToString(" | ") {
            bottomNavigation.menu.getItem(it).run { title.toString() + if (isChecked) " (selected)" else "" }
        })
        println("Create button: " + activity.findViewById<android.view.View>(R.id.button_create_workout)
            .run { "$contentDescription, " + if (isShown) "shown" else "hidden" })
    }
}
