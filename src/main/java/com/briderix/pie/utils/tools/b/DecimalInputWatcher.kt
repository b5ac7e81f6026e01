/*
 * Rewrites the EditText's text from onTextChanged whenever the typed value breaks a decimal
 * format: a leading point, too many fraction digits, a doubled or second point, or a leading zero
 * before another digit. Each rule that fires replaces the text and moves the cursor to its end,
 * and later rules check the updated local copy. beforeTextChanged and afterTextChanged do nothing.
 */
package com.briderix.pie.utils.tools.b

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps the text of [editText] a decimal number with at most the given number of fraction digits.
 */
class DecimalInputWatcher(private val editText: EditText, digits: Int) : TextWatcher {
    /**
     * Maximum number of fraction digits; the 2 is replaced in init by the constructor argument.
     */
    private var decimalDigits = 2

    init {
        decimalDigits = digits
    }

    override fun afterTextChanged(editable: Editable) {}

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        var text = text
        // Any text starting with a point, such as ".5", is replaced whole by "0.".
        if (text.startsWith(".")) {
            text = "0."
            editText.setText(text)
            editText.setSelection(text.length)
        }
        // Example with 2 digits: "1.234" has 3 digits after the point at index 1, so it is cut to
        // subSequence(0, 4), which is "1.23".
        if (text.contains(".") && text.length - 1 - text.indexOf(".") > decimalDigits) {
            text = text.subSequence(0, text.indexOf(".") + decimalDigits + 1)
            editText.setText(text)
            editText.setSelection(text.length)
        }
        if (text.endsWith("..")) {
            text = text.subSequence(0, text.lastIndexOf("."))
            editText.setText(text)
            editText.setSelection(text.length)
        }
        // A second point typed at the end, as in "1.2.", splits into three parts, so the trailing
        // point is dropped, leaving "1.2".
        if (text.split(".").size > 2 && text.endsWith(".")) {
            text = text.subSequence(0, text.lastIndexOf("."))
            editText.setText(text)
            editText.setSelection(text.length)
        }

        if (text.trim() == ".") {
            text = "0."
            editText.setText(text)
            editText.setSelection(text.length)
        }
        // A zero followed by anything but a point, as in "05", is cut back to "0", while "0.5" is
        // kept. This step does not update the local copy, so it has to stay last.
        if (text.startsWith("0") && text.trim().length > 1) {
            if (text.subSequence(1, 2).toString() != ".") {
                editText.setText(text.subSequence(0, 1))
                editText.setSelection(1)
            }
        }
    }
}
