/*
 * Moshi-mapped amounts for one salary level, fetched with a request body keyed by game type; the
 * amounts stay strings as sent.
 */
package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class JgjLevelDetail{

    @Json(name="salaryLevel")
    var salaryLevel : kotlin.Int = 0

    @Json(name="daySalaryAmount")
    var daySalaryAmount : String = ""

    @Json(name="loanAmount")
    var loanAmount : String = ""

    @Json(name="weekSalaryAmount")
    var weekSalaryAmount : String = ""

    class LevelDetailReq(
        @Json(name = "gameType")
        val gameType: kotlin.Int
    ) : ApiRequest.Body()

}
