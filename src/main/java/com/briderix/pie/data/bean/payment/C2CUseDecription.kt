/*
 * Two Moshi-read text fields, both defaulting to an empty string.
 */
package com.briderix.pie.data.bean.payment

import com.squareup.moshi.Json

class C2CUseDecription {
    @Json(name = "withdrawRemind")
    var withdrawRemind: String = ""

    @Json(name = "c2cUseDescription")
    var c2cUseDescription: String = ""
}
