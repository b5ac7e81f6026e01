package com.briderix.pie.utils

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 从布局资源创建 DataBinding，不附加到父布局
 */
fun <A : ViewDataBinding> Context.inflate(@LayoutRes layout: Int): A =
    DataBindingUtil.inflate<A>(LayoutInflater.from(this), layout, null, false)
