/*
 * One grab result: the amount, the grabber's nickname, and isLuck as an Int flag.
 */
package com.briderix.pie.data.bean

data class HbSnatchRecordList(
    val isLuck: Int,  //  是否是最佳手气
    val snatchHbAmount: Double,  //  抢的金额
    val snatchHbUserNickName: String  //  抢的用户
)
