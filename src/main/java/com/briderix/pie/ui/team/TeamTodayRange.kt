/*
 * Builds the team report request for the current day. teamToday turns the first and last instants
 * of today, by the device clock, into formatted strings. teamTodayReport puts them into a
 * QueryDataReport together with the signed-in user's id and the page number.
 */
package com.briderix.pie.ui.team

import com.briderix.pie.base.AppGlobals
import com.briderix.pie.ui.team.pojo.TeamData.QueryDataReport
import com.briderix.pie.utils.tools.DateUtils
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

/** Today's start and end as the team reports send them ("yyyy-MM-dd HH:mm:ss"). */
internal fun teamToday(): Pair<String, String> {
    val today = LocalDateTime.now().toLocalDate()
    // LocalTime.MIN and MAX are 00:00:00 and 23:59:59.999999999. The format keeps whole seconds,
    // so the pair reads as that day's 00:00:00 and 23:59:59.
    return DateUtils.formatYyyyMmDdHhMmSs(DateUtils.toJdkDate(LocalDateTime.of(today, LocalTime.MIN)).time) to
        DateUtils.formatYyyyMmDdHhMmSs(DateUtils.toJdkDate(LocalDateTime.of(today, LocalTime.MAX)).time)
}

/** The team report request for today and the signed-in member. */
internal fun teamTodayReport(pageNo: Int = 1): QueryDataReport {
    val (start, end) = teamToday()
    // The page number is sent as a string, so the default 1 goes out as "1".
    return QueryDataReport(start, end, 0, AppGlobals.globe.user.userId.toString(), false, pageNo.toString(), "20")
}
