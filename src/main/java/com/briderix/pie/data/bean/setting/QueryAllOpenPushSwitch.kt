/*
 * Holds one switch entry keyed by lotteryId, with isEnable, a name and a remark. Its Req declares
 * no fields, and EditOpenPushSwitch sends a list of these back.
 */
package com.briderix.pie.data.bean.setting

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class QueryAllOpenPushSwitch(

    @Json(name = "isEnable") var isEnable: Int,
    @Json(name = "lotteryId") var lotteryId: Int,
    @Json(name = "lotteryName") var lotteryName: String, //彩种玩法名称
    @Json(name = "remark") var remark: String //备注

) {
    class Req: ApiRequest.Body()
}
