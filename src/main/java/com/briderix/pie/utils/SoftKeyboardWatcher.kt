/*
 * Detects the soft keyboard opening and closing by comparing the root view's height with the
 * window's visible frame on every global layout pass, and notifies registered listeners only when
 * that state changes. The constructor registers the instance with the view tree observer, and
 * isSoftKeyboardOpened holds the last state, which the caller may preset.
 */
package com.briderix.pie.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import java.util.LinkedList

class SoftKeyboardWatcher @JvmOverloads constructor(
    private val activityRootView: View,
    private var isSoftKeyboardOpened: Boolean = false
) : ViewTreeObserver.OnGlobalLayoutListener {
    private val listeners: LinkedList<SoftKeyboardListener>

    init {
        listeners = LinkedList()
        activityRootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val r = Rect()
        activityRootView.getWindowVisibleDisplayFrame(r)
        // This is the height hidden by the keyboard or other insets; e.g. a 2,000 px root with a
        // 1,200 px visible frame gives 800.
        val heightDiff = activityRootView.rootView.height - (r.bottom - r.top)

        // Each transition fires once: repeated layouts in the same state do nothing, and a
        // difference of exactly 200 px keeps the current state.
        if (!isSoftKeyboardOpened && heightDiff > 200) {
            isSoftKeyboardOpened = true
            dispatchKeyboardShown(heightDiff)
        } else if (isSoftKeyboardOpened && heightDiff < 200) {
            isSoftKeyboardOpened = false
            dispatchKeyboardHidden()
        }
    }

    fun addListener(listener: SoftKeyboardListener) {
        listeners.add(listener)
    }

    private var keyboardHeight = 0

    /**
     * Listeners are called in the order they were added.
     */
    private fun dispatchKeyboardShown(keyboardHeight: Int) {
        this.keyboardHeight = keyboardHeight
        for (listener in listeners) {
            listener.onKeyboardShown(keyboardHeight)
        }
    }

    private fun dispatchKeyboardHidden() {
        for (listener in listeners) {
            listener.onKeyboardHidden()
        }
    }

    interface SoftKeyboardListener {
        fun onKeyboardShown(keyboardHeightInPx: Int)

        fun onKeyboardHidden()
    }
}
