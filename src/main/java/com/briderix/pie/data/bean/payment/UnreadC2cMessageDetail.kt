/*
 * Holds a deal order number and its unread-message flag, read from JSON.
 */
package com.briderix.pie.data.bean.payment

import com.squareup.moshi.Json

class UnreadC2cMessageDetail  {

    @Json(name = "dealOrderNo")
    var dealOrderNo: String = ""

    @Json(name = "isUnreadMessage")
    var isUnreadMessage: Int = -1
}
