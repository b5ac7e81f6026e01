/*
 * Lets one click listener shared by all rows, like the one ArchResult hands out, find the row a
 * click came from. It walks up from the clicked view to the first ancestor tagged with an
 * ItemHolder.
 */
package com.briderix.arch.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import com.briderix.arch.R

/** Finds the [ItemHolder] of a row from any of its views. */
object AdapterUtils {

    /** The closest holder above the view (the view itself included), or null. */
    @JvmStatic
    fun holderOf(view: View?): ItemHolder? {
        var current: View? = view
        while (current != null) {
            (current.getTag(R.id.arch_item_holder) as? ItemHolder)?.let { return it }
            // The walk stops when the parent is not a View, as at the window root or for a
            // detached view, and then gives null.
            current = current.parent as? View
        }
        return null
    }

    /**
     * getBindingHolder below needs its own JVM name, because the type parameter alone would leave
     * both functions with the same signature.
     */
    @JvmStatic
    fun getHolder(view: View?): ItemHolder =
        holderOf(view) ?: throw IllegalArgumentException("View is not inside an item: $view")

    /** Same as [getHolder]; the type argument names the row's binding for the reader. */
    @Suppress("UNUSED_TYPE_PARAMETER")
    @JvmName("getBindingHolder")
    fun <T : ViewDataBinding> getHolder(view: View?): ItemHolder =
        holderOf(view) ?: throw IllegalArgumentException("View is not inside an item: $view")
}
