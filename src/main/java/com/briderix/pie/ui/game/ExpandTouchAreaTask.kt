/*
 * Runnable that widens the view's tappable area to the right by extraWidth pixels, routing touches
 * there to the view through the parent's TouchDelegate.
 */
package com.briderix.pie.ui.game

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

class ExpandTouchAreaTask(private val view: View, private val extraWidth: Int) : Runnable {
    override fun run() {
        val parent = view.parent as View
        val rect = Rect()
        view.getHitRect(rect)
        rect.right += extraWidth
        // Replaces any delegate the parent already had.
        parent.touchDelegate = TouchDelegate(rect, view)
    }
}
