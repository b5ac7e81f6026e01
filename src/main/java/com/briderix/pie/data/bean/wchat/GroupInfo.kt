/*
 * Room entity keyed by groupId that stores the update time and members as strings.
 */
package com.briderix.pie.data.bean.wchat

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class GroupInfo(
    @Transient var list: List<GroupUserListInfo>? = emptyList(),
    @PrimaryKey var groupId: Long = -1L,
    @ColumnInfo var updateTime: String? = "",
    @ColumnInfo
    var groupMembers: String? = "",

)
