/*
 * Receives a user's bound bank info: an id, maxBindCardNumber, a card list, alipayAccount and
 * realName. Req sends only a placeholder field.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.bean.user.Card
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class UserBankInfoByUserId  {

    class Req : ApiRequest.Body() {
        @Json(name = "ignored")
        var ignored: String = ""
    }

    @Json(name = "id")
    var id: Int = 0

    @Json(name = "maxBindCardNumber")
    var maxBindCardNumber: Int = 0

    /**
     * Read from the JSON key cardList; starts as an empty list.
     */
    @Json(name = "cardList")
    val cards: List<Card> = emptyList()

    @Json(name = "alipayAccount")
    var alipayAccount: String = ""

    @Json(name = "realName")
    var realName: String = ""
}
