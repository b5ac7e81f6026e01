/*
 * Holds one re-settlement record fetched by its numeric id, with recharge, give and re-settlement
 * amounts, transaction number and wallet and gift type names.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class getReSettlementRecordData {
    class Req(
        @Json(name = "id")
        val id: Long
    ) : ApiRequest.Body()

    @Json(name = "cashgiftTypeName")
    var cashgiftTypeName: String = ""

    @Json(name = "createTime")
    var createTime: String = ""

    /**
     * Only giveAmount is nullable, so readers must handle null here while the other amounts start
     * at 0.0.
     */
    @Json(name = "giveAmount")
    var giveAmount: Double? = 0.0

    @Json(name = "reSettlementAmount")
    var reSettlementAmount: Double = 0.0

    @Json(name = "rechargeAmount")
    var rechargeAmount: Double = 0.0

    @Json(name = "transactionNo")
    var transactionNo: String = ""

    @Json(name = "walletTypeName")
    var walletTypeName: String = ""
}
