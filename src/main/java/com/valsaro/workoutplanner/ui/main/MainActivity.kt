/*
 * Sets up the activity: it injects itself through the application, inflates the layout, links the
 * bottom navigation to the nav host and starts a seven-second timer that replaces the splash
 * background. A destination listener shows the bottom bar and the create button on the
 * created-workout list and workout destinations, and hides both everywhere else. The button's
 * click listener uses the controller of that same nav host. The timer is kept in splashTimer so
 * that onDestroy can cancel it.
 */
package com.valsaro.workoutplanner.ui.main

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.valsaro.workoutplanner.BaseApplication
import com.valsaro.workoutplanner.R
import com.valsaro.workoutplanner.ViewIds
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class MainActivity: AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): DispatchingAndroidInjector<Any> = dispatchingAndroidInjector

    private var splashTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set before setContentView so that views inflated from the layout use this
        // theme's attributes.
        setTheme(R.style.SplashTheme)
        //Inject
        (application as? BaseApplication)?.inject(this)

        setContentView(R.layout.activity_main)
        // This runs after setContentView because it looks up the nav host fragment and views in
        // the inflated layout.
        setupNavigation()

        // Replace the splash background once the timer has run out
        splashTimer = object : CountDownTimer(7000, 1000) {

            // With a 1000 ms interval this fires about seven times and does nothing, so only
            // onFinish has an effect.
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // Swaps the splash window background for white after 7 seconds; onDestroy cancels
                // the timer.
                window.decorView.setBackgroundColor(getColor(R.color.white))
            }

        }.start()
    }

    override fun onDestroy() {
        // Cancelling stops onFinish from touching the window of a destroyed activity. The null
        // check covers the case where the timer was never assigned.
        splashTimer?.cancel()
        super.onDestroy()
    }

    private fun setupNavigation()
    {
        // Get Top level NavController from the nav host fragment
        val bottomNavController = (supportFragmentManager.findFragmentById(R.id.bottom_nav_host_fragment) as NavHostFragment).navController

        // Tapping a bottom item navigates bottomNavController to the destination with the matching
        // id. The selected item also follows destination changes.
        findViewById<BottomNavigationView>(ViewIds.bottom_navigation_view)?.setupWithNavController(bottomNavController)

        // This resolves the controller again through the nav host's view id, for use by the
        // destination listener and the create button below.
        val navController = Navigation.findNavController(this, R.id.bottom_nav_host_fragment)
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                // For example, arriving at created_workout_list shows the bar and the button,
                // while any destination not listed here falls to the else branch and hides both.
                R.id.created_workout_list,
                R.id.workout -> {
                    findViewById<BottomNavigationView>(ViewIds.bottom_navigation_view).visibility = View.VISIBLE
                    findViewById<FloatingActionButton>(ViewIds.button_create_workout).visibility = View.VISIBLE
                }
                else -> {
                    findViewById<BottomNavigationView>(ViewIds.bottom_navigation_view).visibility = View.GONE
                    findViewById<FloatingActionButton>(ViewIds.button_create_workout).visibility = View.GONE
                }
            }
        }

        // Each tap navigates this controller to create_workout.
        findViewById<FloatingActionButton>(ViewIds.button_create_workout).setOnClickListener(CreateWorkoutClickListener(navController))

    }
}
