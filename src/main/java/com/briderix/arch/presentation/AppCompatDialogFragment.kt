/*
 * Base dialog fragment holding the ViewModel factory and scope that
 * DialogFragmentViewModelDelegate reads, plus a view slot subclasses may keep, which is cleared on
 * destroy.
 */
package com.briderix.arch.presentation

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModelProvider

abstract class AppCompatDialogFragment: androidx.appcompat.app.AppCompatDialogFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
        protected set

    var reusedView: View? = null
        protected set

    @CallSuper
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A clickable root consumes touches, so they do not fall through to views beneath the
        // fragment.
        if (!view.isClickable) {

            view.isClickable = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        reusedView = null
    }

    /**
     * @return defaults to [HostScope.ACTIVITY] if not overwritten
     * @see DialogFragmentViewModelDelegate
     */
    open fun viewModelSource() = HostScope.ACTIVITY
}
