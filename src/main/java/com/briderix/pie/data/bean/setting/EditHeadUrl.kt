/*
 * Request body that sends one headUrl string under the same JSON key.
 */
package com.briderix.pie.data.bean.setting

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class EditHeadUrl{
    class Req(@Json(name = "headUrl")var headUrl: String):ApiRequest.Body()
}
