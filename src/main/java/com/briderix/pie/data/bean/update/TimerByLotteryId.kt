/*
 * Holds a lottery's timing and issue state as parsed from JSON, and turns it into GResult objects.
 * first() builds one from the current issue's timing fields, and second() builds one from the last
 * drawn issue and its open number. Both take their object from GResult.acquire() and give it the
 * same additionalInfo reference.
 */
package com.briderix.pie.data.bean.update

import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.ui.game.core.GResult
import com.squareup.moshi.Json

class TimerByLotteryId {

    @Json(name = "sealTime")
    var sealTime: Long = 0     //时间

    @Json(name = "sealSeconds")
    var sealSeconds: Long = 0     //封盘时间

    @Json(name = "isEnabled")
    var isEnabled: Int = 0

    @Json(name = "isBetEnabled")
    var isBetEnabled: Int = 0

    @Json(name = "status")
    var status: Int = 0

    @Json(name = "left")
    var left: Long = 0 //剩余时间

    @Json(name = "lotteryId")
     var lotteryId: Long = 0

    @Json(name = "maxIssue")
     var maxIssue: Long = 0

    @Json(name = "issueList")
    var issueList: List<Any> = listOf()

    @Json(name = "currentIssueAbbr")
    var currentIssueAbbr: String = ""

    @Json(name = "kenoInfoList")
    var kenoInfoList: List<Keno>  = listOf()

    @Json(name = "chasingNum")
    var chasingNum = 0

    @Json(name = "currentIssue")
    var currentIssue: String = ""     //期号

    @Json(name = "endTime")
    var endTime: Long = 0 //结束时间

    @Json(name = "lastIssue")
    var lastIssue: String = "" // 最后一期

    @Json(name = "lastIssueAbbr")
    var lastIssueAbbr: String = ""  // 最后一期 编号

    @Json(name = "lastOpenNumber")
    var lastOpenNumber: String = ""  // 最后一期 开奖号码

    @Json(name = "additionalInfo")
    var additionalInfo: AdditionalInfo? = null

    @Json(name = "issueAbbrList")
    var issueAbbrList: List<Any> = listOf()


    /**
     * Fields are nullable, and the getters return an empty string in place of null.
     */
    class Keno(
        @Json(name = "issue")
        internal val issue : String? ="",
        @Json(name = "issueAbbr")
        internal val issueAbbr: String? ="",
        @Json(name = "openNumber")
        internal val openNumber: String? =""
    ) {
        fun getIssue(): String {
            return issue ?: ""
        }

        fun getIssueAbbr() : String{
            return issueAbbr ?: ""
        }

        fun getOpenNumber() : String{
            return openNumber ?: ""
        }
    }

    /**
     * Request body that sends only the lottery id, under the JSON key id.
     */
    class Req(@Json(name = "id") val id: Int) : ApiRequest.Body()

     /**
      * Fields do not map one to one: sealSeconds goes to leftTime, left to endTime, isBetEnabled
      * to testNumber and isEnabled to time, so check what reads GResult before changing either
      * side.
      */
     fun first() : GResult{
        val result = GResult.acquire()
        result.numbers = currentIssue
        result.simpleIssueNo = currentIssueAbbr
         result.extra1 = currentIssueAbbr
        result.leftTime = sealSeconds
        result.endTime = left
        result.status = status
        result.sealTime = sealTime
        result.testNumber = isBetEnabled
        result.time = isEnabled
        result.additionalInfo = additionalInfo
        result.currentIssueEndTime = endTime
        try {
            // Only a fully numeric issue parses; a value like "20240101-001" or one past Long
            // range throws, and GResult.acquire() keeps whatever createTime it already held.
            result.createTime = currentIssue.toLong()
        } catch (e: Exception) {
            // non-numeric issue numbers leave createTime unset
        }
        return result
    }

    /**
     * Only last-issue fields are set here, with lastOpenNumber placed in gameId, and timing fields
     * such as leftTime are not written.
     */
    fun second() : GResult{
        val result = GResult.acquire()
        result.numbers = lastIssue
        result.simpleIssueNo = lastIssueAbbr
        result.extra1 = lastIssueAbbr
        result.gameId = lastOpenNumber
        result.additionalInfo = additionalInfo
        // A value like 123 becomes createTime 123, while blank or non-numeric text throws and the
        // catch ignores it.
        try {
            result.createTime = lastIssue.toLong()
        } catch (e: Exception) {
            // non-numeric issue numbers leave createTime unset
        }
        return result
    }

}
