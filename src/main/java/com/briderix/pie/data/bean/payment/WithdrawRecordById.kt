/*
 * Holds one withdrawal record parsed by Moshi, requested through the nested Req body that carries
 * its Long id. Fields cover amount and fees, processing times, status, payout route and bank,
 * Alipay or crypto address details.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.data.http.ApiResponse
import com.squareup.moshi.Json

class WithdrawRecordById : ApiResponse.Data() {

    /**
     * Nullable while serviceFee is not, so callers must handle a null amount.
     */
    @Json(name = "amount")
    var amount: Double? = 0.0

    @Json(name = "cardNo")
    var cardNo: String = ""

    @Json(name = "alipayAccount")
    var alipayAccount: String = ""

    @Json(name = "createTime")
    var createTime: String = ""

    /**
     * handleTime, notifyTime and pickTime may be null, unlike createTime, so readers must check
     * them before use.
     */
    @Json(name = "handleTime")
    var handleTime: String? = ""

    @Json(name = "notifyTime")
    var notifyTime: String? = ""

    @Json(name = "pickTime")
    var pickTime: String? = ""

    @Json(name = "remark")
    var remark: String = ""

    @Json(name = "serviceFee")
    var serviceFee: Double = 0.0

    @Json(name = "serviceFeeRate")
    var serviceFeeRate: Double? = 0.0

    @Json(name = "status")
    var status: Int = 0

    @Json(name = "transactionNo")
    var transactionNo: String = ""

    @Json(name = "withdrawWay")
    var withdrawWay: Int = 0

    @Json(name = "withdrawWayName")
    var withdrawWayName: String = ""

    /**
     * Kept as text, so any arithmetic with it needs parsing first.
     */
    @Json(name = "exchangeRate")
    var exchangeRate: String = ""

    // USDT
    @Json(name = "usdtAddress")
    var usdtAddress: String = ""
    @Json(name = "usdtCount")
    var usdtCount: Int = 0
    // okPay
    @Json(name = "okpayAddress")
    var okpayAddress: String? = ""
    /**
     * Nullable like okpayAddress, whereas usdtAddress and virtualAddress are not.
     */
    @Json(name = "fpayAddress")
    var fpayAddress: String? = ""

    @Json(name = "clientType")
    var clientType: Int = 0

    @Json(name = "virtualAddress")
    var virtualAddress: String = ""

    @Json(name = "virtualCurrencyInfoId")
    var virtualCurrencyInfoId: String = ""

    @Json(name = "chainName")
    var chainName: String = ""

    @Json(name = "currencyType")
    var currencyType: Int = 0

    @Json(name = "currencyTypeName")
    var currencyTypeName: String = ""

    class Req(@Json(name = "id") val id: Long) : ApiRequest.Body()
}
