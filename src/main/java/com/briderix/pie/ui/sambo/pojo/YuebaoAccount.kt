/*
 * Holds the balance-account snapshot the server returns; Moshi maps each @Json key onto a
 * constructor property and @Parcelize lets the object travel between Android components. Amounts
 * stay strings, so any arithmetic needs parsing first.
 */
package com.briderix.pie.ui.sambo.pojo

import android.os.Parcelable
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Only primary-constructor properties are parcelled and count in the generated equals, hashCode
 * and copy.
 */
@Parcelize
data class YuebaoAccount(

        /**
         * 余额
         */
        @Json(name = "balance")
        var balance: String = "",
        /**
         * 月收益年化率
         */
        @Json(name = "baseAnnualRate")
        var baseAnnualRate: String = "",
        /**
         * 上期收益金额
         */
        @Json(name = "lastIssueRevenueAmount")
        var lastIssueRevenueAmount: String = "",
        /**
         * 下期收益发放时间文字
         */
        @Json(name = "nextIssueRevenueLeftTimeStr")
        var nextIssueRevenueLeftTimeStr: String = "",
        /**
         * 平台剩余转入金额
         */
        @Json(name = "platformRemainingTransferInAmount")
        var platformRemainingTransferInAmount: String = "",
        /**
         * 收益周期
         */
        @Json(name = "revenuePeriod")
        var revenuePeriod: Int = 0,
        /**
         * 今日收益
         */
        @Json(name = "todayRevenueAmount")
        var todayRevenueAmount: String = "",
        /**
         * 累计收益
         */
        @Json(name = "totalRevenueAmount")
        var totalRevenueAmount: String = "",
        /**
         * 可转入金额
         */
        @Json(name = "transferableInAmount")
        var transferableInAmount: String = "",
        /**
         * 可转出金额
         */
        @Json(name = "transferableOutAmount")
        var transferableOutAmount: String = "",
        /**
         * 是否开启余额宝，0未开启或平台不支持，1开启
         */
        @Json(name = "isYebEnabled")
        var isYebEnabled: Int = 0,
        /**
         * 昨日收益
         */
        @Json(name = "yesterdayRevenueAmount")
        var yesterdayRevenueAmount: String = ""
) : Parcelable {

    /**
     * Declared in the body, so parcelling drops it and equals ignores it; it is empty on every new
     * instance.
     */
    var daySalaryAmount = "" // 日薪


    /**
     * Request body for this account, adding no fields beyond ApiRequest.Body.
     */
    class Req : ApiRequest.Body()
}
