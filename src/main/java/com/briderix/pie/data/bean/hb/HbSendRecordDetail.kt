/*
 * Holds a red-packet send record as parsed from JSON, with its grab entries nested inside. Each
 * property's @Json annotation names the JSON key it maps from, so renaming a Kotlin property does
 * not change the key it reads. Amounts use mixed types: hbAmount, canSnatchAmount and
 * userSnatchedAmount are Double, while snatchedAmount and thunderPoints are String and would need
 * parsing before any arithmetic. The outer record and its entries are linked by the entries'
 * hbSendRecordId field.
 */
package com.briderix.pie.data.bean.hb

import com.squareup.moshi.Json

// 红包记录详情
data class HbSendRecordDetail(
        @Json(name = "hbAmount") val hbAmount: Double, // 红包金额
        @Json(name = "canSnatchAmount") val canSnatchAmount: Double, // 可抢金额
        @Json(name = "hbGameTypeId") val hbGameTypeId: Int, // gameTypeId
        @Json(name = "headUrl") val headUrl: String, // 头像
        @Json(name = "hitThunderUserCount") val hitThunderUserCount: Int, // 中雷人数
        @Json(name = "id") val id: Int, // 红包记录id
        @Json(name = "isSnatch") val isSnatch: Int, // 是否抢了
        @Json(name = "platformId") val platformId: Int, // 平台id
        @Json(name = "playType") val playType: Int, // 玩法
        @Json(name = "recordNo") val recordNo: String, // 红包编号
        @Json(name = "remark") val remark: String, // 标注
        @Json(name = "roomId") val roomId: Int, // 房间id
        @Json(name = "roomName") val roomName: String, // 房间名称
        @Json(name = "roomNo") val roomNo: Int, // 房间号
        @Json(name = "roomType") val roomType: Int, // 房间类型
        @Json(name = "snatchHbRecordDetailList") val snatchHbRecordDetailList: List<SnatchHbRecordDetail>, // 抢包记录
        @Json(name = "snatchedAmount") val snatchedAmount: String,
        @Json(name = "snatchedAmountStr") val snatchedAmountStr: String,
        @Json(name = "snatchedCount") val snatchedCount: Int, // 已抢红包数量
        @Json(name = "status") val status: Int, // 红包状态
        @Json(name = "thunderPoints") val thunderPoints: String,
        @Json(name = "totalCount") val totalCount: Int, // 总包数
        @Json(name = "userId") val userId: Int, // 发包人
        @Json(name = "userName") val userName: String, // 发包人昵称
        @Json(name = "userSnatchedAmount") val userSnatchedAmount: Double
) {
    // Describes one grab of the packet, one element of snatchHbRecordDetailList. snatchAmount is
    // the only nullable property in either class, so code that reads it must handle null. Every
    // other property is declared non-null. Being a data class, equality compares all thirteen
    // properties, so two entries with the same values are treated as equal.
    data class SnatchHbRecordDetail(
            @Json(name = "hbSendRecordId") val hbSendRecordId: Int, // 红包记录id
            @Json(name = "headUrl") val headUrl: String, // 抢包者头像
            @Json(name = "id") val id: Int, // id
            @Json(name = "isLuck") val isLuck: Int, // 是否抽中
            @Json(name = "isRecycledHb") val isRecycledHb: Int, // 是否回收红包
            @Json(name = "createTime") val createTime: String, // 抢红包时间
            @Json(name = "platformId") val platformId: Int,
            @Json(name = "recordNo") val recordNo: String, // 红包号
            @Json(name = "snatchAmount") val snatchAmount: String?, // 抢到金额(可空)
            @Json(name = "specialNumeric") val specialNumeric: Double,
            @Json(name = "thunderStatus") val thunderStatus: Int, // 雷类型
            @Json(name = "userId") val userId: Int, // 抢包者id
            @Json(name = "userName") val userName: String // 抢包者名称
    )
}
