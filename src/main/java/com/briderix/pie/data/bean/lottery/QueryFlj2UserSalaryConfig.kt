/*
 * Maps a user's salary settings from JSON through Moshi: amounts arrive as strings and show or
 * enable flags as nullable integers. A nested ApiRequest.Body subclass carries a lottery id and
 * platform id.
 */
package com.briderix.pie.data.bean.lottery

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class QueryFlj2UserSalaryConfig {

    @Json(name = "frozenSalaryAmount")
    var frozenSalaryAmount: String? = ""

    @Json(name = "isLastPlanShow")
    var isLastPlanShow: Int? = 0

    @Json(name = "isSalaryEnabled")
    var isSalaryEnabled: Int? = 0

    @Json(name = "lastPlanMonth")
    var lastPlanMonth: Int? = 0

    @Json(name = "lastPlanSalaryAmount")
    var lastPlanSalaryAmount: String? = ""

    @Json(name = "nextPlanCreateTimeStr")
    var nextPlanCreateTimeStr: String? = ""

    @Json(name = "requiredRechargeAmount")
    var requiredRechargeAmount: String? = ""

    @Json(name = "salaryAmount")
    var salaryAmount: String? = ""

    @Json(name = "totalSentSalaryAmount")
    var totalSentSalaryAmount: String? = ""

    @Json(name = "fljRequiredRechargeShow")
    var fljRequiredRechargeShow: Int? = 0

    @Json(name = "isDayFljShow")
    var isDayFljShow: Int? = 0

    /**
     * True only when isDayFljShow equals exactly 1; 0, null or any other value gives false.
     */
    fun showDayCoin(): Boolean {
        return isDayFljShow == 1
    }

    class PlanPlayConfigReq(
        @Json(name = "lotteryId")
        val lotteryId: Int,
        @Json(name = "platformId")
        val platformId: String
    ) : ApiRequest.Body()
}
