/*
 * Room entity keyed on groupId and userId together, so each pair keeps one chatMessage.
 */
package com.briderix.pie.data.bean.wchat

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(primaryKeys = ["groupId", "userId"])
class UnsavedMessage {
    var groupId: Long = 0

    var userId: Long = 0

    @ColumnInfo
    var upDateTime: String = ""

    @ColumnInfo
    var chatMessage: String = ""

}
