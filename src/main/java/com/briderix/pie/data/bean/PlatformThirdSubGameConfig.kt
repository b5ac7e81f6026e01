/*
 * Moshi-mapped model of one page of sub-game records: the nested Req is the request body, and each
 * Records object is one entry in the response. Every paging value here arrives as a string.
 */
package com.briderix.pie.data.bean

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class PlatformThirdSubGameConfig {

    /**
     * Stays null when the response has no records, so callers must null-check it before iterating.
     */
    @Json(name = "records")
    var records: List<Records>? = null

    @Json(name = "pageNo")
    var pageNo: String = ""

    @Json(name = "name")
    var name: String = ""

    @Json(name = "totalCount")
    var totalCount: String = ""

    @Json(name = "totalPage")
    var totalPage: String = ""

    /**
     * By default this asks for page 1 with 30 entries for platform id 13. thirdGameCode stays null
     * unless a filter is passed.
     */
    class Req(
        @Json(name = "pageNo") val pageNo: Int = 1,
        @Json(name = "pageSize") val pageSize: Int = 30,
        @Json(name = "platformId") val platformId: Long = 13,
        @Json(name = "thirdGameCode") val thirdGameCode: String? = null
    ) : ApiRequest.Body()

    /**
     * Flags such as isFavorite and isHot are kept as strings, not booleans. recommendSortOrder is
     * the only numeric field.
     */
    class Records(
        @Json(name = "createTime") var createTime: String = "",
        @Json(name = "gameCode") var gameCode: String? = "",
        @Json(name = "gameId") var gameId: String? = "",
        @Json(name = "gameName") var gameName: String? = "",
        @Json(name = "gameLogoUrl") var gameLogoUrl: String? = "",
        @Json(name = "gamePcLogoUrl") var gamePcLogoUrl: String = "",
        @Json(name = "id") var id: String? = "",
        @Json(name = "isFavorite") var isFavorite: String = "",
        @Json(name = "isHot") var isHot: String = "",
        @Json(name = "isRecommend") var isRecommend: String? = "",
        @Json(name = "recommendSortOrder") var recommendSortOrder: Int = 0,
        @Json(name = "sortOrder") var sortOrder: String? = "",
        @Json(name = "thirdGameCode") var thirdGameCode: String? = "",
        @Json(name = "thirdGameName") var thirdGameName: String? = "",
        @Json(name = "thirdGameTypeId") var thirdGameTypeId: String? = ""
    )

}
