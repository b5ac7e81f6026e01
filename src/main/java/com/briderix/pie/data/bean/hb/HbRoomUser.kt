/*
 * Room user as Moshi maps it; isOnline arrives as an Int, not a Boolean, so callers compare
 * numbers.
 */
package com.briderix.pie.data.bean.hb

import com.squareup.moshi.Json

data class HbRoomUser(
    @Json(name = "isOnline") val isOnline: Int,
    @Json(name = "nickName") val nickName: String,
    @Json(name = "userName") val userName: String,
    @Json(name = "headUrl") val headUrl: String
)
