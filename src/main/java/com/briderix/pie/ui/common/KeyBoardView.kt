/*
 * Holds which keyboard status the view was last shown in; it starts at COMMON.
 */
package com.briderix.pie.ui.common

import android.content.Context
import android.inputmethodservice.KeyboardView
import android.util.AttributeSet

/**
 * The number keyboard that [KeyboardHelper] drives; it keeps the status it is shown in
 * (plain amounts or the red envelope keyboard).
 */
class KeyBoardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : KeyboardView(context, attrs) {

    var status: KeyboardHelper.KEYBOARD_STATUS = KeyboardHelper.KEYBOARD_STATUS.COMMON
        private set

    /**
     * The property's setter is private, so this method is the only way for other code to change
     * the status.
     */
    fun setStatus(status: KeyboardHelper.KEYBOARD_STATUS) {
        this.status = status
    }
}
