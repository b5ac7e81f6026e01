/*
 * Maps the wash total for one third-party game type. Req asks for the totals between
 * queryTimeStart and queryTimeEnd. As an ApiResponse.Data subclass, it can be used wherever that
 * response data type is expected.
 */
package com.briderix.pie.data.bean.lottery

import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.data.http.ApiResponse
import com.squareup.moshi.Json

class QueryWashTotal : ApiResponse.Data() {
    @Json(name = "thirdGameTypeId")
    var thirdGameTypeId: Long = 0L
    @Json(name = "thirdGameTypeName")
    var thirdGameTypeName: String = ""
    @Json(name = "washBetAmount")
    var washBetAmount: Double = 0.0

    override fun toString(): String {
        return "QueryWashTotal(thirdGameTypeId=$thirdGameTypeId, thirdGameTypeName=$thirdGameTypeName, washBetAmount=$washBetAmount)"
    }

    class Req(
            @Json(name = "queryTimeEnd")
            val queryTimeEnd: String,
            @Json(name = "queryTimeStart")
            val queryTimeStart: String
    ) : ApiRequest.Body()
}
