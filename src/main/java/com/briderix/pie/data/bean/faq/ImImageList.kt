/*
 * Moshi-mapped holder for image URL strings; the list starts empty.
 */
package com.briderix.pie.data.bean.faq

import com.squareup.moshi.Json

class ImImageList {

    @Json(name = "imageUrlList")
    var imageUrlList:List<String> = emptyList()

}
