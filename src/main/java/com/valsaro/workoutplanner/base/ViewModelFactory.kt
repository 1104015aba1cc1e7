/*
 * Builds view models from a map of classes to providers: create looks up the requested class,
 * falls back to a registered subtype, then asks that provider for an instance.
 */
package com.valsaro.workoutplanner.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<out ViewModel>? = creators[modelClass]

        if (creator == null) {
            // Loop through and see if modelClass is actually a subclass of one of the ViewModels
            for ((key, value) in creators) {
                // True when key extends or implements modelClass, so the first such entry in map
                // iteration order wins.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) throw IllegalArgumentException("unknown model class $modelClass")

        try {
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
