package com.valsaro.workoutplanner.util

/**
 * Wraps a value that is to be handled once, such as a message or a navigation request.
 */
class OneTimeEvent<T>(val value: T) {
    /**
     * One event is shared by every observer of its LiveData, so only the first reader gets the
     * value.
     */
    private var handled = false

    /**
     * Returns the value the first time only, then null.
     */
    fun getContentIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return value
    }
}
