/*
 * Creates ViewModels from an injected map of class to provider. It looks for the exact class
 * first, then for the first key assignable to the requested class. An unknown class throws
 * IllegalArgumentException, and a provider failure is rethrown wrapped in RuntimeException.
 */
package com.briderix.arch.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * ViewModel Factory
 */
@Singleton
class ViewModelFactory @Inject constructor(private val creators: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(clazz: Class<T>): T {
        var creator = creators[clazz]
        if (creator == null) {
            // With several matching subclasses, the map's iteration order decides which provider
            // wins.
            for ((key, value) in creators) {
                if (clazz.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            throw IllegalArgumentException("Unknown model class $clazz")
        }

        try {
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
