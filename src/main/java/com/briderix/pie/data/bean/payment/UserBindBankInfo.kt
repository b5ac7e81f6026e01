/*
 * Maps a JSON response on a user's bound payout accounts through Moshi. Bank cards and usdts each
 * arrive as a list with a bind limit, alongside receipt codes and single account entries.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.bean.user.Card
import com.squareup.moshi.Json

class UserBindBankInfo {
    @Json(name = "bankCardInfo")
    var cards: Cards = Cards()
    @Json(name = "realName")
    var realName: String = ""
    @Json(name = "usdtsInfo")
    var usdts: Usdts = Usdts()

    @Json(name = "userReceiptCodeList")
    val userReceiptCodeList: List<Card> = emptyList()

    /**
     * This is lateinit with a private setter, so reading it before deserialization has filled it
     * throws UninitializedPropertyAccessException.
     */
    @Json(name = "alipayInfo")
    lateinit var userAlipayAccount: Card
        private set

    @Json(name = "usdtInfo")
    lateinit var userUsdtAccount: Card
        private set

    @Json(name = "virtualAccountInfoList")
    lateinit var virtualAccountInfoList: List<Card>
        private set

    class Cards {
        @Json(name = "cardList")
        val cards: List<Card> = emptyList()
        /**
         * This stays 0 when the key is absent from the JSON.
         */
        @Json(name = "maxBindCardNumber")
        var maxBindCardNumber: Int = 0
    }

    class Usdts {
        @Json(name = "usdtList")
        val usdts: List<Card> = emptyList()
        @Json(name = "maxBindUsdtNumber")
        var maxBindUsdtNumber: Int = 0
    }

}
