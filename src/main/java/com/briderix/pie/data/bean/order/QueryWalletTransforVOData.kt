/*
 * Holds one in-hall transfer wallet record decoded from JSON, with a nested Req body that sends
 * the business id.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * @description:厅中转账
 */
class QueryWalletTransforVOData {

    @Json(name = "clientType")
    var clientType: Int = 0       //USER(0, "用户侧操作"),
    @Json(name = "createTime")
    var createTime: String = ""
    @Json(name = "orderAmount")
    var orderAmount: Double = 0.0
    @Json(name = "orderNo")
    var orderNo: String = ""
    /**
     * The initial value 0 is also the first listed status, so it reads the same as a record under
     * review.
     */
    @Json(name = "status")
    var status: Int = 0 // 0审核中 1提交成功 2入账成功 3入账失败 4驳回
    @Json(name = "thirdGameCode")
    var thirdGameCode: String = ""
    @Json(name = "thirdGameName")
    var thirdGameName: String = ""
    /**
     * The initial value 0 is not one of the listed directions, 1 and 2.
     */
    @Json(name = "transferType")
    var transferType: Int = 0 //入账，1  出账 2

    class Req(@Json(name = "businessId") val bussinessId:  Long) : ApiRequest.Body()
}
