package com.briderix.pie.data.bean

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Fields default to -1 or empty string, so a missing JSON key leaves that sentinel in place.
 */
class AdvertisingByPage {
    @Json(a = "id")
    var id: Int = -1

    @Json(a = "advertisingName")
    var advertisingName: String = ""

    @Json(a = "advertisingType")
    var advertisingType: Int = -1

    @Json(a = "advertisingPage")
    var advertisingPage: Int = -1

    @Json(a = "platformId")
    var platformId: Int = -1

    @Json(a = "imageUrl")
    var imageUrl: String = ""

    @Json(a = "redirectId")
    var redirectId: String = ""

    @Json(a = "redirectUrl")
    var redirectUrl: String = ""


    /**
     * Request body selecting ads for one page; advertisingPage defaults to 0.
     */
    class Req(
        @Json(a = "advertisingPage")
        val advertisingPage:Int = 0
    ):ApiRequest.Body()
}
