/*
 * Defines request bodies for binding one kind of payout account each: bank details, a USDT address
 * on a named chain, an okpayAddress, a virtualAddress tied to a thirdPaymentId, or a QR code URL
 * with a receiptCodeType. The outer class's own fields are @Transient, so Moshi leaves them out of
 * JSON, and @Volatile, so a write on one thread is seen by reads on others; they hold bank details
 * in memory apart from any request.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class UserBankInfoBind {
    /**
     * Only ifscCode and upiAccount accept null; every other field falls back to an empty string or
     * 0 when not given.
     */
    class Req(
            @Json(name = "ifscCode")
            var ifscCode: String? = "",
            @Json(name = "upiAccount")
            var upiAccount: String? = "",
            @Json(name = "bankCardNo")
            var bankCardNo: String = "",
            @Json(name = "bankId")
            var bankId: Int = 0,
            @Json(name = "bankName")
            var bankName: String = "",
            @Json(name = "realName")
            var realName: String = "",
            @Json(name = "alipayAccount")
            var alipayAccount: String = "",
            @Json(name = "usdtAddress")
            var usdtAddress: String = ""
    ) : ApiRequest.Body()

    class ReqUsdt(
            @Json(name = "chainName")
            var chainName: String = "",
            @Json(name = "realName")
            var realName: String = "",
            @Json(name = "usdtAddress")
            var usdtAddress: String = ""
    ) : ApiRequest.Body()

    class ReqOk(
            @Json(name = "realName")
            var realName: String = "",
            @Json(name = "okpayAddress")
            var okpayAddress: String = ""
    ) : ApiRequest.Body()

    /**
     * thirdPaymentId defaults to 0 when the caller does not set it.
     */
    class ReqF(
            @Json(name = "realName")
            var realName: String = "",
            @Json(name = "virtualAddress")
            var virtualAddress: String = "",
            @Json(name = "thirdPaymentId")
            var thirdPaymentId: Int = 0
    ) : ApiRequest.Body()

    class ReqCode(
            @Json(name = "qrCodeUrl")
            var qrCodeUrl: String = "",
            @Json(name = "realName")
            var realName: String = "",
            @Json(name = "receiptCodeType")
            var receiptCodeType: Int = 0
    ) : ApiRequest.Body()



    @Volatile
    @Transient
    var realName: String = ""

    @Volatile
    @Transient
    var bankCardNo: String = ""

    /**
     * Starts at -1, unlike the 0 default of Req.bankId.
     */
    @Volatile
    @Transient
    var bankId: Int = -1

    @Volatile
    @Transient
    var bankName: String = ""

    /**
     * This field has no counterpart in Req.
     */
    @Volatile
    @Transient
    var bankurl: String = ""

    @Volatile
    @Transient
    var ifscCode: String = ""

    @Volatile
    @Transient
    var upiAccount: String = ""
}
