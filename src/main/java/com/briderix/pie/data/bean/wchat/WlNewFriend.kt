/*
 * Filled from queryWlAddFriendRequestList's data; each list defaults to empty, so a missing day
 * key yields no requests rather than null.
 */
package com.briderix.pie.data.bean.wchat

import com.squareup.moshi.Json

/**
 * Friend requests received, grouped by day.
 */
class WlNewFriend {
    @Json(name = "todayList") var todayList: List<WlAddFriend> = listOf()
    @Json(name = "yesterdayList") var yesterdayList: List<WlAddFriend> = listOf()
    @Json(name = "twoDayBeforeList") var twoDayBeforeList: List<WlAddFriend> = listOf()
}
