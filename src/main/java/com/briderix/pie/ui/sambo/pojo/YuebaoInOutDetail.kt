/*
 * Moshi maps one in/out detail entry from JSON, and InOutDetailReq is the request body that names
 * the businessId to fetch.
 */
package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class YuebaoInOutDetail {
    @Json(name = "businessType")var businessType: Int = 0          // 业务类型
    @Json(name = "createTime") var createTime: String = ""         // 订单时间
    /**
     * The amount stays a string as received, and nothing here parses it.
     */
    @Json(name = "transactionAmount") var transactionAmount: String = ""    // 交易金额
    @Json(name = "transactionNo") var transactionNo: String = ""           // 订单号
    class InOutDetailReq(@Json(name = "businessId") val businessId: Long) : ApiRequest.Body()
}
