/*
 * Describes one recharge channel with its limit, enabled flag, display name and code, plus a
 * request body that has no fields.
 */
package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class QueryAllRechargeWayData {
    /**
     * 此充值限额
     */
    @Json(name = "amount")
    var amount: Double = 0.0

    /**
     * 支付渠道类型 0:这个渠道已禁用 1:这个渠道是启用的
     */
    @Json(name = "isEnabled")
    var isEnabled: Int = 0

    /**
     * 显示用的，充值渠道名称
     */
    @Json(name = "itemName")
    var itemName: String = ""

    /**
     * 支付渠道编码
     */
    @Json(name = "itemValue")
    var itemValue: Int = 0

    class Req : ApiRequest.Body()
}
