/*
 * Holds the same red-envelope state as RedEnvelope, but without thunderPoints.
 */
package com.briderix.pie.data.bean

class RedEnvelopeDragon(
    val amount:String,// 红包金额
    var hbExpiredTime:Long,
    var playType: Int,
    val remark:String,// 红包留言
    var snatchCount:Int, // 剩余抢红包个数
    var status:Int, // 是否已抢
    val totalCount:Int
)
