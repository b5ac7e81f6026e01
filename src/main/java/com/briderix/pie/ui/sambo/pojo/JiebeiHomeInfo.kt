/*
 * Holds the loan home data decoded from JSON as a Parcelable data class, so it can be passed
 * between Android components, with Req as its empty request body. Amounts arrive as strings, while
 * days, flags, ids and status stay integers.
 */
package com.briderix.pie.ui.sambo.pojo

import android.os.Parcelable
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes all twelve constructor properties into the parcel; as a data class it also gets
 * equals, hashCode and copy over those same properties.
 */
@Parcelize
data class JiebeiHomeInfo(

        /**
         * 可借金额
         */
        @Json(name = "availableLoanAmount")
        var availableLoanAmount: String = "",

        /**
         * 金额不可借原因
         */
        @Json(name = "disabledLoanReason")
        var disabledLoanReason: String = "",

        /**
         * 是否可借贷
         */
        @Json(name = "isLoanEnabled")
        var isLoanEnabled: Int = 0,

        /**
         * 提款id
         */
        @Json(name = "jbLoanRecordId")
        var jbLoanRecordId: Int = 0,

        /**
         * 当前借款逾期天数
         */
        @Json(name = "overdueDays")
        var overdueDays: Int = 0,

        /**
         * 总借款天数
         */
        @Json(name = "loanDays")
        var loanDays: Int = 0,

        /**
         * 当前平台借款总额
         */
        @Json(name = "platformLaveLoanAmount")
        var platformLaveLoanAmount: String = "",

        /**
         * 当前平台日借款总额
         */
        @Json(name = "platformDayLaveLoanAmount")
        var platformDayLaveLoanAmount: String = "",

        /**
         * 剩余还款天数
         */
        @Json(name = "remainingRepaymentDays")
        var remainingRepaymentDays: Int = 0,

        /**
         * 预计还款时间
         */
        @Json(name = "repaymentTime")
        var repaymentTime: String = "",

        /**
         * 当前借款状态
         */
        @Json(name = "status")
        var status: Int = 0,

        /**
         * 未归还金额
         */
        @Json(name = "unpaidAmount")
        var unpaidAmount: String = ""
) : Parcelable {

    /**
     * Has no properties of its own; any request content comes from ApiRequest.Body.
     */
    class Req : ApiRequest.Body()
}
