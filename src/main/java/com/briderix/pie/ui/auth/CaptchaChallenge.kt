/*
 * Two check dialogs built in code. SlideCheckDialog draws a target from 10 to 90 and judges the
 * bar when the finger lifts. WordCheckDialog shows four characters, asks for three of them in
 * order and judges each tap. Both report through onPass and onMiss, which subclasses override, and
 * they close themselves only on a pass.
 */
package com.briderix.pie.ui.auth

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.briderix.arch.common.toast.showDefault
import com.briderix.pie.R
import kotlin.random.Random

/**
 * The slide check of the captcha dialogs, made here since the captcha service is not part of the
 * app: the user drags the bar to the number shown. [onPass] gets what the user did ("target:x");
 * a miss calls [onMiss] and draws a new number.
 */
open class SlideCheckDialog(context: Context) : Dialog(context) {

    private val prompt = TextView(context)
    private val bar = SeekBar(context)
    /**
     * The number to hit, replaced by newTarget after every miss.
     */
    private var target = 0

    init {
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(prompt)
            addView(bar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        })
        // A range of 0 to 100 keeps every drawn target, 10 to 90, reachable along with the
        // tolerance on both sides.
        bar.max = 100
        bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // The check runs only on release, so dragging across the target does not count.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The result is built before newTarget runs, so it records the target that was
                // missed, for example "42:47".
                val result = "$target:${seekBar.progress}"
                // A distance of up to 3 either way passes: target 42 accepts 39 to 45, and 46
                // misses.
                if (Math.abs(seekBar.progress - target) <= 3) {
                    onPass(result)
                    dismiss()
                } else {
                    showDefault(R.string.auth_verify_failed)
                    // A new number is drawn and the bar reset to 0 before onMiss, so listeners see
                    // the fresh round.
                    newTarget()
                    onMiss(result)
                }
            }
        })
        newTarget()
    }

    private fun newTarget() {
        // The upper bound of nextInt is exclusive, which gives 10 to 90.
        target = Random.nextInt(10, 91)
        bar.progress = 0
        prompt.text = context.getString(R.string.auth_slide_to, target)
    }

    open fun onPass(result: String) {}

    open fun onMiss(result: String) {}
}

/**
 * The click-word check: the user taps the shown characters in the order asked. [onPass] gets the
 * order tapped; a wrong tap calls [onMiss] and starts over with new characters.
 */
open class WordCheckDialog(context: Context) : Dialog(context) {

    private val prompt = TextView(context)
    private val row = LinearLayout(context)
    private var expected = ""
    private val tapped = StringBuilder()

    init {
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(prompt)
            addView(row)
        })
        newWords()
    }

    private fun newWords() {
        // Four characters are drawn from WORDS. The first three in draw order are the ones to tap,
        // and the fourth is a decoy.
        val words = WORDS.toList().shuffled().take(4)
        expected = words.take(3).joinToString("")
        // Clears the taps from any earlier round.
        tapped.setLength(0)
        prompt.text = context.getString(R.string.auth_tap_in_order, expected.toList().joinToString(" "))
        row.removeAllViews()
        // The row shows all four characters reshuffled, so their order on screen gives no hint of
        // the order asked.
        words.shuffled().forEach { word ->
            row.addView(TextView(context).apply {
                text = word.toString()
                textSize = 24f
                setPadding(24, 8, 24, 8)
                setOnClickListener { onTap(word) }
            })
        }
    }

    private fun onTap(word: Char) {
        tapped.append(word)
        val result = tapped.toString()
        // Any mismatch with the expected prefix is a miss. With expected ABC, tapping A then C
        // fails at once, while A, B, C passes.
        if (!expected.startsWith(result)) {
            showDefault(R.string.auth_verify_failed)
            newWords()
            onMiss(result)
        } else if (result == expected) {
            onPass(result)
            dismiss()
        }
    }

    open fun onPass(result: String) {}

    open fun onMiss(result: String) {}

    private companion object {
        const val WORDS = "天地玄黄宇宙洪荒日月盈昃辰宿列张"
    }
}
