/*
 * Models one paged query for a list of sub-game entries and its JSON response, with Moshi @Json
 * names fixing each key. Req is sent as an ApiRequest.Body, and the outer class receives the page
 * metadata plus a list of Records.
 */
package com.briderix.pie.data.bean.ag

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class PageQueryPlatformThirdSubGameConfig {

    /**
     * Only pageNo has no default, so Req(1) asks for page 1 with 20 rows, platformId 13 and
     * thirdGameCode "AGDZ"; the empty-string filters are still sent as "".
     */
    class Req(
        @Json(name = "pageNo")
        val pageNo: Int,

        @Json(name = "isHot")
        val isHot: String = "",

        @Json(name = "isCollected")
        val isCollected: String = "",

        @Json(name = "gameName")
        val gameName: String = "",

        @Json(name = "pageSize")
        val pageSize: Int = 20,

        @Json(name = "platformId")
        val platformId: Long = 13,

        @Json(name = "isShow")
        val isShow: Int = 1,

        @Json(name = "thirdGameCode")
        val thirdGameCode: String = "AGDZ",
    ) : ApiRequest.Body()

    /**
     * Each response field starts at zero or empty, so a key missing from the JSON keeps that
     * starting value.
     */
    @Json(name = "pageNo")
    var pageNo: Int = 0

    @Json(name = "pageSize")
    var pageSize: Int = 0

    @Json(name = "records")
    var records: List<Records> = emptyList()

    @Json(name = "totalCount")
    var totalCount: Int = 0

    @Json(name = "totalPage")
    var totalPage: Int = 0

    /**
     * Flags such as isHot are Ints here, while Req sends its isHot filter as a String.
     */
    class Records(
        @Json(name = "gameCode")
        var gameCode: String = "",

        @Json(name = "gameId")
        var gameId: Int = 0,

        @Json(name = "gameLogoUrl")
        var gameLogoUrl: String = "",

        @Json(name = "gameName")
        var gameName: String = "",

        @Json(name = "id")
        var id: Int = 0,

        @Json(name = "isFavorite")
        var isFavorite: Int = 0,

        @Json(name = "isHot")
        var isHot: Int = 0,

        @Json(name = "isRecommend")
        var isRecommend: Int = 0,

        @Json(name = "sortOrder")
        var sortOrder: Int = 0,

        @Json(name = "thirdGameCode")
        var thirdGameCode: String = "",

        @Json(name = "thirdGameName")
        var thirdGameName: String = "",
    )
}
