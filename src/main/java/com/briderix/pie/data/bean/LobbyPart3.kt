/*
 * Same shape as LobbyNative, but the category's games come from thirdPlatformList as HomeApi.Part3
 * entries.
 */
package com.briderix.pie.data.bean

import com.squareup.moshi.Json

class LobbyPart3 {
    @Json(name = "categoryName") var groupName: String = ""
    @Json(name = "sortOrder") var sortOrder: Int = -1
    @Json(name = "thirdPlatformList") var games: List<HomeApi.Part3> = listOf()
    @Json(name = "id") var id: Int = -1
}
