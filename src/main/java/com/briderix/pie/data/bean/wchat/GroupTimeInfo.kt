/*
 * Room table with one row per groupId; both id columns default to -1 when not set.
 */
package com.briderix.pie.data.bean.wchat

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class GroupTimeInfo(
        @PrimaryKey
        var groupId: Long = -1L,
        @ColumnInfo
        var updateId: Long = -1L,
        @ColumnInfo
        var firstId: Long = -1L
)
