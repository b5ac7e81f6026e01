package com.briderix.arch.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import kotlin.reflect.KProperty

/**
 * Convenience generic ViewModel factory class. Wraps a fragment and allows unutterably painful ViewModel creation to occur behind the curtain of property delegation.
 */
class FragmentViewModelDelegate<T : Fragment, R : ViewModel>(private val modelClass: Class<R>) {

    private var cachedValue: R? = null

    operator fun getValue(
        thisRef: T,
        property: KProperty<*>
    ): R {
        // Resolved once and cached, so viewModelSource is read only on first access.
        // viewModelFactory must already be set.
        if (cachedValue == null) {

            // using the enum to determine which owner the VM is scoped to
            cachedValue = when (thisRef.viewModelSource()) {
                HostScope.ACTIVITY -> {
                    // Shared across the activity's fragments. Throws if the fragment is not
                    // attached.
                    ViewModelProviders.of(thisRef.activity!!, thisRef.viewModelFactory).get(modelClass)
                }
                HostScope.PARENT_FRAGMENT -> {
                    // Throws if this fragment has no parent fragment.
                    ViewModelProviders.of(thisRef.parentFragment!!, thisRef.viewModelFactory).get(modelClass)
                }
                HostScope.NONE -> {
                   ViewModelProviders.of(thisRef, thisRef.viewModelFactory).get(modelClass)
                }
            }
        }
        return cachedValue!!
    }
}
