/*
 * Announcement payload decoded from JSON; every property is a val with an initializer, so code can
 * read but not reassign them, and the time fields stay unparsed strings.
 */
package com.briderix.pie.data.bean

import com.squareup.moshi.Json

class MqttMarquee {
    @Json(name = "id") val id: Long = -1 // 公告id
    @Json(name = "sortOrder") val sortOrder: Int = -1 // 排序号
    /**
     * These five is* flags are Int values, with -1 as the initializer.
     */
    @Json(name = "isTop") val isTop: Int = -1
    @Json(name = "isRoll") val isRoll: Int = -1
    @Json(name = "isEnabled") val isEnabled: Int = -1
    @Json(name = "isPopup") val isPopup: Int = -1
    @Json(name = "isPush") val isPush: Int = -1
    /**
     * letterId is an Int, while id, platformId and senderId are Long.
     */
    @Json(name = "letterId") val letterId: Int = -1 // 私信ID
    @Json(name = "platformId") val platformId: Long = -1 // 公告发布平台id
    @Json(name = "senderId") val senderId: Long = -1 // 公告发布者id
    @Json(name = "rollContent") val rollContent: String = "" // 滚动公告文本内容
    @Json(name = "content") val content: String = "" // 公告内容
    @Json(name = "createTime") val createTime: String = "" // 创建时间
    @Json(name = "startTime") val startTime: String = "" // 有效期开始时间
    @Json(name = "endTime") val endTime: String = "" // 有效期结束时间
    @Json(name = "updateTime") val updateTime: String = "" // 更新时间
    @Json(name = "title") val title: String = "" // 公告标题
}
