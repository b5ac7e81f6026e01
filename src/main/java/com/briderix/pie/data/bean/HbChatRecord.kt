package com.briderix.pie.data.bean

/**
 * Only id, platformId, roomId, chatType, content and createTime are non-null, so any other field
 * may be absent and needs a null check before use.
 */
data class HbChatRecord(
    val id: String,  // 消息 id
    val platformId: Long,  // 用户平台号
    val roomType: Int?,  // 房间类型
    val roomId: Long,  // 房间id
    val roomNo: Int?,  // 房间号
    val roomName: String?,  // 房间名称
    val userId: Long?,  // 用户id
    val userName: String?,  // 用户账号
    val nickName: String?,  // 昵称
    val chatType: Int,  // 消息类型
    val content: String,  // 聊天内容
    val remark: String?,  // 备注
    val hbSendRecordId: Long?,  // 发包id
    val createTime: String,  // 创建时间
    val headUrl: String?,  // 头像
    val vipLevel: Int?  // 等级

)
