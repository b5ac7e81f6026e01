/*
 * Read by both getWlUserInfo and getWlUserPhoto; every field has a non-null default, so omitted
 * keys stay as empty strings or 0.
 */
package com.briderix.pie.data.bean.wchat

import com.squareup.moshi.Json

/**
 * The chat user's own profile. wlOnlineStatus: 1 online, 2 away.
 */
class WlUserInfoD {
    @Json(name = "wlId") var wlId: String = ""
    @Json(name = "wlNickName") var wlNickName: String = ""
    @Json(name = "headUrl") var headUrl: String = ""
    @Json(name = "gender") var gender: Int = 0
    @Json(name = "signature") var signature: String = ""
    @Json(name = "district") var district: String = ""
    @Json(name = "wlOnlineStatus") var wlOnlineStatus: Int = 0
}
