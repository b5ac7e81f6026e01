/*
 * Turns durations into countdown texts; negative inputs are raised to zero, except in
 * formatTimeGmt8.
 */
package com.briderix.pie.ui.game

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import com.briderix.pie.utils.MessageTimeFormatter
import org.threeten.bp.LocalDateTime

/** Countdown texts of the issue timers. */
object TimeFormatUtil {

    /** A duration in ms as "HH:mm:ss", read as a time of day in GMT+8 (for daily lotteries). */
    @JvmStatic
    fun formatTimeGmt8(millis: Long): String {
        val format = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("GMT+8")
        // The shift by 8 hours cancels the GMT+8 zone, so 3,723,000 ms reads "01:02:03". Only a
        // time of day is kept, so 25 hours reads "01:00:00".
        return format.format(Date(millis - 8 * 3600 * 1000L))
    }

    /** A duration in ms as "mm:ss". */
    @JvmStatic
    fun formatMinSec(millis: Long): String {
        val seconds = (millis / 1000).coerceAtLeast(0)
        // Minutes are not capped: 125,000 ms reads "02:05", and 3,725 s reads "62:05".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }

    /** A duration in ms as "HH:mm:ss" (three fields). */
    @JvmStatic
    fun formatTimeWithHours(millis: Long): String = formatSeconds((millis / 1000).toInt())

    /** A duration in seconds as "HH:mm:ss". */
    @JvmStatic
    fun formatSeconds(seconds: Int): String {
        val s = seconds.coerceAtLeast(0)
        // 3,725 s reads "01:02:05".
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
    }

    /** A duration in seconds in words, e.g. "1分05秒". */
    @JvmStatic
    fun formatChineseDuration(seconds: Int): String {
        val s = seconds.coerceAtLeast(0)
        // 65 s reads "1分05秒", and 45 s reads "45秒".
        return if (s >= 60) String.format(Locale.US, "%d分%02d秒", s / 60, s % 60) else "${s}秒"
    }
}

/** The text of a chat time bar for this moment (today by part of day, else day and time). */
fun LocalDateTime.formatTime(): String = MessageTimeFormatter.formatChatTime(this)
