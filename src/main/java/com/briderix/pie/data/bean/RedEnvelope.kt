package com.briderix.pie.data.bean

/**
 * status, snatchCount and hbExpiredTime are var so an envelope can be updated after creation.
 */
class RedEnvelope(
    val amount:String,// 红包金额
    val remark:String,// 红包留言
    val totalCount:Int,
    var status:Int, // 是否已抢
    var snatchCount:Int, // 剩余抢红包个数
    val thunderPoints:String,
    var hbExpiredTime:Long, // 退还时间
    var playType:Int//红包类型
)
