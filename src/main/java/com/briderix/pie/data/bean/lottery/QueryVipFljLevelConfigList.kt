/*
 * Holds a Moshi-mapped response made of a description text and one record per VIP level. Each
 * record carries day, week and month salary figures, together with their bet and recharge amounts,
 * all as strings.
 */
package com.briderix.pie.data.bean.lottery

import com.squareup.moshi.Json

class QueryVipFljLevelConfigList {
    @Json(name = "description")
    var description: String = ""

    /**
     * Marked internal, so only code in the same module reads the per-level records. The list
     * starts empty.
     */
    @Json(name = "vipFljLevelConfigList")
    internal var vipFljLevelConfigList: List<Records> = listOf()

    /**
     * The three salary amounts may be null, but their bet and recharge fields may not, so only the
     * salaries need null checks. vipLevel defaults to 0.
     */
    data class Records(

        @Json(name = "daySalary")
        var daySalary: String? = "",

        @Json(name = "daySalaryBet")
        var daySalaryBet: String = "",

        @Json(name = "daySalaryRechargeAmount")
        var daySalaryRechargeAmount: String = "",

        @Json(name = "jbLoanAmount")
        var jbLoanAmount: String = "",

        @Json(name = "monthSalary")
        var monthSalary: String? = "",

        @Json(name = "monthSalaryBet")
        var monthSalaryBet: String = "",

        @Json(name = "monthSalaryRechargeAmount")
        var monthSalaryRechargeAmount: String = "",

        @Json(name = "vipLevel")
        var vipLevel: Int = 0,

        @Json(name = "vipLevelName")
        var vipLevelName: String = "",

        @Json(name = "weekSalary")
        var weekSalary: String? = "",

        @Json(name = "weekSalaryBet")
        var weekSalaryBet: String = "",

        @Json(name = "weekSalaryRechargeAmount")
        var weekSalaryRechargeAmount: String = ""
    )
}
