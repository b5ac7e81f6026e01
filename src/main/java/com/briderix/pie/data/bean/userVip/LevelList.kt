/*
 * Moshi-mapped VIP level row, like AllVipLevelConfig but with an accumulated recharge score and no
 * rebate list.
 */
package com.briderix.pie.data.bean.userVip

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class LevelList {
    @Json(name = "bonus")
    var bonus: Double = 0.0

    @Json(name = "remark")
    var remark: String = ""

    @Json(name = "vipAccumulativeBetAmount")
    var vipAccumulativeBetAmount: Double = 0.0

    @Json(name = "vipAccumulativeRechargeScore")
    var vipAccumulativeRechargeScore: Double = 0.0

    @Json(name = "vipLevel")
    var vipLevel: Int = 0

    @Json(name = "vipLevelName")
    var vipLevelName: String = ""

    @Json(name = "isPaid")
    var isPaid: String = ""

    /**
     * Declares no fields of its own, so it adds nothing beyond what ApiRequest.Body carries.
     */
    class Req: ApiRequest.Body()
}
