/*
 * Holds one row of third-party game profit detail, filled by Moshi from the JSON keys in each
 * @Json annotation; every field is non-null.
 */
package com.briderix.pie.ui.team.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

data class QueryThirdGameProfitDetail(
    @Json(name = "gameBetAmount") var gameBetAmount: Double,
    @Json(name = "gameName") var gameName: String,
    @Json(name = "gameProfit") var gameProfit: Double,
    @Json(name = "gameWinAmount") var gameWinAmount: Double,
    @Json(name = "thirdGameLogoUrl") var thirdGameLogoUrl: String
) {
	class Req() : ApiRequest.Body()
}
