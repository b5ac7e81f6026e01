/*
 * Small extensions for editing, list animation, attachment checks and ending a refresh.
 */
package com.briderix.arch.common

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.jvm.JvmOverloads

fun EditText.moveCursorToLast() {
    // Places the cursor after the last character.
    setSelection(text.length)
}

fun EditText.disableEditable() {
    clearFocus()
    isFocusable = false
    isFocusableInTouchMode = false
}

/**
 * The cast throws if the animator is null or not a DefaultItemAnimator.
 */
fun RecyclerView.trimItemAnimator() {
    (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
}

fun View.isAttached(): Boolean {
    // On API 19 and later, either signal counts as attached.
    if (isSdkAtLeast(19 )) return isAttachedToWindow || windowToken != null
    return windowToken != null
}

@JvmOverloads
fun SwipeRefreshLayout.falseRefreshing(delayTime: Long = 700) {
    // The state is checked now, but the posted action clears refreshing after the delay whatever
    // happens meanwhile.
    if (isRefreshing) {
        postDelayed({ isRefreshing = false }, delayTime)
    }
}
