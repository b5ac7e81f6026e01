/*
 * Holds the agent-center summary that Moshi fills from JSON: team headcounts, bet totals,
 * commission amounts and a list of game entries. Every property is a mutable var with an initial
 * value, so a field absent from the JSON keeps its zero, empty string or empty list. The nullable
 * ones can still become null when the JSON carries an explicit null, so readers must check them.
 * The request body Req carries no fields.
 */
package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * 代理中心 下级返点数据
 */
class UserAgentCenterCommission {

    @Json(name = "agentDescAddress")
    var agentDescAddress: String? = ""

    /**
     * 下级会员的代理等级名称
     */
    @Json(name = "betAmountLevelName")
    var betAmountLevelName: String? = ""

    /**
     * 下级用户总投注金额
     */
    @Json(name = "betAmount")
    var betAmount: Double = 0.0

    /**
     * 皇冠数
     */
    @Json(name = "crownNum")
    var crownNum: Int? = 0

    /**
     * 下级用户总数
     */
    @Json(name = "directNum")
    var directNum: Int = 0

    @Json(name = "shareLineDescAddressUrl")
    var shareLineDescAddressUrl: String? = ""

    /**
     * Elements are the nested ThirdGame declared below, not the package-level Parcelable
     * ThirdGame, because the nested name wins inside this class.
     */
    @Json(name = "list")
    var list: List<ThirdGame>? = emptyList()

    /**
     * 本月新增团队人数
     */
    @Json(name = "monthAddTeamNum")
    var monthAddTeamNum: Int = 0

    /**
     * 可领取的返点
     */
    @Json(name = "receivableCommission")
    var receivableCommission: Double = 0.0

    /**
     * 团队总人数
     */
    @Json(name = "teamNum")
    var teamNum: Int = 0

    /**
     * 本周已领取返点
     */
    @Json(name = "thisWeekReceivedCommission")
    var thisWeekReceivedCommission: Double = 0.0

    /**
     * 今日新增团队人数
     */
    @Json(name = "todayAddTeamNum")
    var todayAddTeamNum: Int = 0

    /**
     * 今日代理返佣
     */
    @Json(name = "todayAgentCommission")
    var todayAgentCommission: Double = 0.0

    @Json(name = "todayCommission")
    var todayCommission: Double = 0.0

    /**
     * 今日返佣收益
     */
    @Json(name = "todayDirectCommission")
    var todayDirectCommission: Double = 0.0

    /**
     * 昨日新增团队人数
     */
    @Json(name = "yesterdayAddTeamNum")
    var yesterdayAddTeamNum: Int = 0

    /**
     * 昨日已领取返点
     */
    @Json(name = "yesterdayReceivedCommission")
    var yesterdayReceivedCommission: Double = 0.0

    /**
     * 第三方游戏
     */
    class ThirdGame(
        @Json(name = "isEnabled")
        var isEnabled: Int = 0,
        @Json(name = "thirdGameCode")
        var thirdGameCode: String = "",
        @Json(name = "thirdGameName")
        var thirdGameName: String = "",
        @Json(name = "agentDescAddress")
        var agentDescAddress: String? = "",
    ) {}

    class Req : ApiRequest.Body()
}
