/*
 * Holds one month of team profit figures read by Moshi; every field is nullable, so an absent key
 * leaves null, and Req sends the given id under the key "userId".
 */
package com.briderix.pie.ui.team.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

data class StatisticsProfitReportByMonthTeam(
    @Json(name = "orderAmount") var orderAmount: Double?,
    @Json(name = "profitAmount") var profitAmount: Double?,
    @Json(name = "statTime") var statTime: String?,
    @Json(name = "winAmount") var winAmount: Double?
) {
	class Req(@Json(name="userId") var userId : String) : ApiRequest.Body()
}
