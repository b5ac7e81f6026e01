/*
 * Carries the loan days, bet-requirement flag and bet multiplier read from JSON, plus a request
 * body with no fields.
 */
package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class JiebeiConfig {

    /**
     * 借款天数
     */
    @Json(name = "loanDays")
    var loanDays = 0

    /**
     * 是否需要打码
     */
    @Json(name = "isBetNeeded")
    var isBetNeeded = 0

    /**
     * 打码倍数
     */
    @Json(name = "neededBetTimes")
    var neededBetTimes = 0.0

    class Req: ApiRequest.Body()
}
