/*
 * Moshi-mapped snapshot of a user's VIP progress: current and next level, current and valid bet
 * amounts, recharge scores, VIP type and activity text, plus a nullable needed bet amount, rebate
 * rate and unreceived amount; Req is an empty request body.
 */
package com.briderix.pie.data.bean.userVip

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class VipUpgradeInfo {

    @Json(name = "currentVipLevel")
    var currentVipLevel: Int = 0

    @Json(name = "nextVipLevel")
    var nextVipLevel: Int = 0

    @Json(name = "vipCurrentBetAmount")
    var vipCurrentBetAmount: Double = 0.0

    @Json(name = "vipCurrentRechargeScore")
    var vipCurrentRechargeScore: Double = 0.0

    @Json(name = "vipRechargeScore")
    var vipRechargeScore: Double = 0.0

    @Json(name = "vipType")
    var vipType: Int = 0

    @Json(name = "vipValidBetAmount")
    var vipValidBetAmount: Double = 0.0

    @Json(name = "vipActivityDescription")
    var vipActivityDescription: String = ""

    /**
     * This field and the two below it default to 0.0 but are nullable, so a JSON null can still
     * land here and reads need a fallback.
     */
    @Json(name = "neededValidBetAmount")
    var neededValidBetAmount: Double? = 0.0

    @Json(name = "rebateRate")
    var rebateRate: Double? = 0.0

    @Json(name = "unreceivedAmount")
    var unreceivedAmount: Double? = 0.0


    class Req: ApiRequest.Body()
}
