/*
 * Base fragment that holds the view-model factory its subclasses assign and the scope their view
 * models are taken from.
 */
package com.briderix.arch.presentation

import androidx.lifecycle.ViewModelProvider

abstract class Fragment : androidx.fragment.app.Fragment() {

    /**
     * Reading it before a subclass assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
        protected set

    /**
     * @return defaults to [HostScope.ACTIVITY] if not overwritten
     * @see FragmentViewModelDelegate
     */
    open fun viewModelSource() = HostScope.ACTIVITY
}
