/*
 * Models the request that resets a share line by id and name, and the response that carries the
 * line's shareLineUrl.
 */
package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class ResetShareLine {
    @Json(name = "shareLineUrl")
    var shareLineUrl: String = ""

    class Req(
        @Json(name = "id")
        val id: Int,
        @Json(name = "shareLineName")
        val shareLineName: String
    ) : ApiRequest.Body()

}
