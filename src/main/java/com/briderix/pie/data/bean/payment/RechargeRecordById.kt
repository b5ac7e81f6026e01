/*
 * Request and response for fetching one recharge record by its numeric id. Req is the body that is
 * sent. The outer class, an ApiResponse.Data, receives the record, and each field is bound to the
 * JSON key named in its annotation. Fields start as empty strings or zeros.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.data.http.ApiResponse
import com.squareup.moshi.Json

class RechargeRecordById : ApiResponse.Data() {

    /**
     * The id is a Long with no default, so every caller must supply it.
     */
    class Req(
        @Json(name = "id") val id: Long
    ) : ApiRequest.Body()

    @Json(name = "clientOrderNo")
    var clientOrderNo: String = ""

    @Json(name = "clientType")
    var clientType: Int = 0

    @Json(name = "createTime")
    var createTime: String = ""

    @Json(name = "currencyType")
    var currencyType: Int = 0

    /**
     * This is the only nullable field here, so readers must handle null even though it starts as
     * an empty string.
     */
    @Json(name = "finishTime")
    var finishTime: String? = ""

    @Json(name = "giveAmount")
    var giveAmount: Double = 0.0

    @Json(name = "merchantName")
    var merchantName: String = ""

    @Json(name = "paymentAmount")
    var paymentAmount: Double = 0.0

    @Json(name = "paymentName")
    var paymentName: String = ""

    @Json(name = "paymentType")
    var paymentType: Int = 0

    @Json(name = "postscript")
    var postscript: String = ""

    @Json(name = "rechargeAmount")
    var rechargeAmount: Double = 0.0

    @Json(name = "receiveTime")
    var receiveTime: String = ""

    @Json(name = "remark")
    var remark: String = ""

    @Json(name = "serviceFee")
    var serviceFee: Double = 0.0

    @Json(name = "serviceFeeRate")
    var serviceFeeRate: Double = 0.0

    @Json(name = "status")
    var status: Int = 0

    @Json(name = "virtualCurrencyAmount")
    var virtualCurrencyAmount: Double = 0.0

    @Json(name = "virtualCurrencyRate")
    var virtualCurrencyRate: Double = 0.0

    @Json(name = "chainName")
    var chainName: String = ""

    @Json(name = "currencyTypeName")
    var currencyTypeName: String = ""
}
