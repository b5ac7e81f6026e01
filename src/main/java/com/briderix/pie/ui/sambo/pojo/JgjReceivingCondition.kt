/*
 * Moshi-mapped conditions for receiving salary, where each amount or count field sits beside a
 * matching "OfSalaryLevel" field from the same response. The request picks the case by game type,
 * salary level and salary type.
 */
package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class JgjReceivingCondition{

    @Json(name="betAmount")
    var betAmount : Double = 0.0

    @Json(name="betAmountOfSalaryLevel")
    var betAmountOfSalaryLevel : Double = 0.0

    @Json(name="gameType")
    var gameType : Int = 0

    @Json(name="rechargeAmount")
    var rechargeAmount : Double = 0.0

    @Json(name="rechargeAmountOfSalaryLevel")
    var rechargeAmountOfSalaryLevel : Double = 0.0

    @Json(name="rechargeCount")
    var rechargeCount : Int = 0

    @Json(name="rechargeCountOfSalaryLevel")
    var rechargeCountOfSalaryLevel : Double = 0.0

    @Json(name="salaryLevel")
    var salaryLevel : Int = 0

    @Json(name="salaryType")
    var salaryType : Int = 0

    /**
     * All three values are required constructor arguments with no defaults, so a request cannot be
     * built without them.
     */
    class ReceivingConditionReq(
        @Json(name = "gameType")
        val gameType: kotlin.Int,

        @Json(name = "salaryLevel")
        val salaryLevel: kotlin.Int,

        @Json(name = "salaryType")
        val salaryType: kotlin.Int
    ) : ApiRequest.Body()

}
