/*
 * Holds a single jgjStatus integer from JSON, plus an empty request body.
 */
package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class JgjStatusData {
    @Json(name = "jgjStatus")
    var jgjStatus: Int = 0

    class Req() : ApiRequest.Body()
}
