/*
 * Holds only Req, a request body pairing a groupId with an isTop flag.
 */
package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class TopWlGroupInfo {
    class Req(@Json(name = "groupId")
              var groupId: Long = 0,
              @Json(name = "isTop")
              var isTop: Int = 0) : ApiRequest.Body()
}
