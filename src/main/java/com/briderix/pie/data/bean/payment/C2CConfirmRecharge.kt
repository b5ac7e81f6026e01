/*
 * Request body for confirming a C2C recharge: card number, order number, user name, entered
 * nickname and a transfer picture URL, each nullable with an empty default.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class C2CConfirmRecharge {

    class Req(
        //银行卡号
        @Json(name = "cardNo")
        var cardNo: String? = "",

        //订单号
        @Json(name = "dealOrderNo")
        var dealOrderNo: String? = "",

        //用户名
        @Json(name = "userName")
        var userName: String? = "",

        //输入用户昵称
        @Json(name = "toAccountNickName")
        var toAccountNickName: String? = "",

        @Json(name = "transferPicUrl")
        var transferPicUrl: String? = ""

    ) : ApiRequest.Body()
}
