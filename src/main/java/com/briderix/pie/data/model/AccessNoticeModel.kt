/*
 * Presentation wrapper around an MqttNotice that builds display text from its data. Text
 * properties are computed on each read from the current `notice`, so reassigning it updates every
 * property. The content and message getters split stored text into pieces and rebuild them with
 * amount values highlighted in red via SpanUtils.
 */
package com.briderix.pie.data.model

import android.graphics.Color
import android.text.SpannableStringBuilder
import com.briderix.pie.data.bean.MqttNotice
import com.blankj.utilcode.util.SpanUtils

class AccessNoticeModel(var notice: MqttNotice) {

    /**
     * True only when the remark is neither null nor empty.
     */
    val remarkVisible: Boolean
        get() = notice.data.remark.isNullOrEmpty().not()


    val content: SpannableStringBuilder
        get() {
            val data = notice.data
            val spanUtils = SpanUtils()
            // Splits on the literal placeholders, e.g. "Got amount plus giveAmount" gives ["Got ",
            // " plus ", ""]; the amount goes before piece 1 and giveAmount before piece 2, each in
            // red.
            val ss = notice.data.content.split("amount", "giveAmount")
            ss.forEachIndexed { i, content ->
                when (i) {
                    1 -> {
                        // A missing value leaves a gap where its placeholder was.
                        if (data.amount != null)
                            spanUtils.append(data.amount!!).setForegroundColor(Color.RED)
                    }
                    2 -> {
                        if (data.giveAmount != null)
                            spanUtils.append(data.giveAmount!!).setForegroundColor(Color.RED)
                    }
                }
                spanUtils.append(content)
            }

            return spanUtils.create()
        }


    val message: SpannableStringBuilder
        get() {
            val data = notice.data
            val spanUtils = SpanUtils()
            // Splits on the actual amount text, so the piece at index 1 is preceded by the red
            // amount, re-inserting the first occurrence highlighted.
            val ss = notice.data.message.split(data.amount!!)
            ss.forEachIndexed { i, content ->
                when (i) {
                    1 -> {
                        if (data.amount != null)
                            spanUtils.append(data.amount!!).setForegroundColor(Color.RED)
                    }
                    2 -> {
                        if (data.giveAmount != null)
                            spanUtils.append(data.giveAmount!!).setForegroundColor(Color.RED)
                    }
                }
                spanUtils.append(content)
            }
            return spanUtils.create()
        }

    val remark: String
        get() {
            val data = notice.data
            // Types "1" and "2" get the review-remark prefix; every other type gets the general
            // remark prefix.
            return when (data.type) {
                "1", "2" -> "审核备注: ${data.remark}"
                else -> "备注说明: ${data.remark}"
            }
        }
}
