/*
 * Response that Moshi maps from isWinEnable and lotteryType; the nested Req body declares no
 * fields.
 */
package com.briderix.pie.data.bean.setting

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

data class GetWinPushSwitch(

    @Json(name = "isWinEnable") var isWinEnable: Int, //是否开启中奖推送
    @Json(name = "lotteryType") var lotteryType: Int //彩票种类

) {
    class Req: ApiRequest.Body()
}
