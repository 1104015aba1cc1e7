/*
 * A RecyclerView adapter for ListItem rows. submitList diffs the new list against the old one and
 * dispatches only the changes. Each row binds itself and gets the adapter's selection listener.
 */
package com.valsaro.workoutplanner.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * One adapter for every list: the view type is the item's layout, rows are matched by stable id
 * and rebound only when they are no longer equal.
 */
class ItemAdapter(
    private val onItemSelected: ((ListItem) -> Unit)? = null
) : RecyclerView.Adapter<ItemViewHolder>() {

    private var items: List<ListItem> = emptyList()

    fun submitList(newItems: List<ListItem>) {
        val oldItems = items
        // toList copies the list, so later changes to the caller's list cannot slip past the diff.
        items = newItems.toList()
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldItems.size

            override fun getNewListSize(): Int = items.size

            // Rows count as the same only when both the layout and the stable id match, so equal
            // ids on different layouts stay separate rows.
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean =
                oldItems[oldPosition].layoutId == items[newPosition].layoutId &&
                    oldItems[oldPosition].stableId == items[newPosition].stableId

            // Data-class equals compares the constructor values, so a change to one of them
            // triggers a rebind.
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean =
                oldItems[oldPosition] == items[newPosition]
        }).dispatchUpdatesTo(this)
    }

    fun itemAt(position: Int): ListItem = items[position]

    override fun getItemCount(): Int = items.size

    /**
     * The view type is a layout resource id, which onCreateViewHolder inflates directly.
     */
    override fun getItemViewType(position: Int): Int = items[position].layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        items[position].bind(holder, onItemSelected)
    }
}
