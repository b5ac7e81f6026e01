/*
 * Moshi-mapped data for the VIP home page. It holds the user's VIP level and next level, and
 * progress toward that level as valid bet amount and recharge score. It also holds the pending
 * daily, weekly and monthly salary, each with a 1/0 claimable flag and a receive date, plus salary
 * totals and frozen state. Every field is declared nullable even though each has a default, so
 * readers must still handle null.
 */
package com.briderix.pie.data.bean.lottery

import com.squareup.moshi.Json

/**
 * Most amounts arrive as strings such as "0.00" and must be parsed before any arithmetic.
 * frozenSalaryAmount is the exception.
 */
class VipHomePageBean {

    /**
     * loteryId : 1
     * vipLevel : 0
     * vipValidBetAmount : 0.00
     * vipRechargeScore : 0
     * weekSalaryReceiveDate :
     * monthSalaryReceiveDate :
     * nextVipLevel : 1
     * currentVipValidBetAmount : 0.00
     * nextVipValidBetAmount : 10.00
     * currentRechargeScore : 0
     * nextVipRechargeScore : 1
     * daySalary : 0.00
     * weekSalary : 0.00
     * monthSalary : 0.00
     * isDaySalaryEnable : 0
     * isWeekSalaryEnable : 0
     * isMonthSalaryEnable : 0
     * daySalaryReceiveDate :
     */
    /**
     * 用户头像url
     */
    @Json(name = "headUrl")
    var headUrl: String?=""

    /**
     * vip等级
     */
    @Json(name = "vipLevel")
    var vipLevel: Int?=0

    /**
     * vip下一级别
     */
    @Json(name = "nextVipLevel")
    var nextVipLevel: Int?=0

    /**
     * vip当前有效金额
     */
    @Json(name = "vipValidBetAmount")
    var vipValidBetAmount: String?=""

    /**
     * 当前待领取日工资
     */
    @Json(name = "daySalary")
    var daySalary: String?=""

    /**
     * 当前待领取周工资
     */
    @Json(name = "weekSalary")
    var weekSalary: String?=""

    /**
     * 当前待领取月工资
     */
    @Json(name = "monthSalary")
    var monthSalary: String?=""

    /**
     * 日工资是否可领取[1:可领取,0:不可领取]
     */

   @Json(name = "isDaySalaryEnable")
    var isDaySalaryEnable: Int?=0

    /**
     * 周工资是否可领取[1:可领取,0:不可领取]
     */
    @Json(name = "isWeekSalaryEnable")
    var isWeekSalaryEnable: Int?=0

    /**
     * 月工资是否可领取[1:可领取,0:不可领取]
     */
    @Json(name = "isMonthSalaryEnable")
    var isMonthSalaryEnable: Int?=0

    /**
     * 日工资领取时间
     */
    @Json(name = "daySalaryReceiveDate")
    var daySalaryReceiveDate: String?=""

    /**
     * vip下一级别冲刺有效金额
     */
    @Json(name = "nextVipValidBetAmount")
    var nextVipValidBetAmount: String?=""

    /**
     * 当前日流水
     */
    @Json(name = "currentVipValidBetAmount")
    var currentVipValidBetAmount: String?=""

    /**
     * vip当前充值金额
     */

    @Json(name = "vipRechargeScore")
    var vipRechargeScore: String?=""

    /**
     * vip下一级别冲刺充值金额
     */
    @Json(name = "nextVipRechargeScore")
    var nextVipRechargeScore: String?=""

    /**
     * 当前日充值
     */
    @Json(name = "currentRechargeScore")
    var currentRechargeScore: String?=""

    /**
     * 周工资领取时间
     */
    @Json(name = "weekSalaryReceiveDate")
    var weekSalaryReceiveDate: String?=""

    /**
     * 月工资领取时间
     */
    @Json(name = "monthSalaryReceiveDate")
    var monthSalaryReceiveDate: String?=""


    /**
     * Kept as a String like the other amount fields, so its text format is preserved.
     */
    @Json(name = "totalSentSalaryAmount")
    var totalSentSalaryAmount: String?=""


    /**
     * This is the only amount typed as Double, so it is parsed as a number and its text form, such
     * as trailing zeros, is not kept.
     */
    @Json(name = "frozenSalaryAmount")
    var frozenSalaryAmount: Double?=0.0


    /**
     * This is an Int flag, not a Boolean, like the salary enable flags, so callers compare its
     * value rather than testing it directly.
     */
    @Json(name = "isSalaryFrozen")
    var isSalaryFrozen: Int?=0

}
