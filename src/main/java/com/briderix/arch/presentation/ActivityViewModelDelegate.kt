package com.briderix.arch.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import kotlin.reflect.KProperty

/**
 * Convenience generic ViewModel factory class. Wraps activity and allows unutterably painful ViewModel creation to occur behind the curtain of property delegation.
 */
class ActivityViewModelDelegate<T : Activity, R : ViewModel>(private val modelClass: Class<R>) {

    private var cachedValue: R? = null

    /**
     * The first read gets the ViewModel from the activity's store, using its factory, and caches
     * it. viewModelFactory must be set before then or the read throws.
     */
    operator fun getValue(thisRef: T, property: KProperty<*>): R {
        if (cachedValue == null) {
            cachedValue = ViewModelProviders.of(thisRef, thisRef.viewModelFactory).get(modelClass)
        }
        return cachedValue!!
    }
}
