/*
 * Fragment helpers for one-shot LiveData events, navigation, hiding the keyboard, and
 * swipe-refresh colours.
 */
@file:JvmName("FragmentUtils")

package com.valsaro.workoutplanner.util

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valsaro.workoutplanner.R

/**
 * Hands each event's value to [onEvent] once, for as long as the fragment's view lives.
 */
fun <T> Fragment.observeEvent(liveData: LiveData<OneTimeEvent<T>>, onEvent: (T) -> Unit) {
    // Bound to the view's lifecycle, so observation stops when the view is destroyed.
    // getContentIfNotHandled keeps an event from firing again after the view is recreated.
    liveData.observe(viewLifecycleOwner, Observer { event ->
        event?.getContentIfNotHandled()?.let(onEvent)
    })
}

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)

fun Fragment.hideKeyboard() {
    // Without a view there is no window token, so the call does nothing.
    val view = view ?: return
    val inputMethodManager =
        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flag 0 hides the keyboard without extra conditions.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun setUpSwipeRefresh(swipeRefreshLayout: SwipeRefreshLayout, context: Context) {
    // The refresh spinner uses a single colour from the app's resources.
    swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(context, R.color.yellow))
}
