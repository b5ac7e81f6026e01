/*
 * Holds the game navigation lists that Moshi reads from three JSON keys.
 */
package com.briderix.pie.data.bean

import com.squareup.moshi.Json

class GameNav {
    @Json(name = "hotLotteryList")
    var hotList: List<HomeApi.Game> = emptyList()

    @Json(name = "lastPlayLotteryList")
    var recentlyList: List<HomeApi.Recently> = emptyList()

    @Json(name = "frontCategoryList")
    var games: List<LobbyNative> = emptyList()
}
