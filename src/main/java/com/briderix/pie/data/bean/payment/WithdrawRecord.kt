/*
 * Holds a withdrawal record's createTime and transactionNo, and in Req the request body for a
 * withdrawal. Req takes every field as a nullable constructor parameter with a zero or empty
 * default, plus a fixed clientType.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class WithdrawRecord {
    @Json(name = "createTime") var createTime: String? = ""
    @Json(name = "transactionNo") var transactionNo: String? = ""

    /**
     * Each withdrawal way has its own account id field, and unused ones are still sent as 0 or an
     * empty string by default. Moshi omits only null values unless it is set to serialize nulls,
     * so set an unused field to null to leave its key out.
     */
    class Req(
            @Json(name = "alipayAccountId") var alipayAccountId: Long? = 0,
            @Json(name = "bankCardId") var bankCardId: Long? = 0,
            @Json(name = "exchangeRate") var exchangeRate: Double? = 0.0,
            @Json(name = "paymentPassword") var paymentPassword: String? = "",
            @Json(name = "smsVerifyCode") var smsVerifyCode: String? = "",
            @Json(name = "virtualCurrencyAccountId") var virtualCurrencyAccountId: String? = "",
            @Json(name = "okpayAccountId") var okpayAccountId: String? = "",
            @Json(name = "usdtAccountId") var usdtAccountId: String? = "",
            @Json(name = "usdtCount") var usdtCount: Int? = 0,
            @Json(name = "withdrawAmount") var withdrawAmount: Double? = 0.0,
            @Json(name = "withdrawWay")
            /**
             * 提现方式
             */
            var withdrawWay: Int? = 0,
            /**
             * 支付类型
             */
            @Json(name = "payType")
            var payType: Int? = 0,
            @Json(name = "receiptCodeId") var receiptCodeId: Long? = 0,
            /**
             * 是否可拆分
             */
            @Json(name = "isAllowSplit") var isAllowSplit: Int? = 0,
            /**
             * 最小拆分金额
             */
            @Json(name = "minSplitAmount") var minSplitAmount: String? = ""
    ) : ApiRequest.Body() {
        /**
         * Client type
         */
        @Json(name = "clientType") val clientType = 1
    }
}
