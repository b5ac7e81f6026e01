/*
 * Models a third-party game login response, with its login URL or HTML, name, message and balance,
 * plus the request bodies used to call it.
 */
package com.briderix.pie.data.bean.third

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class TGame {
    @Json(name = "thirdGameLoginUrl")
    var thirdGameLoginUrl: String? = ""

    @Json(name = "thirdGameCode")
    var thirdGameCode: String? = ""

    @Json(name = "thirdGameLoginHtml")
    var thirdGameLoginHtml: String? = ""

    @Json(name = "thirdGameName")
    var thirdGameName: String? = ""

    @Json(name = "message")
    var message: String? = ""

    @Json(name = "gameBalance")
    var gameBalance: Double? = -1.0

    /**
     * gameCode defaults to null, so callers may pass only thirdGameCode.
     */
    class Req(
            @Json(name = "thirdGameCode")
            val thirdGameCode: String,

            @Json(name = "gameCode")
            val gameCode: String? = null
    ) : ApiRequest.Body()


    class Req2() : ApiRequest.Body()
}
