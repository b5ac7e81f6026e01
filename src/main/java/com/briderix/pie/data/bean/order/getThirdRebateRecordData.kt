/*
 * Holds one third-party rebate record, with amounts, rate, times and game fields mapped from JSON
 * keys and defaulting to zero or empty strings, plus a Req pairing an id with a subtype.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class getThirdRebateRecordData {
    @Json(name = "rebateAmount")
    var rebateAmount: Double = 0.toDouble()
    @Json(name = "rebateRate")
    var rebateRate: Double = 0.toDouble()
    @Json(name = "valiBetAmount")
    var valiBetAmount: Double = 0.toDouble()
    @Json(name = "activityTypeName")
    var activityTypeName = ""
    @Json(name = "createTime")
    var createTime = ""
    @Json(name = "thirdGameCode")
    var thirdGameCode = ""
    @Json(name = "thirdGameName")
    var thirdGameName = ""

    /**
     * As in the recharge record, the Kotlin property bussinessId is serialized under the key
     * businessId.
     */
    class Req(
        @Json(name = "businessId")
        val bussinessId: Long,
        @Json(name = "businessSubType")
        val businessSubType: Int,
    ) : ApiRequest.Body() {

    }


}
