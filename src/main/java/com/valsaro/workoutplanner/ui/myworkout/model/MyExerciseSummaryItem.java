/*
 * Wraps one locally stored exercise as a list row that shows its name and a single summary line
 * built from whichever of its set, rep, minute, second, weight and distance values are filled in.
 * The constructor fixes the row's layout and stable id, which an adapter reads through the
 * ListItem methods. bind then fills the row views. In bind the summary view is hidden first; four
 * set/rep and minute/second blocks and a final distance block may each show it and overwrite its
 * text, so the last block that matches wins. Equality and hashing depend on the wrapped exercise
 * alone.
 */
package com.valsaro.workoutplanner.ui.myworkout.model;

import android.view.View;
import android.widget.TextView;

import com.valsaro.workoutplanner.R;
import com.valsaro.workoutplanner.ViewIds;
import com.valsaro.workoutplanner.model.local.LocalExercise;
import com.valsaro.workoutplanner.util.ItemViewHolder;
import com.valsaro.workoutplanner.util.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.Serializable;

public final class MyExerciseSummaryItem implements Serializable, ListItem {

    /**
     * Source of every value shown in the row, and the only input to equals, hashCode and toString.
     */
    private final LocalExercise exercise;
    /**
     * The same for every instance (item_created_exercise), so every item of this type inflates the
     * same row layout.
     */
    private final int layoutId;
    /**
     * Read from the exercise id once, in the constructor. getStableId returns this stored value
     * and does not call getId again.
     */
    private final String stableId;

    public MyExerciseSummaryItem(LocalExercise exercise) {
        // Throws at once when exercise is null, so the other members can dereference it without a
        // check.
        Intrinsics.checkParameterIsNotNull(exercise, "exercise");
        this.exercise = exercise;
        this.layoutId = R.layout.item_created_exercise;
        this.stableId = exercise.getId();
    }

    /**
     * This method returns the layout resource id for each item in the list
     *
     * @return Layout resource id
     */
    @Override
    public int getLayoutId() {
        return layoutId;
    }

    /**
     * Method to get a stable id of the item in the dataset.
     *
     * @return Stable id of the item
     */
    @Override
    public String getStableId() {
        return stableId;
    }

    /**
     * This method provides the view holder reference to bind item data.
     *
     * @param holder   Holder reference to supply view
     * @param listener Item listener, not used by this item
     */
    @Override
    public void bind(ItemViewHolder holder, Function1<? super ListItem, Unit> listener) {
        // Fails fast on a null holder. The listener argument is never read here, so a null
        // listener is accepted.
        Intrinsics.checkParameterIsNotNull(holder, "holder");

        // Every lookup goes through the holder's container view, so these ids must exist in
        // item_created_exercise. A missing view makes the Kotlin null check below throw.
        TextView nameView = (TextView) holder.getContainerView().findViewById(ViewIds.text_created_exercise_name);
        Intrinsics.checkExpressionValueIsNotNull(nameView, "holder.containerView.text_created_exercise_name");

        // The summary view starts hidden, so a recycled row keeps no text of an earlier binding.
        nameView.setText(exercise.getExerciseName());
        // Hidden before any block runs. An exercise with no set, rep, minute, second or distance
        // value therefore shows only its name; old text may stay in the view but is not visible.
        holder.getContainerView().findViewById(ViewIds.text_created_workout_set_rep).setVisibility(View.GONE);

        // Sets and reps without weight
        if (!((exercise.getSet() == null || StringsKt.isBlank(exercise.getSet()))
                && (exercise.getRep() == null || StringsKt.isBlank(exercise.getRep())))) {
            // Reached when at least one of set and rep is non-blank. Blank means null, empty or
            // whitespace only, so a weight of only spaces counts as absent and this no-weight
            // branch runs.
            if (exercise.getWeight() == null || StringsKt.isBlank(exercise.getWeight())) {
                TextView summaryView = (TextView) holder.getContainerView().findViewById(ViewIds.text_created_workout_set_rep);
                Intrinsics.checkExpressionValueIsNotNull(summaryView, "holder.containerView.text_created_workout_set_rep");
                summaryView.setVisibility(View.VISIBLE);
                // A blank set here implies rep is filled, because the outer test needs one of
                // them. For example, set "" and rep "12" formats only the rep.
                if (exercise.getSet() == null || StringsKt.isBlank(exercise.getSet())) {
                    TextView summaryText = (TextView) holder.getContainerView().findViewById(ViewIds.text_created_workout_set_rep);
                    Intrinsics.checkExpressionValueIsNotNull(summaryText, "holder.containerView.text_created_workout_set_rep");
                    summaryText.setText(holder.getContainerView().getContext().getString(R.string.txt_workout_with_single_parameter_rep, exercise.getRep()));
                } else {
                    // With set filled, a blank rep picks the set-only text. Set "3" and rep "10"
                    // falls through to the combined set and rep text.
                    if (exercise.getRep() == null || StringsKt.isBlank(exercise.getRep())) {
                        TextView summaryText = (TextView) holder.getContainerView().findViewById(ViewIds.text_created_workout_set_rep);
                        Intrinsics.checkExpressionValueIsNotNull(summaryText, "holder.containerView.text_created_workout_set_rep");
                        summaryText.setText(holder.getContainerView().getContext().getString(R.string.txt_workout_with_single_parameter_set, exercise.getSet()));
                    } else {
                        TextView summaryText = (TextView) holder.getContainerView().findViewById(ViewIds.text_created_workout_set_rep);
                        Intrinsics.checkExpressionValueIsNotNull(summaryText, "holder.containerView.text_created_workout_set_rep");
                        summaryText.setText(holder.getContainerView().getContext().getString(R.string.txt_set_rep_number, exercise.getSet(), exercise.getRep()));
                    }
                }
            }
        }

        // Minutes and seconds without weight
        if (!((exercise.getMinute() == null || StringsKt.isBlank(exercise.getMinute()))
                && (exercise.getSecond() == null || StringsKt.isBlank(exercise.getSecond())))) {
            // Runs after the set/rep block, so when an exercise has both kinds of values the
            // minute/second text replaces the set/rep text. For example, set "3", rep "10", minute
            // "5" and no weight ends as the minute-only text.
            if (exercise.getWeight() == null || StringsKt.isBlank(exercise.getWeight())) {
                TextView summaryView = (TextView) holder.getContainerView().findViewById(ViewIds.text_created_workout_set_rep);
                Intrinsics.checkExpressionValueIsNotNull(summaryView, "holder.containerView.text_created_workout_set_rep");
                summaryView.setVisibility(View.VISIBLE);
                // Mirrors the set/rep choice: a blank minute means second is filled, a blank
                // second means minute is filled, and otherwise both go into txt_min_sec_number.
                if (exercise.getMinute() == null || StringsKt.isBlank(exercise.getMinute())) {
                    TextView summaryText = (TextView) holder.getContainerView().findViewById(ViewIds.text_created_workout_set_rep);
                    Intrinsics.checkExpressionValueIsNotNull(summaryText, "holder.containerView.text_created_workout_set_rep");
                    summaryText.setText(holder.getContainerView().getContext().getString(R.string.txt_workout_with_single_parameter_sec, exercise.getSecond()));
                } else {
                    if (exercise.getSecond() == null || StringsKt.isBlank(exercise.getSecond())) {
                        TextView summaryText = (TextView) holder.getContainerView().findViewById(ViewIds.text_created_workout_set_rep);
                        Intrinsics.checkExpressionValueIsNotNull(summaryText, "holder.containerView.text_created_workout_set_rep");
                        summaryText.setText(holder.getContainerView().getContext().getString(R.string.txt_workout_with_single_parameter_min, exercise.getMinute()));
                    } else {
                        TextView summaryText = (TextView) holder.getContainerView().findViewById(ViewIds.text_created_workout_set_rep);
                        Intrinsics.checkExpressionValueIsNotNull(summaryText, "holder.containerView.text_created_workout_set_rep");
                        summaryText.setText(holder.getContainerView().getContext().getString(R.string.txt_min_sec_number, exercise.getMinute(), exercise.getSecond()));
                    }
                }
            }
        }

        // Sets and reps with weight
        if (!((exercise.getRep() == null || StringsKt.isBlank(exercise.getRep()))
                && (exercise.getSet() == null || StringsKt.isBlank(exercise.getSet())))) {
            // Runs only with a non-blank weight, while the first block needs a blank one. Under
            // the same set/rep condition exactly one of the two set/rep blocks fires.
            if (!(exercise.getWeight() == null || StringsKt.isBlank(exercise.getWeight()))) {
                TextView summaryView = (TextView) holder.getContainerView().findViewById(ViewIds.text_created_workout_set_rep);
                Intrinsics.checkExpressionValueIsNotNull(summaryView, "holder.containerView.text_created_workout_set_rep");
                summaryView.setVisibility(View.VISIBLE);
                // Unlike the first block, this tests rep first: a blank rep implies set is filled,
                // so the set and weight text is used. Set "4", rep "", weight "20" gives that text
                // with 4 and 20.
                if (exercise.getRep() == null || StringsKt.isBlank(exercise.getRep())) {
                    TextView summaryText = (TextView) holder.getContainerView().findViewById(ViewIds.text_created_workout_set_rep);
                    Intrinsics.checkExpressionValueIsNotNull(summaryText, "holder.containerView.text_created_workout_set_rep");
                    summaryText.setText(holder.getContainerView().getContext().getString(R.string.txt_workout_with_set_weight, exercise.getSet(), exercise.getWeight()));
                } else {
                    // Rep is filled here. A blank set selects the rep and weight text; both filled
                    // select the three-value text, with set, rep and weight passed in that order.
                    if (exercise.getSet() == null || StringsKt.isBlank(exercise.getSet())) {
                        TextView summaryText = (TextView) holder.getContainerView().findViewById(ViewIds.text_created_workout_set_rep);
                        Intrinsics.checkExpressionValueIsNotNull(summaryText, "holder.containerView.text_created_workout_set_rep");
                        summaryText.setText(holder.getContainerView().getContext().getString(R.string.txt_workout_with_rep_weight, exercise.getRep(), exercise.getWeight()));
                    } else {
                        TextView summaryText = (TextView) holder.getContainerView().findViewById(ViewIds.text_created_workout_set_rep);
                        Intrinsics.checkExpressionValueIsNotNull(summaryText, "holder.containerView.text_created_workout_set_rep");
                        summaryText.setText(holder.getContainerView().getContext().getString(R.string.txt_set_rep_weight_number, exercise.getSet(), exercise.getRep(), exercise.getWeight()));
                    }
                }
            }
        }

        // Minutes and seconds with weight
        if (!((exercise.getMinute() == null || StringsKt.isBlank(exercise.getMinute()))
                && (exercise.getSecond() == null || StringsKt.isBlank(exercise.getSecond())))) {
            // Last of the four blocks, so when a weight is present the minute/second text wins
            // over the set/rep text written just before.
            if (!(exercise.getWeight() == null || StringsKt.isBlank(exercise.getWeight()))) {
                TextView summaryView = (TextView) holder.getContainerView().findViewById(ViewIds.text_created_workout_set_rep);
                Intrinsics.checkExpressionValueIsNotNull(summaryView, "holder.containerView.text_created_workout_set_rep");
                summaryView.setVisibility(View.VISIBLE);
                // Tests second first. A blank second implies minute is filled and gives the minute
                // and weight text; a blank minute gives the second and weight text; both filled
                // give all three values.
                if (exercise.getSecond() == null || StringsKt.isBlank(exercise.getSecond())) {
                    TextView summaryText = (TextView) holder.getContainerView().findViewById(ViewIds.text_created_workout_set_rep);
                    Intrinsics.checkExpressionValueIsNotNull(summaryText, "holder.containerView.text_created_workout_set_rep");
                    summaryText.setText(holder.getContainerView().getContext().getString(R.string.txt_workout_with_min_weight, exercise.getMinute(), exercise.getWeight()));
                } else {
                    if (exercise.getMinute() == null || StringsKt.isBlank(exercise.getMinute())) {
                        TextView summaryText = (TextView) holder.getContainerView().findViewById(ViewIds.text_created_workout_set_rep);
                        Intrinsics.checkExpressionValueIsNotNull(summaryText, "holder.containerView.text_created_workout_set_rep");
                        summaryText.setText(holder.getContainerView().getContext().getString(R.string.txt_workout_with_sec_weight, exercise.getSecond(), exercise.getWeight()));
                    } else {
                        TextView summaryText = (TextView) holder.getContainerView().findViewById(ViewIds.text_created_workout_set_rep);
                        Intrinsics.checkExpressionValueIsNotNull(summaryText, "holder.containerView.text_created_workout_set_rep");
                        summaryText.setText(holder.getContainerView().getContext().getString(R.string.txt_min_sec_weight_number, exercise.getMinute(), exercise.getSecond(), exercise.getWeight()));
                    }
                }
            }
        }

        // Distance
        if (!(exercise.getDistance() == null || StringsKt.isBlank(exercise.getDistance()))) {
            // Checked last, regardless of weight or the other values, so any non-blank distance
            // replaces whatever summary the earlier blocks wrote. For example, rep "10" with
            // distance "400" shows only the distance text.
            TextView summaryView = (TextView) holder.getContainerView().findViewById(ViewIds.text_created_workout_set_rep);
            Intrinsics.checkExpressionValueIsNotNull(summaryView, "holder.containerView.text_created_workout_set_rep");
            summaryView.setVisibility(View.VISIBLE);
            TextView summaryText = (TextView) holder.getContainerView().findViewById(ViewIds.text_created_workout_set_rep);
            Intrinsics.checkExpressionValueIsNotNull(summaryText, "holder.containerView.text_created_workout_set_rep");
            summaryText.setText(holder.getContainerView().getContext().getString(R.string.txt_distance_number, exercise.getDistance()));
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null. Because the class is final, only exact instances of this
        // class pass.
        if (!(other instanceof MyExerciseSummaryItem)) return false;

        MyExerciseSummaryItem that = (MyExerciseSummaryItem) other;

        // Only the wrapped exercise is compared. layoutId is the same for every instance and
        // stableId is not compared at all.
        if (!Intrinsics.areEqual(exercise, that.exercise))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Agrees with equals by hashing only the exercise. The null branch cannot be taken once
        // the constructor check has passed.
        return exercise != null ? exercise.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "MyExerciseSummaryItem(exercise=" + exercise + ")";
    }


}
