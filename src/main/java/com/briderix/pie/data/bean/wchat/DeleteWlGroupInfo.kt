/*
 * Request body for ApiRequest carrying one group id, which defaults to 0L.
 */
package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class DeleteWlGroupInfo {

    class Req(


        @Json( name = "groupId") var groupId: Long = 0L,
    ): ApiRequest.Body()

}
