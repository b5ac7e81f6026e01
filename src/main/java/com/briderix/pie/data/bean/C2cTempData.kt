/*
 * Plain value holder for a show flag, an unread-message flag and a deal order number.
 */
package com.briderix.pie.data.bean

data class C2cTempData(
    val isShow:Boolean,
    val isUnReadMessage:Boolean,
    val dealOrderNo:String
)
