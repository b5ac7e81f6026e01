/*
 * Holds the platform's top notice text; the empty Req requests it with no parameters.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class PlatformTopNotice() {
    class Req: ApiRequest.Body()

    @Json(name = "content")
    var content: String = ""

}
