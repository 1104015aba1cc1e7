package com.valsaro.workoutplanner.util

/**
 * A row of an [ItemAdapter]: the layout it inflates, an id that stays the same across lists, and
 * how it binds itself to a holder.
 */
interface ListItem {
    val layoutId: Int
    /**
     * Must stay the same for the same row from one list to the next, since the adapter matches
     * rows by it.
     */
    val stableId: String

    fun bind(holder: ItemViewHolder, listener: ((ListItem) -> Unit)?)
}
