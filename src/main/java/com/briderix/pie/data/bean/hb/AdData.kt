/*
 * Moshi-mapped advert record with numeric codes that choose the jump type and target page, plus a
 * platform id, a room id and display text.
 */
package com.briderix.pie.data.bean.hb

import com.squareup.moshi.Json

class AdData{

    // jumpPage 0-无跳转页面，1-充值，2-转账，3-提现，4-红包页面，5-领取优惠券，6-免费金额游戏
    @Json(name = "jumpPage")
    var jumpPage: Int = 0

    // jumpType跳转类型【0-无需跳转,1-游戏跳转,2-链接跳转,3-代理后台跳转】
    @Json(name = "jumpType")
    var jumpType: Int = 0

    // platformId 平台id
    @Json(name = "platformId")
    var platformId: Int = 0

    // roomId 房间id
    @Json(name = "roomId")
    var roomId:Int = 0


    /**
     * The ad text starts as an empty string.
     */
    @Json(name = "advertisingText")
    var advertisingText:String = ""
}
