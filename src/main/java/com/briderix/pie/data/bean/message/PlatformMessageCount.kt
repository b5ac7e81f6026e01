/*
 * Holds one integer that Moshi reads from the JSON key "count".
 */
package com.briderix.pie.data.bean.message

import com.squareup.moshi.Json

data class PlatformMessageCount(
        @Json(name = "count") val count: Int
)
