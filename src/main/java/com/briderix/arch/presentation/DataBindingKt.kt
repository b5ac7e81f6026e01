/*
 * Helpers for data-binding inflation and for building the lazy property delegates that create
 * bindings and scoped ViewModels.
 */
package com.briderix.arch.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * JvmOverloads gives Java callers a two-argument form; the binding is never attached to group,
 * which only supplies layout params.
 */
@JvmOverloads
fun <T : ViewDataBinding> inflateBinding(
    inflater: LayoutInflater,
    @LayoutRes layoutRes: Int,
    group: ViewGroup? = null
): T = DataBindingUtil.inflate(inflater, layoutRes, group, false)

/** The same, called on the inflater. */
@JvmName("inflateBindingWith")
fun <T : ViewDataBinding> LayoutInflater.inflateBinding(
    @LayoutRes layoutRes: Int,
    group: ViewGroup? = null
): T = DataBindingUtil.inflate(this, layoutRes, group, false)

fun <T : android.app.Activity, R : ViewDataBinding> activityBinding(@LayoutRes layoutRes: Int) = ActivityBindingDelegate<T, R>(layoutRes)

/**
 * Each call makes a new delegate with its own cache, so use one per property.
 */
fun <T : AppCompatDialogFragment, R : ViewModel> dialogFragmentViewModel(clz: Class<R>) = DialogFragmentViewModelDelegate<T, R>(clz)

fun <T : Activity, R : ViewModel> activityViewModel(clz: Class<R>) = ActivityViewModelDelegate<T, R>(clz)

fun <T : Fragment, R : ViewModel> fragmentViewModel(clz: Class<R>) = FragmentViewModelDelegate<T, R>(clz)
