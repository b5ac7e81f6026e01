/*
 * One lobby category from JSON, with its name, sort order, id and the lottery games under
 * lotteryList.
 */
package com.briderix.pie.data.bean

import com.squareup.moshi.Json

class LobbyNative {
    @Json(name = "categoryName") var groupName: String = ""
    @Json(name = "sortOrder") var sortOrder: Int = -1
    @Json(name = "lotteryList") var games: List<HomeApi.Game> = listOf()
    @Json(name = "id") var id: Int = -1
}
