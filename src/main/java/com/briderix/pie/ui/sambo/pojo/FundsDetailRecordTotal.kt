/*
 * Holds three totals decoded as Strings, so amounts keep the server's text form.
 */
package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class FundsDetailRecordTotal {
    @Json(name = "totalTransferInAmount")
    var totalTransferInAmount: String = ""

    @Json(name = "totalTransferOutAmount")
    var totalTransferOutAmount: String = ""

    @Json(name = "totalRevenueAmount")
    var totalRevenueAmount: String = ""

    /**
     * Has no properties, so the body it builds carries no fields.
     */
    class Req :  ApiRequest.Body()
}
