/*
 * Pairs a required list of HbSnatchRecordList entries with one required nickname.
 */
package com.briderix.pie.data.bean

data class SolitaireSettlement(
    val hbSnatchRecordList: List<HbSnatchRecordList>,
    val unluckUserNickName: String,
)
