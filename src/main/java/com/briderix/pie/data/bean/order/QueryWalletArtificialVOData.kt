/*
 * Moshi model for one manual wallet adjustment: the amount, the creation and personal times, and
 * integer operation and recharge type codes. Req sends the businessId.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class QueryWalletArtificialVOData {

    @Json(name = "amount")
    var amount: Double = 0.0

    @Json(name = "createTime")
    var createTime: String = ""

    @Json(name = "operateType")
    var operateType: Int = 0

    @Json(name = "personalTime")
    var personalTime: String = ""

    @Json(name = "rechargeType")
    var rechargeType: Int = 0

    /**
     * This is the only nullable field, so callers must handle a null remark.
     */
    @Json(name = "remark")
    var remark: String? = ""


    class Req(@Json(name = "businessId") val bussinessId: Long) : ApiRequest.Body()


}
