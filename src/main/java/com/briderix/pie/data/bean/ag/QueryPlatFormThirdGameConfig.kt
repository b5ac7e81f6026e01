/*
 * Describes one request and its response, mapped by Moshi from the JSON keys in the annotations.
 * Req sends a thirdGameTypeId. The response returns that type's thirdGameCode and thirdGameName,
 * plus a list of sub-game entries decoded from platformThirdSubGameConfigList.
 */
package com.briderix.pie.data.bean.ag

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class QueryPlatFormThirdGameConfig {
    // region request data
    class Req (
        @Json(name = "thirdGameTypeId") val thirdGameTypeId: Int,
    ) : ApiRequest.Body()
    // endregion

    // region response data
    @Json(name = "platformThirdSubGameConfigList") var records = listOf<PlatformThirdSubGameInfo>()
    @Json(name = "thirdGameCode") var thirdGameCode = ""
    @Json(name = "thirdGameName") var thirdGameName = ""

    /**
     * Every property has a default value, and flags such as isFavorite, isHot and isRecommend are
     * plain Ints starting at 0 rather than Booleans.
     */
    class PlatformThirdSubGameInfo(
        @Json(name = "gameCode") var gameCode: String = "",
        @Json(name = "gameId") var gameId: Int = 0,
        @Json(name = "gameLogoUrl") var gameLogoUrl: String = "",
        @Json(name = "gameName") var gameName: String = "",
        @Json(name = "id") var id: Int = 0,
        @Json(name = "isFavorite") var isFavorite: Int = 0,
        @Json(name = "isHot") var isHot: Int = 0,
        @Json(name = "isRecommend") var isRecommend: Int = 0,
        @Json(name = "sortOrder") var sortOrder: Int = 0,
        @Json(name = "thirdGameCode") var thirdGameCode: String = "",
        @Json(name = "thirdGameName") var thirdGameName: String = ""
    )
    // endregion
}
