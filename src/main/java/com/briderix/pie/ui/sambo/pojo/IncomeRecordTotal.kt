/*
 * Holds three revenue totals kept as Strings, each starting empty before decoding.
 */
package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class IncomeRecordTotal {
    @Json(name = "thisWeekRevenueAmount")
    var thisWeekRevenueAmount: String = ""

    @Json(name = "totalRevenueAmount")
    var totalRevenueAmount: String = ""

    @Json(name = "yesterdayRevenueAmount")
    var yesterdayRevenueAmount: String = ""

    /**
     * Has no properties, so this request carries no parameters.
     */
    class Req : ApiRequest.Body()
}
