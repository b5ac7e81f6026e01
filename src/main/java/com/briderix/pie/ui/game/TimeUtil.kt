/*
 * Every time is parsed in the device's default zone and locale.
 */
package com.briderix.pie.ui.game

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Record times: how long ago a "yyyy-MM-dd HH:mm:ss" time was, and time formatting. */
object TimeUtil {

    private const val PATTERN = "yyyy-MM-dd HH:mm:ss"

    /**
     * Null, "" and any text that does not parse all yield null, so the callers fall back to "" or
     * false.
     */
    private fun parse(time: String?): Long? = try {
        if (time.isNullOrEmpty()) null else SimpleDateFormat(PATTERN, Locale.getDefault()).parse(time)?.time
    } catch (e: Exception) {
        null
    }

    /** "刚刚", "N分钟前" or "N小时前" for a time within the last day, else "". */
    @JvmStatic
    fun getTimeRange(time: String?): String {
        val t = parse(time) ?: return ""
        // Seconds elapsed: 150 reads "2分钟前" and 7,200 reads "2小时前"; a future time reads "".
        val diff = (System.currentTimeMillis() - t) / 1000
        return when {
            diff < 0 -> ""
            diff < 60 -> "刚刚"
            diff < 3600 -> "${diff / 60}分钟前"
            diff < 86400 -> "${diff / 3600}小时前"
            else -> ""
        }
    }

    /** True for a time within the last 10 minutes. */
    @JvmStatic
    fun isNearTime(time: String?): Boolean {
        val t = parse(time) ?: return false
        val diff = System.currentTimeMillis() - t
        // Both ends are inclusive: exactly 600,000 ms ago still counts.
        return diff in 0..600_000L
    }

    /** The time in ms formatted by the pattern. */
    @JvmStatic
    fun getsjctotime(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
}
