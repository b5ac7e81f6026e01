/*
 * Holds one Moshi-mapped wash-bet row with its game code and name, rebate rate, valid bet and wash
 * bet amounts, all nullable strings that default to empty.
 */
package com.briderix.pie.data.bean.lottery

import com.squareup.moshi.Json

class QueryWashBetListRecord {

    @Json(name = "rebateRate")
    var rebateRate: String? = ""

    @Json(name = "thirdGameCode")
    var thirdGameCode: String? = ""

    @Json(name = "thirdGameName")
    var thirdGameName: String? = ""

    @Json(name = "validBetAmount")
    var validBetAmount: String? = ""

    @Json(name = "washBetAmount")
    var washBetAmount: String? = ""
}
