/*
 * Property delegate that, on first read, sets the activity's content view from a data-binding
 * layout and keeps that binding.
 */
package com.briderix.arch.presentation

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlin.reflect.KProperty

class ActivityBindingDelegate<T : android.app.Activity, R : ViewDataBinding>(@LayoutRes private val layoutRes: Int)  {

    private var cachedBinding: R? = null

    operator fun getValue(ref: T, property: KProperty<*>): R {
        // Caching the binding means setContentView runs once per delegate instance.
        if (cachedBinding == null) {
            cachedBinding = DataBindingUtil.setContentView(ref, layoutRes)
        }
        return cachedBinding!!
    }
}
