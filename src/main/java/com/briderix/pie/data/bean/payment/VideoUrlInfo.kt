/*
 * Holds one video address read from the videoUrl JSON key, empty until set.
 */
package com.briderix.pie.data.bean.payment

import com.squareup.moshi.Json

class VideoUrlInfo {
    /**
     * 视频地址
     */
    @Json(name = "videoUrl")
    var videoUrl: String? = ""
}
