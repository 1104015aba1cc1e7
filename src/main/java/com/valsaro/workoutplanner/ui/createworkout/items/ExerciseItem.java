/*
 * List row used to pick an exercise by name. Through the ListItem contract it supplies a fixed
 * layout, uses its name as its stable id, and binds itself to a view holder: the row's container
 * reports clicks through the supplied callback, the name fills the text view, and the select icon
 * follows the selected flag. selected is the only mutable field, and it takes part in equals and
 * hashCode.
 */
package com.valsaro.workoutplanner.ui.createworkout.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valsaro.workoutplanner.R;
import com.valsaro.workoutplanner.ViewIds;
import com.valsaro.workoutplanner.util.ItemViewHolder;
import com.valsaro.workoutplanner.util.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ExerciseItem implements ListItem, Serializable {
    private final String exerciseName;
    /**
     * Changing this alters equals and hashCode, so it should not be flipped while the item sits in
     * a hash-based set or map.
     */
    private boolean selected;
    private final int layoutResId;
    /**
     * Copied from the name when the item is built. Two items with the same name therefore share a
     * stable id even when their selection differs.
     */
    private final String label;


    public final String getName() {
        return this.exerciseName;
    }


    public final boolean isSelected() {
        return this.selected;
    }

    @Override
    public int getLayoutId() {
        return layoutResId;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public ExerciseItem(String exerciseName, boolean selected) {
        Intrinsics.checkParameterIsNotNull(exerciseName, "exerciseName");
        this.exerciseName = exerciseName;
        this.selected = selected;
        // Every instance uses the same row layout.
        this.layoutResId = R.layout.layout_add_exercise;
        this.label = this.exerciseName;
    }

    @Override
    public String getStableId() {
        return label;
    }


    /**
     * Each call replaces the container's click listener, so a recycled holder reports clicks for
     * the item bound most recently. With a null callback, clicks do nothing.
     */
    @Override
    public void bind(ItemViewHolder viewHolder, Function1<? super ListItem, Unit> onItemClick) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        ((ConstraintLayout) viewHolder.getContainerView().findViewById(ViewIds.container_exercise_type)).setOnClickListener(new View.OnClickListener() {
            @Override // View.OnClickListener
            public final void onClick(View v) {
                Function1 callback = onItemClick;
                if (callback != null) {
                    callback.invoke(ExerciseItem.this);
                }
            }
        });
        // The name and icon state are set on every bind, so a reused view never keeps the previous
        // item's text or selection.
        TextView textView = (TextView) viewHolder.getContainerView().findViewById(ViewIds.txt_name);
        Intrinsics.checkExpressionValueIsNotNull(textView, "holder.containerView.txt_name");
        textView.setText(this.exerciseName);
        ImageView imageView = (ImageView) viewHolder.getContainerView().findViewById(ViewIds.action_select);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "holder.containerView.action_select");
        // Only the view's selected state is set here, so a change made through setSelected shows
        // on screen only after the item is bound again.
        imageView.setSelected(this.selected);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ExerciseItem) {
                ExerciseItem exerciseItem = (ExerciseItem) obj;
                // Equal when names and selection flags match; label and layout follow from the
                // name and the fixed layout.
                if (Intrinsics.areEqual(this.exerciseName, exerciseItem.exerciseName) && this.selected == exerciseItem.selected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * For example, name "a" (hash 97) gives 97*31 = 3007 when unselected and 3008 when selected.
     */
    public int hashCode() {
        String name = this.exerciseName;
        int hashCode = (name != null ? name.hashCode() : 0) * 31;
        // The flag adds 1 when true and 0 when false.
        return hashCode + (this.selected ? 1 : 0);
    }

    public String toString() {
        return "ExerciseItem(exerciseName=" + this.exerciseName + ", isSelected=" + this.selected + ")";
    }


}
