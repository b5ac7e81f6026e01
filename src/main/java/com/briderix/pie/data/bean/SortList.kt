/*
 * Names one field and order to sort by. It is a plain class, so equality is by identity.
 */
package com.briderix.pie.data.bean

import com.squareup.moshi.Json

class SortList(
    @Json(name = "sortField")
    val sortField: String,
    @Json(name = "sortOrder")
    val sortOrder: String,
)
