/*
 * Maps a draw result from JSON and converts it into the GResult structure used by the game code.
 * Req and LastReq are request bodies keyed by a game id or a lottery id.
 */
package com.briderix.pie.data.bean.lottery

import com.briderix.pie.data.bean.update.AdditionalInfo
import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.ui.game.IpPacket
import com.briderix.pie.ui.game.core.GResult
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator builds a dedicated adapter for this class instead of relying on
 * reflection.
 */
@JsonClass(generateAdapter = true)
class Result120 {
    @Json(name = "additionalInfo")
    var additionalInfo: AdditionalInfo? = null
    @Json(name = "categoryId")
    var categoryId: Int = 0
    @Json(name = "lotteryId")
    var gameId: Int = 0  //彩种
    @Json(name = "issueNo")
    var issue: String = ""         //期号
    @Json(name = "simpleIssueNo")
    var simpleIssueNo: String = ""         //简易期号


    @Json(name = "openNumber")
    var numbers: String = ""      //开奖结果

    @Json(name = "createTime")
    var createTime: String? = ""
    @Json(name = "collectTime")
    var collectTime: String? = ""
    @Json(name = "testNumber")
    var testNumber: String? = ""

    @Json(name = "parentOpenNumber")
    var parentOpenNumber: String? = ""
    @Json(name = "currentIssueEndTime")
    var currentIssueEndTime: String = ""   //结束时间

    /**
     * 转为开奖游戏数据结构
     */
    fun toGResult(): GResult {
        // Fills the object returned by GResult.acquire() with values from this result.
        return GResult.acquire().apply {
            issueIndex = this@Result120.gameId
            numbers = this@Result120.issue
            extra1 = this@Result120.simpleIssueNo
            simpleIssueNo = this@Result120.simpleIssueNo
            createTime = this@Result120.issue.toLong()
            gameId = this@Result120.numbers
            // Only the end-time conversion is guarded: any exception from IpPacket.toTimeMillis
            // yields 0L instead of aborting the whole conversion.
            val blockTime = try {
                IpPacket.toTimeMillis(this@Result120.currentIssueEndTime)
            } catch (e: Exception) {
                0L
            }
            // The explicit this. is required because the local blockTime shadows the property;
            // without it, the assignment would target the local val and fail to compile.
            this.blockTime = blockTime
            // Nullable source strings fall back to empty strings, so extra2, extra3 and issue are
            // not set to null here.
            extra2 = this@Result120.testNumber ?: ""
            extra3 = this@Result120.createTime ?: ""
            additionalInfo = this@Result120.additionalInfo
            issue = this@Result120.parentOpenNumber ?: ""
        }
    }


    data class Req(
        @Json(name = "id")
        val gameId: Int
    ) : ApiRequest.Body()


    data class LastReq(
        val lotteryId: Int
    ) : ApiRequest.Body()
}
