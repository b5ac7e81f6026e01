/*
 * Request body that sends one string as its orderNo key.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class ReadC2cMessage {
    class Req(
        @Json(name = "orderNo") var platformId: String = ""
    ) : ApiRequest.Body()
}
