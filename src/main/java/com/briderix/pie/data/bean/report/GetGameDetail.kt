/*
 * Models one game bet's details: order id, game number, name, time, stake and win or loss. Moshi
 * reads each field from the JSON key of the same name. Each field is nullable despite its empty or
 * zero default, so readers must still handle null. The nested Req is a request body carrying an
 * order id and a third-party game code.
 */
package com.briderix.pie.data.bean.report

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * 游戏注单详情
 */
class GetGameDetail {

    /**
     * 注单号
     */
    @Json(name = "orderId")
    var orderId: String? = ""

    /**
     * 游戏编号
     */
    @Json(name = "gameNo")
    var gameNo: String? = ""

    /**
     * 游戏名称
     */
    @Json(name = "gameName")
    var gameName: String? = ""

    /**
     * 游戏时间
     */
    @Json(name = "gameTime")
    var gameTime: String? = ""

    /**
     * 投注总额
     */
    @Json(name = "betAmount")
    var betAmount: Double? = 0.0

    /**
     * 输赢结果
     */
    @Json(name = "profitAmount")
    var profitAmount: Double? = 0.0

    /**
     * Its defaults let Req() be built with empty strings rather than null.
     */
    class Req(

            /**
             * 注单号
             */
            @Json(name = "orderId")
            var orderId: String? = "",

            /**
             * 第三方游戏码
             */
            @Json(name = "thirdGameCode")
            var thirdGameCode: String? = ""

    ) : ApiRequest.Body()

}
