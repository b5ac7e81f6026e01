/*
 * Request body for confirming a C2C withdrawal; its first four fields match the recharge request,
 * but it sends a pay password instead of a picture URL.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class C2CConfirmWithdraw {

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

        //支付密码
        @Json(name = "payPassword")
        var payPassword: String? = ""
    ) : ApiRequest.Body()
}
