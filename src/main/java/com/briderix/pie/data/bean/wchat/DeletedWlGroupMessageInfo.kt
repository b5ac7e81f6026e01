/*
 * Room entity keyed by group id that persists an update time. Its msgIds list is read from JSON
 * but marked @Ignore, so Room never stores it. The nested Req asks for records by group, page size
 * and update time, with 1000 records per page by default.
 */
package com.briderix.pie.data.bean.wchat

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

@Entity
class DeletedWlGroupMessageInfo {
    @Json(name = "updateTime") @ColumnInfo var updateTime: String? = null
    @Json(name = "groupId") @PrimaryKey @ColumnInfo var groupId: Long = -1L

    @Json(name = "msgIds")
    @Ignore
    var msgIds: List<Long>? = emptyList()

    /**
     * Yields an empty list when msgIds is null, so callers never see null.
     */
    val pageRecord get() = msgIds ?: emptyList()

    class Req(

        /* 群组id */
        @Json( name = "groupId") var groupId: Long = -1L,

        /* 分页大小 */
        @Json( name = "pageSize") var pageSize: Int = 1000,

        /* 更新时间 */
        @Json( name = "updateTime") var updateTime: String? = null,
    ): ApiRequest.Body()

}
