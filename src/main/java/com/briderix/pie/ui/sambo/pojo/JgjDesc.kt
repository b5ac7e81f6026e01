/*
 * Holds one description string; its request body sends no fields.
 */
package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class JgjDesc {
    @Json(name = "description")
    var description: String = ""

    class Req : ApiRequest.Body()
}
