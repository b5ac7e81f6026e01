/*
 * Request body that sends a new nickname under the JSON key nickName.
 */
package com.briderix.pie.data.bean.user

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class EditNickName {
    class Req(@Json(name = "nickName") val nickName: String) : ApiRequest.Body()
}
