/*
 * Binds one workout into a row and shows whether it is saved through the select image's selected
 * state.
 */
package com.valsaro.workoutplanner.ui.workout.items

import android.widget.ImageView
import android.widget.TextView
import com.valsaro.workoutplanner.R
import com.valsaro.workoutplanner.ViewIds
import com.valsaro.workoutplanner.model.dto.Workout
import com.valsaro.workoutplanner.util.ItemViewHolder
import com.valsaro.workoutplanner.util.ListItem

/**
 * A workout row; selected means saved. A tap goes to [onClick] with this item.
 */
data class WorkoutItem(val workout: Workout, var isSelected: Boolean) : ListItem {

    /**
     * Declared in the body, so it is left out of equals and copy.
     */
    var onClick: ((WorkoutItem) -> Unit)? = null

    override val layoutId: Int
        get() = R.layout.layout_workout

    /**
     * ItemAdapter matches rows by this id, so toggling isSelected rebinds the row in place.
     */
    override val stableId: String
        get() = workout.workoutId

    override fun bind(holder: ItemViewHolder, listener: ((ListItem) -> Unit)?) {
        holder.containerView.findViewById<TextView>(ViewIds.txt_workout_name).text = workout.workoutName
        holder.containerView.findViewById<TextView>(ViewIds.txt_workout_time).text = workout.workoutTime
        holder.containerView.findViewById<TextView>(ViewIds.txt_workout_details).text = workout.workoutDetails
        holder.containerView.findViewById<ImageView>(ViewIds.action_select).isSelected = isSelected
        // The adapter's listener is ignored; a tap goes only to onClick.
        holder.containerView.setOnClickListener { onClick?.invoke(this) }
    }
}
