/*
 * Swipes only rows whose view type is in layoutIds, and paints one shared background view under
 * each row while it moves.
 */
package com.valsaro.workoutplanner.util

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets rows whose layout is one of [layoutIds] be swiped left or right, drawing the [background]
 * layout behind the row while it moves. What a swipe does is the subclass's onSwiped.
 */
abstract class SwipeBackgroundCallback(
    context: Context,
    private val layoutIds: Array<Int>,
    background: Int
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    /**
     * Inflated once with no parent and shared by all rows; it is never attached, so only the
     * measure and layout in onChildDraw give it a size.
     */
    private val backgroundView: View = LayoutInflater.from(context).inflate(background, null)

    /**
     * Any other view type gets zero directions, so ItemTouchHelper never starts a swipe on that
     * row.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (viewHolder.itemViewType in layoutIds) super.getSwipeDirs(recyclerView, viewHolder) else 0

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val row = viewHolder.itemView
        // Measured again on every frame, because rows may differ in size and the same view is
        // reused for all of them.
        backgroundView.measure(
            View.MeasureSpec.makeMeasureSpec(row.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(row.height, View.MeasureSpec.EXACTLY)
        )
        backgroundView.layout(0, 0, row.width, row.height)
        c.save()
        // row.left and row.top ignore the translation that super applies, so the background stays
        // put while the row slides over it; save and restore keep this offset out of the super
        // call.
        c.translate(row.left.toFloat(), row.top.toFloat())
        backgroundView.draw(c)
        c.restore()
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
