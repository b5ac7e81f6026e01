/*
 * Request by id, and a response flag isUserCodeShowed kept as an Int, 0 when absent.
 */
package com.briderix.pie.data.bean.user

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class UserCodeShowStatus {
    class Req( @Json(name = "id") val id: Long):ApiRequest.Body()
    @Json(name = "isUserCodeShowed")
    var isUserCodeShowed: Int = 0
}
