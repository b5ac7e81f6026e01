/*
 * Text view that colours every match of a regular expression. setHighlight stores the pattern and
 * colour and enables link movement, and each setText call passes the text through applyHighlight
 * before the superclass stores it. Matches are collected into starts and matches, then a ClickSpan
 * drawn in highlightColor covers each one. Because highlighting happens inside setText, call
 * setHighlight first; text already shown is not recoloured until it is set again.
 */
package com.briderix.pie.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import java.util.regex.Pattern

/**
 * TextView高亮的类
 */
class DiyStyleTextView : AppCompatTextView {

    private var highlightColor: Int = 0 //被设置的  高亮颜色
    private var colorRegex: String = ""  //正则表达式
    private val starts = ArrayList<Int>() //储存所有下标
    private val matches = ArrayList<String>() //储存所有要高亮的  字符串


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    /**
     * Returns this so the call can be chained with setText.
     */
    fun setHighlight(colorRegex: String, highlightColor: Int): DiyStyleTextView {
        movementMethod = LinkMovementMethod.getInstance()
        this.colorRegex = colorRegex
        this.highlightColor = highlightColor
        return this
    }

    override fun setText(text: CharSequence, type: TextView.BufferType) {
        super.setText(applyHighlight(text, false), type)
    }

    private fun applyHighlight(
        text: CharSequence,
        needSetText: Boolean
    ): CharSequence {
        // Empty text comes back unchanged, with no spans.
        if (TextUtils.isEmpty(text)) {
            if (needSetText) {
                super.setText(text)
            }
            return text
        }

        val style = SpannableStringBuilder(text)

        // With the default empty colorRegex, no spans are added and the text is only copied into a
        // SpannableStringBuilder.
        if (!TextUtils.isEmpty(colorRegex)) {
            // Both lists are cleared on each call so entries from an earlier text never mix in;
            // entry i of starts always belongs to entry i of matches.
            starts.clear()
            matches.clear()

            val pattern = Pattern.compile(colorRegex)
            val matcher = pattern.matcher(text)

            while (matcher.find()) {
                val group = matcher.group()
                matches.add(group)
                starts.add(matcher.start())
            }

            // Example: the regex \d+ on a1b22 records starts 1 and 3 with matches 1 and 22, giving
            // end-exclusive spans 1 to 2 and 3 to 5.
            for (i in 0..(starts.size - 1)) {
                val start = starts[i]
                val china = matches[i]
                val span = ClickSpan(china)
                style.setSpan(
                    span,
                    start,
                    (start + china.length),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        if (needSetText) {
            super.setText(style)
        }
        return style
    }

    private inner class ClickSpan(private val clickText: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            // 高亮按钮点击
            TODO("not implemented")
        }

        /**
         * Replaces the base drawing without calling super, so the text takes highlightColor and
         * this span adds no underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = highlightColor
        }

    }

}
