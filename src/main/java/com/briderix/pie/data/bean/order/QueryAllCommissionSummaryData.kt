/*
 * Maps one commission summary row from JSON, with Req as the request body that filters by a
 * business id and a subtype.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class QueryAllCommissionSummaryData {


    /**
     * businessSubType is sent under the key businessType2, and each row's third field reads the
     * same key back, holding 0 when it is absent.
     */
    class Req(
        @Json(name = "businessId")
        val bussinessId: Long,
        @Json(name = "businessType2")
        val businessSubType: Int
    ) : ApiRequest.Body()
    @Json(name = "betAmount")
    var betAmount: Double = 0.0
    @Json(name = "commission")
    var commission: Double = 0.0
    @Json(name = "businessType2")
    var third: Int = 0
    @Json(name = "createTime")
    var createTime: String = ""
    @Json(name = "levelName")
    var levelName: String = ""
    @Json(name = "thirdGameCode")
    var thirdGameCode: String = ""
    @Json(name = "thirdGameName")
    var thirdGameName: String = ""
    @Json(name = "userName")
    var userName: String = ""
}
