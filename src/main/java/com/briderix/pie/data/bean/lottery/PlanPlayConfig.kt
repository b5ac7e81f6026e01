/*
 * Lists the plan types and play ids offered for one lottery. The nested request names the lottery
 * and the platform to look up.
 */
package com.briderix.pie.data.bean.lottery

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class PlanPlayConfig {
    /**
     * Both lists hold strings, even the ids.
     */
    @Json(name = "planTypes")
    var planTypes: List<String> = mutableListOf()

    @Json(name = "playIds")
    var playIds: List<String> = mutableListOf()


    class PlanPlayConfigReq(
        @Json(name = "lotteryId")
        val lotteryId:Int,
        @Json(name = "platformId")
        val platformId:String


        ):ApiRequest.Body()

}
