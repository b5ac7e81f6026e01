/*
 * Declares four flags that bindable items inherit; they are plain Java fields, and visible starts
 * false while the other three start true.
 */
package com.briderix.pie.ui.common

import com.briderix.arch.holder.BindableItem

abstract class CommonBase : BindableItem() {

    @JvmField
    var visible: Boolean = false


    @JvmField
    var shouldRefresh:Boolean=true

    @JvmField
    var shouldCache:Boolean=true

    @JvmField
    var shouldShowLoading:Boolean=true

    protected fun validateValue(value: String, maxLength: Int): String {

        return value
    }
}
