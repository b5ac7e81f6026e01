/*
 * Base activity whose subclasses must assign the ViewModel factory that ActivityViewModelDelegate
 * reads on first access.
 */
package com.briderix.arch.presentation

import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

abstract class Activity: AppCompatActivity() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
        protected set

    @CallSuper
    override fun finish() {
        super.finish()
        hideKeyboard()
    }
}
