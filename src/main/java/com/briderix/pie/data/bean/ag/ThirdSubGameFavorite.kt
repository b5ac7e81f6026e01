package com.briderix.pie.data.bean.ag

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The request carries only the id of the sub-game record; no response fields are read back.
 */
class ThirdSubGameFavorite {
    // region request data
    class Req (
        @Json(name = "id") val id: Int,
    ) : ApiRequest.Body()
    // endregion

    // region response data
    // endregion
}
