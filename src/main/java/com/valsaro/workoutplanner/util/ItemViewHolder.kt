/*
 * Holds a row view for RecyclerView and exposes it as containerView for binding.
 */
package com.valsaro.workoutplanner.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView)
