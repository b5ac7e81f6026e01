/*
 * Moshi-mapped VIP level entry with bonus, accumulated bet amount, level number and name, a paid
 * flag held as a string, and a list of rebate entries; Req is an empty request body.
 */
package com.briderix.pie.data.bean.userVip

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class AllVipLevelConfig {
    @Json(name = "bonus")
    var bonus: Double = 0.0

    @Json(name = "isPaid")
    var isPaid: String = ""

    /**
     * Defaults to null, so callers must handle a level with no rebate list.
     */
    @Json(name = "rebateList")
    var rebateList : List<RebateList>? = null

    @Json(name = "remark")
    var remark: String = ""

    @Json(name = "vipAccumulativeBetAmount")
    var vipAccumulativeBetAmount: Double = 0.0

    @Json(name = "vipLevel")
    var vipLevel: Int = 0

    @Json(name = "vipLevelName")
    var vipLevelName: String = ""

    class Req: ApiRequest.Body()
}
