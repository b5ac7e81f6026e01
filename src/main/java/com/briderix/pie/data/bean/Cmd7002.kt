/*
 * A Moshi-mapped request that pairs a deal order number with a message.
 */
package com.briderix.pie.data.bean

import com.squareup.moshi.Json

class Cmd7002 {

    class Req(
        @Json(name = "dealOrderNo") val dealOrderNo: String,
        @Json(name = "message") val message: String
    )
}
