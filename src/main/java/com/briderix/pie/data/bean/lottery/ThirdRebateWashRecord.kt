/*
 * Maps one rebate wash record with its valid bet, wash and already-received amounts. Req asks for
 * the records of a single businessId.
 */
package com.briderix.pie.data.bean.lottery

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class ThirdRebateWashRecord {
    @Json(name = "alreadyReceivedWashBetAmount") var alreadyReceivedWashBetAmount: Double = 0.0
    @Json(name = "validBetAmount") var validBetAmount: Double = 0.0
    @Json(name = "washBetAmount") var washBetAmount: Double= 0.0
    @Json(name = "businessName3") var businessName3: String? = ""
    @Json(name = "createTime") var createTime: String? = ""

    /**
     * businessId is a required Long, since Req gives it no default value.
     */
    class  Req( @Json(name = "businessId")val businessId :Long) :ApiRequest.Body(){

    }
}
