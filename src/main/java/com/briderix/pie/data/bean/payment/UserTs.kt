/*
 * Carries a user's transfer settings and balances as Moshi decodes them. Because it is
 * Serializable, Java serialization can write the whole object. The nested Req is an ApiRequest
 * body that adds no members.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

import java.io.Serializable

class UserTs : Serializable {
    @Json(name = "accountBalance")
    var accountBalance: Double = 0.0

    /**
     * These nullable strings start as empty text but become null when the JSON holds null, so
     * readers must handle both.
     */
    @Json(name = "currentTransferableAmount")
    var currentTransferableAmount: String? = ""

    @Json(name = "isIntegerTransferEnabled")
    var isIntegerTransferEnabled: Int = 0

    @Json(name = "maxTransferBalance")
    var maxTransferBalance: String? = ""

    @Json(name = "minTransferBalance")
    var minTransferBalance: String? = ""

    @Json(name = "realName")
    var realName: String? = ""

    @Json(name = "remainingTransferTimes")
    var remainingTransferTimes: Int = 0

    @Json(name = "transferDeductionType")
    var transferDeductionType: String? = ""

    @Json(name = "transferRemark")
    var transferRemark: String? = ""

    @Json(name = "untransferableEndTime")
    var untransferableEndTime: String? = ""

    @Json(name = "untransferableStartTime")
    var untransferableStartTime: String? = ""

    @Json(name = "unwithdrawableAmount")
    var unwithdrawableAmount: Double = 0.0

    @Json(name = "withdrawableAmount")
    var withdrawableAmount: Double = 0.0

    @Json(name = "transferuser")
    var transferuser: String? = ""

    /**
     * Declares no members of its own, so it carries only what ApiRequest.Body defines.
     */
    class Req : ApiRequest.Body()

}
