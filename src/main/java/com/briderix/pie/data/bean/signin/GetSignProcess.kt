/*
 * Sign-in progress response: a list of ListSignIn entries, limit amounts, rule text, start and end
 * times kept as Strings, and running totals. Req declares no fields.
 */
package com.briderix.pie.data.bean.signin

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

data class GetSignProcess(

        @Json(name = "list") var list: List<ListSignIn>,
        @Json(name = "betLimitAmount") var betLimitAmount: Double, //打码量
        @Json(name = "bindBankCardLimit") var bindBankCardLimit: Int, //去绑卡
        @Json(name = "rechargeLimitAmount") var rechargeLimitAmount: Double, //单笔存款金额
        @Json(name = "description") var description: String, //规则
        @Json(name = "signEndTime") var signEndTime: String,
        @Json(name = "signStartTime") var signStartTime: String,
        @Json(name = "totalSignAmount") var totalSignAmount: Double,
        @Json(name = "totalSignCount") var totalSignCount: Int //总签到天数

) {
    class Req:ApiRequest.Body()

    /**
     * One entry of list; isSign and type stay raw Ints and weekDay a String, as Moshi reads them,
     * with no parsing here.
     */
    data class ListSignIn(

            @Json(name = "isSign") var isSign: Int,
            @Json(name = "signAmount") var signAmount: Double,
            @Json(name = "type") var type: Int,
            @Json(name = "weekDay") var weekDay: String

    )
}
