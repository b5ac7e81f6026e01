/*
 * Turns a message timestamp into a Chinese label relative to today, with a fuller style for chat
 * bubbles and a shorter one for list rows. Both methods count calendar days from the message date
 * to LocalDate.now(), then choose a pattern by that count: full date after seven days, weekday
 * name from two to seven, yesterday at one, time of day otherwise. Pattern strings come from the
 * shared constants and go to a new DateTimeFormatter on each call.
 */
package com.briderix.pie.utils

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Period
import org.threeten.bp.temporal.ChronoUnit

object MessageTimeFormatter {

    private val DATE_FORMAT_YEAR_MONTH_DAY = "yyyy年MM月dd日"

    private val DATE_FORMAT_MONTH_DAY = "MM月dd日"

    private val DATE_FORMAT_HOUR_MINUTE = "HH:mm"

    private val DATE_FORMAT_DAWN = "凌晨 HH:mm"

    private val DATE_FORMAT_MORNING = "上午 HH:mm"

    private val DATE_FORMAT_AFTERNOON = "下午 HH:mm"

    private val DATE_FORMAT_NIGHT = "晚上 HH:mm"

    private val DATE_FORMAT_YESTERDAY = "昨天 HH:mm"


    fun formatChatTime(messageDateTime: LocalDateTime): String {

        val weekDays = arrayOf("星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日")

        // Counts calendar days, not 24-hour spans: a message sent at 23:59 yesterday and viewed at
        // 00:01 gives 1. A future timestamp gives a negative count and lands in the same-day
        // branch.
        val diffDays = ChronoUnit.DAYS.between(messageDateTime.toLocalDate(), LocalDate.now())
        if (diffDays > 7) {
            //            7天以上 年 月 日 时分
            return messageDateTime.format(DateTimeFormatter.ofPattern(DATE_FORMAT_YEAR_MONTH_DAY + " " + DATE_FORMAT_HOUR_MINUTE))
        } else if (diffDays >= 2) {
            //            2-7天自然语义日 时分
            val dayOfWeek = messageDateTime.getDayOfWeek()
            // getValue runs from 1 for Monday to 7 for Sunday, so Wednesday (3) picks index 2; the
            // weekday name goes into the pattern as plain text.
            return messageDateTime.format(DateTimeFormatter.ofPattern(weekDays[dayOfWeek.getValue() - 1] + " " + DATE_FORMAT_HOUR_MINUTE))
        } else if (diffDays >= 1) {
            //            1天前 昨天 时分
            return messageDateTime.format(DateTimeFormatter.ofPattern(DATE_FORMAT_YESTERDAY))
        } else {
            //            一天内 时段 时分
            val hour = messageDateTime.getHour()
            // Hours 0–5 get the dawn prefix, 6–11 morning, 12–17 afternoon and 18–23 night, so
            // 14:30 shows the afternoon prefix followed by 14:30.
            return if (hour < 6) {
                messageDateTime.format(DateTimeFormatter.ofPattern(DATE_FORMAT_DAWN))
            } else if (hour < 12) {
                messageDateTime.format(DateTimeFormatter.ofPattern(DATE_FORMAT_MORNING))
            } else if (hour < 18) {
                messageDateTime.format(DateTimeFormatter.ofPattern(DATE_FORMAT_AFTERNOON))
            } else {
                messageDateTime.format(DateTimeFormatter.ofPattern(DATE_FORMAT_NIGHT))
            }
        }

    }

    /**
     * Uses the same day count as formatChatTime, but list rows show only month and day after seven
     * days, only the weekday name from two to seven days, and only HH:mm within today.
     */
    fun formatListTime(messageDateTime: LocalDateTime): String {

        val weekDays = arrayOf("星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日")

        val diffDays = ChronoUnit.DAYS.between(messageDateTime.toLocalDate(), LocalDate.now())
        val dayFormat: String
        val timeFormat: String

        return if (diffDays > 7) {
            //            7天以上 月 日
            dayFormat = DATE_FORMAT_MONTH_DAY
            messageDateTime.format(DateTimeFormatter.ofPattern(dayFormat))
        } else if (diffDays >= 2) {
            //            2-7天自然语义日
            val dayOfWeek = messageDateTime.getDayOfWeek()
            dayFormat = weekDays[dayOfWeek.getValue() - 1]
            messageDateTime.format(DateTimeFormatter.ofPattern(dayFormat))
        } else if (diffDays >= 1) {
            // The fixed word is returned without any formatting, so the message's time of day does
            // not appear.
            dayFormat = "昨日"
            timeFormat = ""
            dayFormat
        } else if (diffDays >= 365) {
            dayFormat = DATE_FORMAT_YEAR_MONTH_DAY
            timeFormat = DATE_FORMAT_HOUR_MINUTE
            messageDateTime.format(DateTimeFormatter.ofPattern(dayFormat + " " + timeFormat))
        } else {
            //            一天内 只显示时分
            timeFormat = DATE_FORMAT_HOUR_MINUTE
            dayFormat = ""
            val hour = messageDateTime.getHour()
            if (hour < 6) {
                messageDateTime.format(DateTimeFormatter.ofPattern(timeFormat))
            } else if (hour < 12) {
                messageDateTime.format(DateTimeFormatter.ofPattern(timeFormat))
            } else if (hour < 18) {
                messageDateTime.format(DateTimeFormatter.ofPattern(timeFormat))
            } else {
                messageDateTime.format(DateTimeFormatter.ofPattern(timeFormat))
            }
        }
    }

}
