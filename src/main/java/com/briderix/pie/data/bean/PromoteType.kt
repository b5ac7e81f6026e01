/*
 * Moshi-mapped promotion type. id and sortOrder stay -1 when the JSON omits them.
 */
package com.briderix.pie.data.bean

import com.squareup.moshi.Json

class PromoteType {

    @Json(name = "id")
    var id: Long = -1

    @Json(name = "typeName")
    var name: String = ""

    @Json(name = "sortOrder")
    var sortOrder: Int = -1

}
