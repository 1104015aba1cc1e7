/*
 * A plain RecyclerView subclass. JvmOverloads generates the one-, two- and three-argument
 * constructors that Java and layout inflation need.
 */
package com.valsaro.workoutplanner.util

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

open class BaseRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr)
