/*
 * Walks the wrapper chain of a view's context up to its activity, with a top-level shortcut for
 * the same call.
 */
package com.briderix.pie.ui.zygote.main.items

import android.app.Activity
import android.content.ContextWrapper
import android.view.View

/**
 * Finds the activity a view sits in by unwrapping its context; null when there is none.
 */
object ViewActivityResolver {
    @JvmStatic
    fun findActivity(view: View): Activity? {
        var context = view.context
        // An Activity is itself a ContextWrapper, so it is caught inside the loop. A context that
        // is not a wrapper ends the walk with null.
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }
}

fun resolveActivity(view: View): Activity? = ViewActivityResolver.findActivity(view)
