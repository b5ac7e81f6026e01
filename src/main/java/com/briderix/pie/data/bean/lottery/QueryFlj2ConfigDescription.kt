/*
 * Holds a description string decoded by Moshi (an HTML fragment in the sample), and
 * PlanPlayConfigReq, the request body that sends a lotteryId with a platformId.
 */
package com.briderix.pie.data.bean.lottery

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class QueryFlj2ConfigDescription {
    /*
配置信息获取
"description": "<p>10</p>"
     */
    @Json(name = "description")
    var description: String = ""                                // 备注信息



    /**
     * 配置信息获取
     *
     */
    class PlanPlayConfigReq(
        @Json(name = "lotteryId")
        val lotteryId: Int,
        @Json(name = "platformId")
        val platformId: String
    ) : ApiRequest.Body()


}
