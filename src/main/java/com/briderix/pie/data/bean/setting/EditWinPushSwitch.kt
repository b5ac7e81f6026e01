/*
 * Request body that sends isWinEnable and lotteryType as two Ints, the same fields
 * GetWinPushSwitch reads.
 */
package com.briderix.pie.data.bean.setting

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class EditWinPushSwitch{
    class Req(@Json(name = "isWinEnable") val isWinEnable:Int,@Json(name = "lotteryType") val lotteryType:Int):ApiRequest.Body()
}
