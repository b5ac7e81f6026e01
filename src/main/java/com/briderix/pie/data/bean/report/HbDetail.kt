/*
 * Holds one game's red-packet report figures as a Moshi-mapped data class; each @Json name equals
 * its property name, so the JSON keys match the Kotlin names exactly.
 */
package com.briderix.pie.data.bean.report

import com.squareup.moshi.Json

/**
 * Every amount is a nullable Double, so readers must handle null even where it defaults to 0.0.
 * Only the three game strings are non-null. They and hbPaidCompensationAmount have no default, so
 * each constructor call must supply all four.
 */
data class HbDetail(
    //过期退回
    @Json(name = "expiredReturnedAmount")
    var expiredReturnedAmount: Double? = 0.0,
    //游戏代码
    @Json(name = "gameCode")
    var gameCode: String,
    //游戏logo
    @Json(name = "gameLogo")
    var gameLogo: String,
    //游戏名称
    @Json(name = "gameName")
    var gameName: String,
    //红包佣金
    @Json(name = "hbCommission")
    var hbCommission: Double? = 0.0,
    //红包赔付金
    @Json(name = "hbPaidCompensationAmount")
    var hbPaidCompensationAmount: Double?,
    //红包收益
    @Json(name = "hbProfit")
    var hbProfit: Double? = 0.0,
    //红包返水
    @Json(name = "hbRebateAmount")
    var hbRebateAmount: Double? = 0.0,
    //红包获赔金
    @Json(name = "hbReceivedCompensationAmount")
    var hbReceivedCompensationAmount: Double? = 0.0,
    //红包发送
    @Json(name = "hbSendAmount")
    var hbSendAmount: Double? = 0.0,
    //抢红包
    @Json(name = "hbSnatchAmount")
    var hbSnatchAmount: Double? = 0.0,
    //会员房间佣金
    @Json(name = "hbUserRoomCommission")
    var hbUserRoomCommission: Double? = 0.0,
    //红包奖励
    @Json(name = "specialRewardAmount")
    var specialRewardAmount: Double? = 0.0,
    //总收益
    @Json(name = "totalProfit")
    var totalProfit: Double? = 0.0,
    //日返水发放
    @Json(name = "hbRebateDaySendAmount")
    var hbRebateDaySendAmount: Double? = 0.0,
    //中雷服务费
    @Json(name = "hitThunderServiceFeeAmount")
    var hitThunderServiceFeeAmount: Double? = 0.0
)
