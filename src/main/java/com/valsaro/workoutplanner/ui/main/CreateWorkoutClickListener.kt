/*
 * Click handler that navigates the given NavController to the create_workout id each time the
 * attached view is tapped.
 */
package com.valsaro.workoutplanner.ui.main

import android.view.View
import androidx.navigation.NavController
import com.valsaro.workoutplanner.R

class CreateWorkoutClickListener(
    private val navController: NavController
): View.OnClickListener {
    override fun onClick(view: View) {
        navController.navigate(R.id.create_workout)
    }
}
