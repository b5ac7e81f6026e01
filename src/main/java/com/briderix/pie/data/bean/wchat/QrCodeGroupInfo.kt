/*
 * Holds Req, the API body naming a single group by groupId.
 */
package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class QrCodeGroupInfo {

    class Req(
        @Json(name = "groupId") var groupId: Long = 0
    ) :
        ApiRequest.Body()


}
