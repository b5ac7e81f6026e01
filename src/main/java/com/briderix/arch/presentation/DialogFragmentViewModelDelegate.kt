package com.briderix.arch.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import kotlin.reflect.KProperty

/**
 * Convenience generic ViewModel factory class. Wraps a dialog fragment and allows unutterably painful ViewModel creation to occur behind the curtain of property delegation.
 */
class DialogFragmentViewModelDelegate<T : AppCompatDialogFragment, R : ViewModel>(private val modelClass: Class<R>) {

    private var cachedValue: R? = null

    /**
     * Resolved once and cached, so viewModelSource is read only on first access and later changes
     * to it have no effect. viewModelFactory must already be set.
     */
    operator fun getValue(thisRef: T, property: KProperty<*>): R {
        if (cachedValue == null) {

            // using the enum to determine which owner the VM is scoped to
            cachedValue = when (thisRef.viewModelSource()) {
                HostScope.ACTIVITY -> {
                    // Shared with other fragments of the same activity. Throws if the dialog is
                    // not attached.
                    ViewModelProviders.of(thisRef.activity!!, thisRef.viewModelFactory).get(modelClass)
                }
                HostScope.PARENT_FRAGMENT -> {
                    // Throws if this dialog has no parent fragment.
                    ViewModelProviders.of(thisRef.parentFragment!!, thisRef.viewModelFactory).get(modelClass)
                }
                HostScope.NONE -> {

                    // scoping to self
                    ViewModelProviders.of(thisRef, thisRef.viewModelFactory).get(modelClass)
                }
            }
        }
        return cachedValue!!
    }
}
