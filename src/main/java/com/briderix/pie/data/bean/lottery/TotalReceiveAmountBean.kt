/*
 * Maps the total receivable wash amount as a nullable string that defaults to empty.
 */
package com.briderix.pie.data.bean.lottery

import com.squareup.moshi.Json

class TotalReceiveAmountBean{
   @Json(name = "totalReceivableWashBetAmount") var totalReceivableWashBetAmount: String? = ""
}
