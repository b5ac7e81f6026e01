/*
 * Holds one payment channel's numeric id, logo URL and display name, each decoded by Moshi from
 * its JSON key.
 */
package com.briderix.pie.data.bean.payment

import com.squareup.moshi.Json

class UserVirtualCurrencyInfoList {


    @Json(name = "thirdPaymentId")
    var  thirdPaymentId: Int = 0

    @Json(name = "logoUrl")
    var  logoUrl : String = ""

    @Json(name = "paymentChannelName")
    var  paymentChannelName : String = ""

}
