/*
 * Response data for share registration (parent and user ids, user code, QR code, intro and link),
 * bound by Moshi names onto mutable fields defaulting to 0 or empty.
 */
package com.briderix.pie.data.bean.user

import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.data.http.ApiResponse
import com.squareup.moshi.Json

class ShareRegister : ApiResponse.Data() {
    @Json(name = "parentId")
    var parentId: Int? = 0

    @Json(name = "shareQrCodeUrl")
    var shareQrCodeUrl: String? = ""

    @Json(name = "shareRegisterIntro")
    var shareRegisterIntro: String? = ""

    @Json(name = "shareRegisterUrl")
    var shareRegisterUrl: String? = ""

    @Json(name = "userCode")
    var userCode: Int? = 0

    @Json(name = "userId")
    var userId: Int? = 0


    /**
     * Empty request body subclass.
     */
    class Req : ApiRequest.Body()

}
