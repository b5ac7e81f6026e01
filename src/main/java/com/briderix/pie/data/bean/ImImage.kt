/*
 * Moshi-mapped holder whose data field takes the JSON imageUrl value.
 */
package com.briderix.pie.data.bean

import com.squareup.moshi.Json

class ImImage {
    @Json(name = "imageUrl")
    var data: String = ""
}
