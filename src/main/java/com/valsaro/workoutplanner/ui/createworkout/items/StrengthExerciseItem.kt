/*
 * Binds one exercise of the workout being built into a row whose input fields write back into the
 * item. Because the inputs are constructor vars, editing them changes what equals reports to
 * ItemAdapter. The callbacks let the screen react after each field is stored.
 */
package com.valsaro.workoutplanner.ui.createworkout.items

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.valsaro.workoutplanner.R
import com.valsaro.workoutplanner.ViewIds
import com.valsaro.workoutplanner.model.Exercise
import com.valsaro.workoutplanner.util.ItemViewHolder
import com.valsaro.workoutplanner.util.ListItem

/**
 * An exercise row of the workout being created. The exercise's non-null fields pick what it shows:
 * set (sets and reps), min (minutes and seconds), weight, distance. A field that loses focus keeps
 * its text here and tells its callback.
 */
data class StrengthExerciseItem(
    val exercise: Exercise,
    var set: String?,
    var rep: String?,
    var min: String?,
    var sec: String?,
    var weight: String?,
    var distance: String?
) : ListItem {

    /**
     * The callbacks are declared in the body, so they take no part in equals or copy. Each one
     * receives this item after its field has been updated.
     */
    var setFocusLost: ((StrengthExerciseItem) -> Unit)? = null
    var repFocusLost: ((StrengthExerciseItem) -> Unit)? = null
    var minFocusLost: ((StrengthExerciseItem) -> Unit)? = null
    var secFocusLost: ((StrengthExerciseItem) -> Unit)? = null
    var weightSetRepFocusLost: ((StrengthExerciseItem) -> Unit)? = null
    var distanceFocusLost: ((StrengthExerciseItem) -> Unit)? = null
    var deleteClick: ((StrengthExerciseItem) -> Unit)? = null

    /**
     * ItemAdapter uses this layout as the view type and inflates it.
     */
    override val layoutId: Int
        get() = R.layout.layout_strength_exercise

    /**
     * The row keeps its identity across edits, because ItemAdapter matches rows by exercise id.
     */
    override val stableId: String
        get() = exercise.id

    override fun bind(holder: ItemViewHolder, listener: ((ListItem) -> Unit)?) {
        val view = holder.containerView
        view.findViewById<TextView>(ViewIds.txt_name).text = exercise.name
        // This field and edit_rep on the next line both follow exercise.set. For example, set =
        // "3" shows the sets and reps fields, and null hides both.
        bindField(view, ViewIds.edit_set, exercise.set, set) { set = it; setFocusLost?.invoke(this) }
        bindField(view, ViewIds.edit_rep, exercise.set, rep) { rep = it; repFocusLost?.invoke(this) }
        // Seconds on the next line follow exercise.min too, so minutes and seconds appear or hide
        // together.
        bindField(view, ViewIds.edit_min, exercise.min, min) { min = it; minFocusLost?.invoke(this) }
        bindField(view, ViewIds.edit_sec, exercise.min, sec) { sec = it; secFocusLost?.invoke(this) }
        bindField(view, ViewIds.edit_weight, exercise.weight, weight) {
            weight = it
            weightSetRepFocusLost?.invoke(this)
        }
        bindField(view, ViewIds.edit_distance, exercise.distance, distance) {
            distance = it
            distanceFocusLost?.invoke(this)
        }
        // The view's own click goes to the adapter's listener, while the delete button goes to
        // deleteClick.
        view.findViewById<View>(ViewIds.btn_delete).setOnClickListener { deleteClick?.invoke(this) }
        view.setOnClickListener { listener?.invoke(this) }
    }

    private fun bindField(
        view: View, id: Int, mode: String?, value: String?, onFocusLost: (String) -> Unit
    ) {
        val field = view.findViewById<EditText>(id)
        // GONE also frees the field's space in the layout.
        field.visibility = if (mode != null) View.VISIBLE else View.GONE
        field.setText(value)
        // Each bind replaces the focus listener on a recycled EditText. Focus loss therefore
        // updates the item bound now, not one bound to this view earlier.
        field.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) onFocusLost(field.text.toString())
        }
    }
}
