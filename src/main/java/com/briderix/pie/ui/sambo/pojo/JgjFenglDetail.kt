/*
 * Moshi-mapped detail record, plus the request body that asks for it by business id.
 */
package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class JgjFenglDetail {
    @Json(name = "gameTypeName")
    var gameTypeName: String = ""

    @Json(name = "receiveTime")
    var receiveTime: String = ""

    @Json(name = "recordNo")
    var recordNo: String = ""

    /**
     * The amount stays a string as sent, so nothing here parses or rounds it.
     */
    @Json(name = "salaryAmount")
    var salaryAmount: String = ""

    @Json(name = "salaryLevelName")
    var salaryLevelName: String = ""

    @Json(name = "salaryTypeName")
    var salaryTypeName: String = ""

    data class FenglDetailReq(
        @Json(name = "businessId")
        var businessId: Long = 0
    ): ApiRequest.Body()

}
