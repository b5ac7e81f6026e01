/*
 * Moshi-mapped C2C user snapshot. The score and counters are Ints defaulting to 0, while the
 * withdrawable amount stays a string.
 */
package com.briderix.pie.data.bean.payment

import com.squareup.moshi.Json

class C2CUserDetail {
    @Json(name = "creditScore")
    var creditScore: Int = 0


    @Json(name = "nickName")
    var nickName = ""

    @Json(name = "todayRemainingRechargeTimes")
    var todayRemainingRechargeTimes: Int = 0

    @Json(name = "todayRemainingWithdrawTimes")
    var todayRemainingWithdrawTimes: Int = 0

    @Json(name = "withdrawableAmount")
    var withdrawableAmount: String = ""
}
