/*
 * Turns one saved workout into a list row that fills a holder view when bound. bind shows the
 * workout name only when it is not blank. It shows a details link that reports taps through
 * clickListener when the workout has more than five exercises or a note. It then rebuilds a
 * preview of up to five exercise rows, each with the exercise name and one summary line chosen
 * from its set, rep, minute, second, weight and distance values. The given Context supplies both
 * the layout inflater and the format strings.
 */
package com.valsaro.workoutplanner.ui.myworkout.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.valsaro.workoutplanner.R
import com.valsaro.workoutplanner.ViewIds
import com.valsaro.workoutplanner.util.ItemViewHolder
import com.valsaro.workoutplanner.util.ListItem
import java.io.Serializable

/**
 * As a data class, equality and hashCode come only from workout and context; clickListener is
 * declared in the body and plays no part in them.
 */
data class MyWorkoutItem(val workout: MyWorkout,
                         private val context: Context): Serializable, ListItem {

    override val layoutId = R.layout.layout_created_workout
    /**
     * The row's identity follows the workout id, so two items built for the same workout report
     * the same stableId.
     */
    override val stableId = workout.id
    /**
     * Stays null until a caller assigns it; while null, a tap on the details link does nothing
     * because of the safe call below.
     */
    var clickListener: ((MyWorkoutItem) -> Unit)? = null

    override fun bind(holder: ItemViewHolder, listener: ((ListItem) -> Unit)?) {
        // A null, empty or whitespace-only name hides the name view instead of showing an empty
        // line.
        if (!workout.name.isNullOrBlank()) {
            holder.containerView.findViewById<TextView>(ViewIds.txt_created_workout_name).visibility = View.VISIBLE
            holder.containerView.findViewById<TextView>(ViewIds.txt_created_workout_name).text = workout.name
        } else {
            holder.containerView.findViewById<TextView>(ViewIds.txt_created_workout_name).visibility = View.GONE
        }

        // Example: six exercises, or five exercises plus a non-blank note, show the link; exactly
        // five exercises with a blank note hide it.
        if (workout.exercises.size > 5 || !workout.note.isNullOrBlank()) {
            holder.containerView.findViewById<LinearLayout>(ViewIds.container_see_workout_details).visibility = View.VISIBLE
            holder.containerView.findViewById<LinearLayout>(ViewIds.container_see_workout_details).setOnClickListener {
                // Passes this whole item, so the receiver gets the workout itself and not just a
                // position.
                clickListener?.invoke(this)
            }
        } else {
            holder.containerView.findViewById<LinearLayout>(ViewIds.container_see_workout_details).visibility = View.GONE
        }

        // Taken from the stored Context rather than from the holder's view.
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Clears rows left by an earlier bind of the same holder; without this, each rebind would
        // append another set of preview rows.
        holder.containerView.findViewById<LinearLayout>(ViewIds.container_created_exercises).removeAllViews()
        // Only the first five exercises are previewed in the card
        for ((index, exercise) in workout.exercises.withIndex()) {
            // The loop breaks at the sixth exercise, so a workout with 100 exercises inflates only
            // five rows. The details check above uses the same limit of 5, and both numbers must
            // change together.
            if (index < 5) {
                // attachToRoot is false so the row gets the container's layout params without
                // being added yet. The root of item_created_exercise must be a FrameLayout or the
                // cast throws.
                val item = inflater.inflate(
                    R.layout.item_created_exercise,
                    holder.containerView.findViewById<LinearLayout>(ViewIds.container_created_exercises),
                    false
                ) as FrameLayout
                item.findViewById<TextView>(ViewIds.text_created_exercise_name).text = exercise.exerciseName
                val repText = item.findViewById<TextView>(ViewIds.text_created_workout_set_rep)
                // This branch covers set/rep without weight and picks a format by which of the two
                // is present. Later branches run after it and can overwrite the text.
                if (!exercise.set.isNullOrBlank() || !exercise.rep.isNullOrBlank()) {
                    // A blank weight counts as no weight, as in the weight branches below.
                    if (exercise.weight.isNullOrBlank()) {
                        repText.visibility = View.VISIBLE
                        if (exercise.set.isNullOrBlank()) {
                            repText.text = context.getString(
                                R.string.txt_workout_with_single_parameter_rep,
                                exercise.rep
                            )
                        } else if (exercise.rep.isNullOrBlank()) {
                            repText.text = context.getString(
                                R.string.txt_workout_with_single_parameter_set,
                                exercise.set
                            )
                        } else {
                            repText.text = context.getString(
                                R.string.txt_set_rep_number,
                                exercise.set, exercise.rep
                            )
                        }
                    }
                }
                // Runs after the set/rep branch, so time wins. Example: set 3, rep 10, minute 2
                // and no weight ends with the minute format.
                if (!exercise.minute.isNullOrBlank() || !exercise.second.isNullOrBlank()) {
                    if (exercise.weight.isNullOrBlank()) {
                        repText.visibility = View.VISIBLE
                        if (exercise.minute.isNullOrBlank()) {
                            repText.text = context.getString(
                                R.string.txt_workout_with_single_parameter_sec,
                                exercise.second
                            )
                        } else if (exercise.second.isNullOrBlank()) {
                            repText.text = context.getString(
                                R.string.txt_workout_with_single_parameter_min,
                                exercise.minute
                            )
                        } else {
                            repText.text = context.getString(
                                R.string.txt_min_sec_number,
                                exercise.minute, exercise.second
                            )
                        }
                    }
                }
                // Same choice as the earlier set/rep branch, but each format also includes the
                // weight. The first two branches skip any exercise whose weight is present, so
                // only these weighted branches handle it.
                if (!exercise.rep.isNullOrBlank() || !exercise.set.isNullOrBlank()) {
                    if (!exercise.weight.isNullOrBlank()) {
                        repText.visibility = View.VISIBLE
                        when {
                            exercise.rep.isNullOrBlank() -> {
                                repText.text = context.getString(
                                    R.string.txt_workout_with_set_weight,
                                    exercise.set, exercise.weight
                                )
                            }
                            exercise.set.isNullOrBlank() -> {
                                repText.text = context.getString(
                                    R.string.txt_workout_with_rep_weight,
                                    exercise.rep, exercise.weight
                                )
                            }
                            else -> {
                                repText.text = context.getString(
                                    R.string.txt_set_rep_weight_number,
                                    exercise.set, exercise.rep, exercise.weight
                                )
                            }
                        }
                    }
                }
                // Weighted time overrides weighted set/rep. A minute with a blank second takes the
                // minute format, and a second with a blank minute takes the second format.
                if (!exercise.minute.isNullOrBlank() || !exercise.second.isNullOrBlank()) {
                    if (!exercise.weight.isNullOrBlank()) {
                        repText.visibility = View.VISIBLE
                        when {
                            exercise.second.isNullOrBlank() -> {
                                repText.text = context.getString(
                                    R.string.txt_workout_with_min_weight,
                                    exercise.minute, exercise.weight
                                )
                            }
                            exercise.minute.isNullOrBlank() -> {
                                repText.text = context.getString(
                                    R.string.txt_workout_with_sec_weight,
                                    exercise.second, exercise.weight
                                )
                            }
                            else -> {
                                repText.text = context.getString(
                                    R.string.txt_min_sec_weight_number,
                                    exercise.minute, exercise.second, exercise.weight
                                )
                            }
                        }
                    }
                }
                // Checked last, so a non-blank distance replaces whatever the earlier branches
                // wrote. When every field is blank, repText keeps what the inflated layout
                // defines.
                if (!exercise.distance.isNullOrBlank()) {
                    repText.visibility = View.VISIBLE
                    repText.text = context.getString(
                        R.string.txt_distance_number,
                        exercise.distance
                    )
                }
                // The row is attached only after its text is filled in, and rows are added in
                // exercise order.
                holder.containerView.findViewById<LinearLayout>(ViewIds.container_created_exercises).addView(item)
            } else break
        }
    }
}
