/*
 * Moshi-mapped payload naming a platform, a list of message ids and one group.
 */
package com.briderix.pie.data.bean.wchat

import com.squareup.moshi.Json

class Cmd3011 {
    @Json(name = "platformId") var platformId: Int = 0
    @Json(name = "msgIds") var msgIds: List<Long>? = emptyList()
    @Json(name = "groupId") var groupId: Long = -1L

}
