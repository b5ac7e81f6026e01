/*
 * Request body that sends a single order id, which defaults to 0.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class QrcodeFinish {

    class Req(
        @Json(name = "id")
        val id: Long=0
    ): ApiRequest.Body()

}
