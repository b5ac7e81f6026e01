/*
 * Request body for unbinding a virtual currency account by its id, sent together with the payment
 * password.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class UserBankInfoUnbindVirtual {

    class Req(
            @Json(name = "virtualCurrencyAccountId")
            val virtualCurrencyAccountId: Int,
            @Json(name = "paymentPassword")
            val paymentPassword: String
    ) : ApiRequest.Body()
}
