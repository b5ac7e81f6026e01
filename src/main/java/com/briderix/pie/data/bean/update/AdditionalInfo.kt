/*
 * Holds a list of text lines; the JSON key title maps to typeName.
 */
package com.briderix.pie.data.bean.update

import com.squareup.moshi.Json

class AdditionalInfo{

    @Json(name = "contents")
    var contents: List<String>? = listOf()

    @Json(name = "title")
    var typeName: String? = ""
}
