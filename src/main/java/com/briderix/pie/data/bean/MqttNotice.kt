/*
 * Holds one JSON notice payload that Moshi maps by the @Json key names: type, title, content and
 * description at the top level, and the details in the nested Data object. Data can turn itself
 * into two separate record types, the announcement Page.Record and the userLetter Page.Record.
 * Callers read the notice fields and then call either toRecord or toStationRecord on data to get
 * the record shape they need.
 */
package com.briderix.pie.data.bean

import com.briderix.pie.data.bean.userLetter.Page
import com.squareup.moshi.Json

class MqttNotice {

    @Json(name = "noticeType")
    val noticeType: Int = -1

    @Json(name = "noticeTitle")
    val noticeTitle: String = ""

    @Json(name = "noticeContent")
    val noticeContent: String = ""

    @Json(name = "data")
    var data: Data = Data()

    @Json(name = "description")
    val description: String = ""

    /**
     * Its numeric fields start at -1 and its non-null strings start empty; only the three nullable
     * fields below start as null.
     */
    class Data {


        var giveAmount: String? = null

        var remark: String? = null

        var type: String? = null


        @Json(name = "id")
        var id: Long = -1

        @Json(name = "isPopup")
        var isPopup: Int = -1

        @Json(name = "isPush")
        var isPush: Int = -1

        @Json(name = "platformId")
        var platformId: Long = -1

        @Json(name = "senderId")
        var senderId: Long = -1

        @Json(name = "content")
        var content: String = ""

        @Json(name = "createTime")
        var createTime: String = ""

        @Json(name = "updateTime")
        var updateTime: String = ""

        @Json(name = "title")
        var title: String = ""


        @Json(name = "userId")
        var userId: String = ""

        @Json(name = "lotteryName")
        var lotteryName: String = ""

        @Json(name = "lotteryId")
        var lotteryId: String = ""

        @Json(name = "winAmount")
        var winAmount: String = ""

        @Json(name = "totalGaveMount")
        var totalGaveMount: String = ""

        @Json(name = "dealOrderNo")
        var dealOrderNo: String = ""

        @Json(name = "isSplit")
        var isSplit: Int = -1

        @Json(name = "amount")
        var amount: String = ""

        var message: String = ""

        var status: Int = -1

        /**
         * Maps this data into the announcement record. createTime is taken from updateTime, not
         * createTime. id and platformId are narrowed by toInt(), which keeps the low 32 bits: -1
         * stays -1, but 4294967297 becomes 1.
         */
        fun toRecord(): com.briderix.pie.data.bean.announcement.Page.Record {
            // Inside apply, the receiver is the new Record, so this alias is the way to reach the
            // source fields.
            val it = this
            return com.briderix.pie.data.bean.announcement.Page.Record().apply {
                content = it.content
                createTime = it.updateTime
                id = it.id.toInt()
                isPopup = it.isPopup
                platformId = it.platformId.toInt()
                title = it.title
            }
        }


        /**
         * Uses the same mapping as toRecord, with the same updateTime source and Int narrowing,
         * but targets the userLetter record. isPopup goes to popup, and readed is set as below.
         */
        fun toStationRecord(): Page.Record {
            val it = this
            return Page.Record().apply {
                content = it.content
                createTime = it.updateTime
                id = it.id.toInt()
                // Always 0 here, whatever the incoming data holds.
                readed = 0
                popup = it.isPopup
                platformId = it.platformId.toInt()
                title = it.title
            }
        }


    }
}
