/*
 * Runs an in-app numeric keyboard view in place of the system soft keyboard, for one EditText at a
 * time. show() records the target field and mode, stops the system keyboard, prepares and reveals
 * the key view, and attaches keyActionListener, which edits the field's text as keys are pressed.
 * The Done and Cancel keys and hide() take the view away again, and Done then fires the confirm
 * listener. An optional anchor view is shown with the keyboard, and the show listener runs once
 * that anchor has been laid out. Key handling and hide() dereference editText and keyBoardView
 * with !!, so show() must run first.
 */
package com.briderix.pie.ui.common

import android.app.Activity
import android.content.Context
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.os.Build
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.ViewCompat
import com.briderix.pie.R
import java.util.LinkedList
import java.util.Random

/**
 * With mIfRandom true, the digit labels are reshuffled on every show(); otherwise the layout is
 * used as loaded.
 */
class KeyboardHelper @JvmOverloads constructor(
    private val mActivity: Activity,
    private val mIfRandom: Boolean = false
) {

    /**
     * Built only on the first setupKeyboard call, from the status in force then; later shows reuse
     * it whatever status they pass.
     */
    private var keyboard: Keyboard? = null
    private var editText: EditText? = null
    var showListener: OnShowListener? = null
    var confirmListener: OnConfirmListener? = null
    var hideListener: OnHideListener? = null

    private var anchorView: View? = null
    private var showAnchor: Boolean = false

    /**
     * Set either by the secondary constructor or, on the first show, by looking up
     * R.id.keyboard_view in the activity.
     */
    private var keyBoardView: KeyBoardView? = null

    /**
     * Takes a ready key view with shuffling off and hides it at once, so it stays hidden until
     * show() is called.
     */
    constructor(activity: Activity, keyBoardView: KeyBoardView) : this(activity, false) {
        this.keyBoardView = keyBoardView
        this.keyBoardView!!.visibility = View.GONE
    }

    /**
     * True only once show() has set a target field and the key view is currently VISIBLE.
     */
    fun isKeyBoardVisible(): Boolean {
        return editText != null && keyBoardView != null && keyBoardView!!.visibility == View.VISIBLE
    }

    /**
     * The mode changes the Delete key: COMMON removes one character and loads keyboard_number,
     * while ENVELOPES clears the whole field and loads keyboard_number_send_envelope.
     */
    enum class KEYBOARD_STATUS {
        COMMON,
        ENVELOPES
    }

    interface OnShowListener {
        fun onShow()
    }

    interface OnConfirmListener {
        fun onConfirm()
    }

    interface OnHideListener {
        fun onHide()
    }

    fun setOnShowListener(listener: OnShowListener) {
        this.showListener = listener
    }

    /**
     * Only show() changes the mode, so key handling always follows the mode of the most recent
     * show.
     */
    var keyboardStatus = KEYBOARD_STATUS.COMMON
        private set

    /**
     * Translates key codes into edits on the current field at its selectionStart.
     */
    private val keyActionListener = object : KeyboardView.OnKeyboardActionListener {
        override fun onKey(primaryCode: Int, keyCodes: IntArray) {
            val editable = editText!!.text
            val start = editText!!.selectionStart

            when (primaryCode) {
                // With cursor at 3 in "123", COMMON mode leaves "12"; with the cursor at 0, text
                // is removed only if it is all selected.
                Keyboard.KEYCODE_DELETE -> if (editable != null && editable.isNotEmpty()) {
                    if (start > 0) {
                        when (this@KeyboardHelper.keyboardStatus) {
                            KEYBOARD_STATUS.COMMON -> editable.delete(start - 1, start)
                            KEYBOARD_STATUS.ENVELOPES -> editable!!.clear()
                            else -> {
                            }
                        }
                    } else {
                        clearIfAllSelected()
                    }
                }
                // Cancel hides without calling the confirm listener.
                Keyboard.KEYCODE_CANCEL -> this@KeyboardHelper.hide()
                // Done hides the keyboard before confirming, so the confirm listener sees it
                // already gone.
                Keyboard.KEYCODE_DONE -> {
                    this@KeyboardHelper.hide()
                    if (this@KeyboardHelper.confirmListener != null) {
                        this@KeyboardHelper.confirmListener!!.onConfirm()
                    }
                }

                else -> {
                    // Any other code is inserted as the character it encodes, so 48 inserts '0'; a
                    // whole-field selection is cleared first so the digit replaces it.
                    clearIfAllSelected()
                    editable!!.insert(start, primaryCode.toChar().toString())
                }
            }
        }

        // Clears only when the selection spans the full text length, as with a select-all.
        private fun clearIfAllSelected() {
            if (editText!!.hasSelection() && editText!!.selectionEnd - editText!!.selectionStart == editText!!.length()
            ) {
                editText!!.text.clear()
            }
        }

        override fun onPress(primaryCode: Int) {

        }

        override fun onRelease(primaryCode: Int) {

        }

        override fun onText(text: CharSequence) {

        }

        override fun swipeLeft() {

        }

        override fun swipeRight() {

        }

        override fun swipeDown() {

        }

        override fun swipeUp() {

        }
    }

    /**
     * The status is stored before setupKeyboard because the first layout is chosen from it, and
     * the field before disableSystemKeyboard because that call acts on it.
     */
    fun show(withAnchor: Boolean, editText: EditText, status: KEYBOARD_STATUS) {
        this.keyboardStatus = status
        this.editText = editText
        keyBoardView?.setStatus(status)
        val context = mActivity.applicationContext
        disableSystemKeyboard(context, this@KeyboardHelper.editText)
        setupKeyboard(withAnchor)
    }

    private fun setupKeyboard(withAnchor: Boolean) {
        if (keyboard == null) {
            when (keyboardStatus) {
                KEYBOARD_STATUS.COMMON -> keyboard = Keyboard(mActivity, R.xml.keyboard_number)
                KEYBOARD_STATUS.ENVELOPES -> keyboard =
                    Keyboard(mActivity, R.xml.keyboard_number_send_envelope)
            }
        }
        if (keyBoardView == null) {
            keyBoardView = mActivity.findViewById(R.id.keyboard_view)
        }
        // Shuffling assigns the keyboard to the view itself, so only the plain path assigns it
        // here.
        if (mIfRandom) {
            randomizeKeyLabels()
        } else {
            keyBoardView!!.keyboard = keyboard!!
        }
        keyBoardView!!.isEnabled = true
        keyBoardView!!.isPreviewEnabled = false
        keyBoardView!!.visibility = View.VISIBLE
        keyBoardView!!.setOnKeyboardActionListener(keyActionListener)

        // onShow fires only when an anchor view is set and made visible; with withAnchor true but
        // showAnchor false the anchor is hidden and onShow never fires, and that branch needs an
        // anchor set.
        if (withAnchor) {
            if (showAnchor) {
                anchorView?.let { view ->
                    view.visibility = View.VISIBLE
                    // If the anchor is already laid out with no pending layout, onShow runs at
                    // once; otherwise a layout listener that removes itself on its first callback
                    // runs it exactly once.
                    if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                        if (this@KeyboardHelper.showListener != null) {
                            this@KeyboardHelper.showListener!!.onShow()
                        }
                    } else {
                        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                v.removeOnLayoutChangeListener(this)
                                if (this@KeyboardHelper.showListener != null) {
                                    this@KeyboardHelper.showListener!!.onShow()
                                }
                            }
                        })
                    }
                }

            } else {
                anchorView!!.visibility = View.GONE
            }
        } else {
            anchorView?.let { view ->
                view.visibility = View.VISIBLE
                if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                    if (this@KeyboardHelper.showListener != null) {
                        this@KeyboardHelper.showListener!!.onShow()
                    }
                } else {
                    view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            v.removeOnLayoutChangeListener(this)
                            if (this@KeyboardHelper.showListener != null) {
                                this@KeyboardHelper.showListener!!.onShow()
                            }
                        }
                    })
                }
            }
        }

    }

    /**
     * True for any substring of "0123456789", such as "5" or "345", not only for single digits.
     */
    private fun isDigitString(str: String): Boolean {
        return "0123456789".contains(str)
    }

    /**
     * Mutates the shared Keyboard's digit keys in place, so each call reshuffles the same key
     * objects.
     */
    private fun randomizeKeyLabels() {
        val keys = keyboard!!.keys
        // Filter keys - we only want to shuffle numbers
        val actualKeys = ArrayList<Keyboard.Key>()
        for (i in keys.indices) {
            if (keys[i].label != null && isDigitString(keys[i].label.toString()))
                actualKeys.add(keys[i])
        }
        val numKeys = actualKeys.size
        // Make a list of scrambled keys
        val randomizedKeys = ArrayList<KeyLabelPair>()
        val keysRemaining = LinkedList<KeyLabelPair>()
        // Builds pairs with code 48+i, the character code of digit i, and label i; for ten keys
        // that is codes 48 to 57 with labels "0" to "9".
        for (i in 0 until numKeys) {
            keysRemaining.add(KeyLabelPair(48 + i, i.toString() + ""))
        }
        val random = Random()
        for (i in 0 until numKeys) {
            // Draws one of the remaining pairs uniformly and removes it, so after numKeys draws
            // randomizedKeys is a random permutation.
            val index = random.nextInt(numKeys - i)
            randomizedKeys.add(KeyLabelPair(keysRemaining[index].code, keysRemaining[index].label))
            keysRemaining.removeAt(index)
        }
        // Digit keys, in layout order, take the shuffled label and first code, so what a key shows
        // matches what onKey inserts.
        for (i in actualKeys.indices) {
            actualKeys[i].label = randomizedKeys[i].label
            actualKeys[i].codes[0] = randomizedKeys[i].code!!
        }
        keyBoardView!!.keyboard = keyboard!!
    }

    fun hide() {
        // Acts only while the view is visible, so repeated calls fire onHide just once.
        if (keyBoardView!!.visibility == View.VISIBLE) {
            keyBoardView!!.visibility = View.GONE
            editText!!.clearFocus()
            if (anchorView != null) {
                anchorView!!.visibility = View.GONE
            }
            if (hideListener != null) {
                hideListener!!.onHide()
            }
        }
    }

    fun setAnchorView(view: View) {
        this.anchorView = view
    }

    fun setShowAnchor(showAnchor: Boolean) {
        this.showAnchor = showAnchor
    }

    companion object {

        /**
         * The field must not be null; every branch dereferences it.
         */
        fun disableSystemKeyboard(context: Context, editText: EditText?) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // Stop the system soft keyboard from showing when the field gets focus
                try {
                    // Calls setShowSoftInputOnFocus(false) by reflection so focusing the field
                    // does not open the system keyboard; any failure is printed and the method
                    // carries on.
                    val method = EditText::class.java.getMethod("setShowSoftInputOnFocus", Boolean::class.javaPrimitiveType)
                    method.isAccessible = true
                    method.invoke(editText, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                // Below Honeycomb, the fallback is to set the input type to TYPE_NULL.
                editText!!.inputType = InputType.TYPE_NULL
            }
            // Closes any system keyboard already open for the field's window, then drops focus.
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText!!.windowToken, 0)
            editText.clearFocus()
        }

        /**
         * Same closing step as disableSystemKeyboard, without stopping the field from opening it
         * again on focus.
         */
        fun hideSystemKeyboard(context: Context, editText: EditText) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
            editText.clearFocus()
        }


    }
}
