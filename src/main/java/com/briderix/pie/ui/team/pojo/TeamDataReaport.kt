/*
 * Holds the JSON shape of a team report as five independent nested classes: personal totals, cash
 * rewards, red-packet figures, lottery profit and third-party game profit. The outer class has no
 * state of its own. Each nested class is a flat set of mutable fields whose JSON keys are fixed by
 * @Json annotations. Every number starts at 0 or 0.0 and every dataCode starts empty, so a key
 * missing from the response leaves that default in place.
 */
package com.briderix.pie.ui.team.pojo

import com.squareup.moshi.Json

/**
 * 团队数据
 */
class TeamDataReaport {
    /**
     * 个人数据
     */
    class BaseData {
        /**
         * Head counts such as this one are Int, while money fields are Double, so the JSON value
         * for this key must be a whole number.
         */
        @Json(name = "firstRechargeUserCount")
        var firstRechargeUserCount = 0//首冲人数

        @Json(name = "manualAddAmount")
        var manualAddAmount = 0.0//人工加款

        @Json(name = "manualBonusAmount")
        var manualBonusAmount = 0.0//分红发放

        @Json(name = "rechargeAmount")
        var rechargeAmount = 0.0//充值金额

        @Json(name = "registerUserCount")
        var registerUserCount = 0//新增人数

        @Json(name = "teamProfitAmount")
        var teamProfitAmount = 0.0//盈利金额

        @Json(name = "teamTotalUserCount")
        var teamTotalUserCount = 0//团队人数

        @Json(name = "withdrawAmount")
        var withdrawAmount = 0.0//提现金额

        /**
         * Each of the five classes has its own dataCode key, and nothing here compares or checks
         * the values.
         */
        @Json(name = "dataCode")
        var dataCode = ""
    }

    /**
     * 现金奖励
     */
    class CashgiftData {
        @Json(name = "firstRechargeCashgiftAmount")
        var firstRechargeCashgiftAmount = 0.0//首冲现金奖励总额

        @Json(name = "rechargeCashgiftAmount")
        var rechargeCashgiftAmount = 0.0//充值现金奖励总额

        @Json(name = "registerCashgiftAmount")
        var registerCashgiftAmount = 0.0//注册现金奖励总额

        @Json(name = "shareCashgiftAmount")
        var shareCashgiftAmount = 0.0//分享现金奖励总额

        @Json(name = "shareRebateAmount")
        var shareRebateAmount = 0.0//分享返水总额

        @Json(name = "signCashgiftAmount")
        var signCashgiftAmount = 0.0//签到现金奖励总额

        /**
         * This total is stored as sent and is never computed from the other CashgiftData fields,
         * so it need not equal their sum.
         */
        @Json(name = "totalCashgiftAmount")
        var totalCashgiftAmount = 0.0//总计派发现金奖励

        @Json(name = "vipCashgiftAmount")
        var vipCashgiftAmount = 0.0//VIP现金奖励总额

        @Json(name = "vipRebateAmount")
        var vipRebateAmount = 0.0//VIP返点总额

        @Json(name = "dataCode")
        var dataCode = ""
    }

    /**
     * 红包统计
     */
    class HbSummary {
        @Json(name = "dayRebateAmount")
        var dayRebateAmount = 0.0//流水日返金额

        @Json(name = "directRebateAmount")
        var directRebateAmount = 0.0//直属流水返利

        @Json(name = "directRoomOwnerCommission")
        var directRoomOwnerCommission = 0.0//直属群主提成金额

        @Json(name = "directShareAmount")
        var directShareAmount = 0.0//直属下级分享返利

        @Json(name = "expiredReturnedAmount")
        var expiredReturnedAmount = 0.0//过期退回金额

        @Json(name = "hbRainAmount")
        var hbRainAmount = 0.0//红包雨金额

        /**
         * Like the other totals in this file, hbTotalProfit is a plain field, so any link to the
         * component amounts depends only on the server.
         */
        @Json(name = "hbTotalProfit")
        var hbTotalProfit = 0.0//抢红包总盈利

        @Json(name = "paidCompensationAmount")
        var paidCompensationAmount = 0.0//已赔金额

        @Json(name = "receivedCompensationAmount")
        var receivedCompensationAmount = 0.0//已收金额

        @Json(name = "selfRebateAmount")
        var selfRebateAmount = 0.0//本级流水返利金额

        @Json(name = "selfRoomOwnerCommission")
        var selfRoomOwnerCommission = 0.0//本级群主提成金额

        @Json(name = "selfShareAmount")
        var selfShareAmount = 0.0//本级下级分享返利

        @Json(name = "sendAmount")
        var sendAmount = 0.0//发送金额

        @Json(name = "serviceFee")
        var serviceFee = 0.0//平台服务费

        @Json(name = "snatchAmount")
        var snatchAmount = 0.0//抢包金额

        @Json(name = "specialNumericRewardAmount")
        var specialNumericRewardAmount = 0.0//特殊数字奖励金额

        @Json(name = "systemSnatchedAmount")
        var systemSnatchedAmount = 0.0//游戏系统抢包金额

        @Json(name = "teamRebateAmount")
        var teamRebateAmount = 0.0//队伍流水返利金额

        @Json(name = "teamRoomOwnerCommission")
        var teamRoomOwnerCommission = 0.0//队伍群主提成金额

        @Json(name = "teamShareAmount")
        var teamShareAmount = 0.0//团队下级分享返利

        @Json(name = "dataCode")
        var dataCode = ""
    }

    /**
     * 彩票盈利统计
     */
    class LotterySummary {
        @Json(name = "directCommission")
        var directCommission = 0.0//直属返利金额

        @Json(name = "lotteryGameProfit")
        var lotteryGameProfit = 0.0//彩种直接盈利

        /**
         * This field is independent of winAmount and validBetAmount; no profit is derived locally.
         */
        @Json(name = "lotteryTotalProfit")
        var lotteryTotalProfit = 0.0//彩票总盈利

        @Json(name = "selfCommission")
        var selfCommission = 0.0//本级返利金额

        @Json(name = "teamCommission")
        var teamCommission = 0.0//队员返利金额

        @Json(name = "validBetAmount")
        var validBetAmount = 0.0//有效投注额

        @Json(name = "winAmount")
        var winAmount = 0.0//中奖金额

        @Json(name = "dataCode")
        var dataCode = ""
    }

    /**
     * 三方游戏盈利统计
     */
    class ThirdGameSummary {
        /**
         * These keys repeat the LotterySummary names but live in a separate class, so the two sets
         * of values never share or overwrite each other.
         */
        @Json(name = "directCommission")
        var directCommission = 0.0//直属返利

        @Json(name = "gameProfit")
        var gameProfit = 0.0//平台直接盈利

        @Json(name = "selfCommission")
        var selfCommission = 0.0//本级返利金额

        @Json(name = "teamCommission")
        var teamCommission = 0.0//队员返利金额

        /**
         * Stored as received, like lotteryTotalProfit.
         */
        @Json(name = "thirdTotalProfit")
        var thirdTotalProfit = 0.0//游戏总盈利

        @Json(name = "validBetAmount")
        var validBetAmount = 0.0//有效投注额

        @Json(name = "dataCode")
        var dataCode = ""
    }
}
