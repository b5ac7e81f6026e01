/*
 * Maps an advertising record from JSON through Moshi, and each field keeps a -1 or empty-string
 * default when its key is absent. The nested Req is the request body that asks for adverts by
 * page.
 */
package com.briderix.pie.data.bean

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class AdvertisingByPage {
    @Json(name = "id")
    var id: Int = -1

    @Json(name = "advertisingName")
    var advertisingName: String = ""

    @Json(name = "advertisingType")
    var advertisingType: Int = -1

    @Json(name = "advertisingPage")
    var advertisingPage: Int = -1

    @Json(name = "platformId")
    var platformId: Int = -1

    @Json(name = "imageUrl")
    var imageUrl: String = ""

    @Json(name = "redirectId")
    var redirectId: String = ""

    @Json(name = "redirectUrl")
    var redirectUrl: String = ""


    /**
     * The page number defaults to 0 when the caller passes none, and it is sent under the key
     * "advertisingPage".
     */
    class Req(
        @Json(name = "advertisingPage")
        val advertisingPage:Int = 0
    ):ApiRequest.Body()
}
