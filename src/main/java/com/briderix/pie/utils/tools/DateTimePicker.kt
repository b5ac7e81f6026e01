/*
 * Shows a bottom dialog with year, month, day, hour and minute wheels and hands the chosen time to
 * the listener. The constructor parses both range bounds, and one Calendar, picked, starts at the
 * end bound and is updated by every wheel's select callback. The day wheel is a single shared
 * instance so that a change of year or month can refill its list with the new month's length. OK
 * clamps a copy of picked into the range before formatting it, so the wheels may show combinations
 * outside the range.
 */
package com.briderix.pie.utils.tools

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A date and time picker at the bottom of the screen: year, month, day, hour and minute wheels
 * ([PickerView]) between [startTime] and [endTime] (both "yyyy/MM/dd/HH/mm"). It opens on the
 * end time; OK hands the picked time, kept within the range, to the listener as
 * "yyyy-MM-dd HH:mm".
 */
class DateTimePicker(
    private val context: Context?,
    private val listener: OnTimeSelectedListener,
    endTime: String,
    startTime: String
) {

    interface OnTimeSelectedListener {
        fun onTimeSelected(time: String?)
    }

    /**
     * Both bounds must match this pattern, or the parse in the initializers below throws and the
     * picker cannot be built.
     */
    private val inFormat = SimpleDateFormat("yyyy/MM/dd/HH/mm", Locale.getDefault())
    private val outFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    private val start = Calendar.getInstance().apply { time = inFormat.parse(startTime)!! }
    private val end = Calendar.getInstance().apply { time = inFormat.parse(endTime)!! }
    /**
     * A separate copy, so the wheels change the picked time without moving the end bound.
     */
    private val picked = end.clone() as Calendar

    fun show() {
        // With no context the call does nothing.
        val context = context ?: return
        val dialog = Dialog(context)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        val bar = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        fun button(text: String, onClick: () -> Unit) = TextView(context).apply {
            this.text = text
            textSize = 15f
            setTextColor(Color.parseColor("#FFDF2939"))
            setPadding(40, 30, 40, 30)
            setOnClickListener { onClick() }
        }
        bar.addView(button("取消") { dialog.dismiss() })
        // An empty view with weight 1 takes the spare width, pushing cancel to the left edge and
        // OK to the right.
        bar.addView(android.view.View(context), LinearLayout.LayoutParams(0, 1, 1f))
        bar.addView(button("确定") {
            dialog.dismiss()
            // Clamping a copy leaves picked as the wheels show it; with the range ending
            // 2024/05/10/18/00 and 2024-06-01 09:30 picked, the listener gets 2024-05-10 18:00.
            val time = picked.clone() as Calendar
            if (time.before(start)) time.time = start.time
            if (time.after(end)) time.time = end.time
            listener.onTimeSelected(outFormat.format(time.time))
        })
        root.addView(bar)

        val wheels = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        // Created up front because the year and month callbacks must reach the day wheel before it
        // is added.
        val day = PickerView(context)
        // offset maps the Calendar value to the shown number; only the month needs 1, as Calendar
        // counts months from 0.
        fun wheel(field: Int, from: Int, to: Int, offset: Int = 0): PickerView {
            val picker = if (field == Calendar.DAY_OF_MONTH) day else PickerView(context)
            picker.setData((from..to).map { String.format(Locale.US, "%02d", it) })
            // Every wheel opens on picked, which is the end bound at first.
            picker.setSelected(String.format(Locale.US, "%02d", picked.get(field) + offset))
            picker.setOnSelectListener { text ->
                val dayOfMonth = picked.get(Calendar.DAY_OF_MONTH)
                // Setting day 1 first stops a lenient Calendar from rolling over: from Jan 31,
                // setting February directly would land in early March.
                if (field == Calendar.YEAR || field == Calendar.MONTH) picked.set(Calendar.DAY_OF_MONTH, 1)
                picked.set(field, text.toInt() - offset)
                if (field == Calendar.YEAR || field == Calendar.MONTH) {
                    // Worked: picked 2024-01-31 and month 02 chosen, day 31 is kept aside, the
                    // date becomes Feb 1, max is 29, the day wheel lists 01 to 29 and 29 is
                    // selected.
                    val max = picked.getActualMaximum(Calendar.DAY_OF_MONTH)
                    day.setData((1..max).map { String.format(Locale.US, "%02d", it) })
                    picked.set(Calendar.DAY_OF_MONTH, minOf(dayOfMonth, max))
                    day.setSelected(String.format(Locale.US, "%02d", picked.get(Calendar.DAY_OF_MONTH)))
                }
            }
            // Each wheel gets an equal share of the width and a fixed height of 480 px.
            wheels.addView(picker, LinearLayout.LayoutParams(0, 480, 1f))
            return picker
        }
        // The year wheel covers only the range's years; months, days, hours and minutes are not
        // limited by it.
        wheel(Calendar.YEAR, start.get(Calendar.YEAR), end.get(Calendar.YEAR))
        wheel(Calendar.MONTH, 1, 12, 1)
        // The day list starts with the length of the end bound's month.
        wheel(Calendar.DAY_OF_MONTH, 1, picked.getActualMaximum(Calendar.DAY_OF_MONTH))
        wheel(Calendar.HOUR_OF_DAY, 0, 23)
        wheel(Calendar.MINUTE, 0, 59)
        root.addView(wheels)

        dialog.setContentView(root)
        // A transparent window background, bottom gravity and full width make the white content
        // sit as a sheet along the bottom edge.
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()
    }
}
