/*
 * Holds day, week and total salary amounts as Strings. They are returned for a request that
 * filters by game and salary types.
 */
package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class JgjAllSalaryRecord {
    @Json(name = "daySalaryAmount")
    var daySalaryAmount: String = ""

    @Json(name = "totalSalaryAmount")
    var totalSalaryAmount: String = ""

    @Json(name = "weekSalaryAmount")
    var weekSalaryAmount: String = ""

    /**
     * Both filters are single Strings, so several types must already be joined into one value by
     * the caller.
     */
    class AllSalaryRecordReq(
        @Json(name = "gameTypes")
        val gameTypes: String,
        @Json(name = "salaryTypes")
        val salaryTypes: String
    ) : ApiRequest.Body()
}
