/*
 * Describes one chat message as a Room table row that can also be passed between Android
 * components as a Parcelable. Every field has a default, so a message can be built from partial
 * data. The var fields, such as send state, error tips and the local key, can be changed after the
 * message is created.
 */
package com.briderix.pie.data.bean.wchat

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Entity
@Parcelize
data class WlMsg (
    @ColumnInfo var chatMessage: String = "",
    @ColumnInfo val chatType: Int = 0,
    @ColumnInfo val createTime: String = "",
    @ColumnInfo val fromClientType: Int = 0,
    @ColumnInfo val fromHeadUrl: String = "",
    @ColumnInfo val fromNickName: String = "",
    @ColumnInfo var fromUserId: Long = 0,
    @ColumnInfo val fromUserName: String = "",
    @ColumnInfo val id: Int = 0,
    @ColumnInfo val isDeleted: Int = 0,
    @ColumnInfo val platformId: Int = 0,
    @ColumnInfo val toHeadUrl: String = "",
    @ColumnInfo val toNickName: String = "",
    @ColumnInfo var toUserId: Long = 0,
    @ColumnInfo val toUserName: String = "",
    @ColumnInfo val wlSessionId: Long = 0,
    @ColumnInfo var isSendSuccess: Boolean = true,
    @ColumnInfo var imageUrl: String = "",
    @ColumnInfo var errorTips: String = "",
    @ColumnInfo var fromIdAndUserId: String = "",
    @ColumnInfo var sendState: Int = 0,
    @ColumnInfo var requestId: String = "",
    @PrimaryKey var localId: Long = 0,
    var toUserType: Int = 0
) : Parcelable
