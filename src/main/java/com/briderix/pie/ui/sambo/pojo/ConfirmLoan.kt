/*
 * Holds one loan record decoded from JSON through Moshi name mappings. It also nests the body sent
 * to apply for a loan. Every record field is a mutable property that starts at 0, 0.0 or an empty
 * string, so an instance can exist before any decoding.
 */
package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class ConfirmLoan {
    @Json(name = "adminId")
    var adminId: Long = 0

    @Json(name = "adminName")
    var adminName: String = ""

    @Json(name = "applyRemark")
    var applyRemark: String = ""

    @Json(name = "auditRemark")
    var auditRemark: String = ""

    @Json(name = "auditTime")
    var auditTime: String = ""

    @Json(name = "createTime")
    var createTime: String = ""

    @Json(name = "id")
    var id: Long = 0

    /**
     * Kept as an Int rather than a Boolean, so the JSON number passes through unchanged and
     * callers must compare it themselves.
     */
    @Json(name = "isOverdueAutoDeductionEnabled")
    var isOverdueAutoDeductionEnabled: Int = 0

    @Json(name = "loanAmount")
    var loanAmount: Double = 0.0

    @Json(name = "loanDays")
    var loanDays: Int = 0

    @Json(name = "neededBetTimes")
    var neededBetTimes: Double = 0.0

    @Json(name = "overdueAmount")
    var overdueAmount: Double = 0.0

    @Json(name = "parentId")
    var parentId: Long = 0

    @Json(name = "platformId")
    var platformId: Long = 0

    @Json(name = "recordNo")
    var recordNo: String = ""

    /**
     * Whole days as an Int, while the times beside it stay as unparsed Strings.
     */
    @Json(name = "remainingRepaymentDays")
    var remainingRepaymentDays: Int = 0

    @Json(name = "repaidAmount")
    var repaidAmount: Double = 0.0

    @Json(name = "repaymentTime")
    var repaymentTime: String = ""

    @Json(name = "status")
    var status: Int = 0

    @Json(name = "unpaidAmount")
    var unpaidAmount: Double = 0.0

    @Json(name = "userId")
    var userId: Long = 0

    @Json(name = "userName")
    var userName: String = ""

    @Json(name = "userType")
    var userType: Int = 0

    /**
     * Only the remark and amount are sent, as read-only values; extending ApiRequest.Body lets it
     * go wherever that type is accepted.
     */
    class ConfirmLoanReq(
        @Json(name = "applyRemark")
        val applyRemark: String,
        @Json(name = "loanAmount")
        val loanAmount: Double
    ) :  ApiRequest.Body()
}
