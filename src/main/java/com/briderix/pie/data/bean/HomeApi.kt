/*
 * Maps the home screen's JSON into Kotlin objects with Moshi, binding each property to a server
 * key through @Json, so that Kotlin names such as games or part3s differ from the keys they read.
 * HomeApi holds the lists of games, shortcut entries, third-party platforms, banners,
 * announcements and activities, plus a platform name, and each nested class gives one list's
 * element shape. Every property starts at an empty string, empty list, zero or -1. Notice can turn
 * itself into a PopNotice.Data or a Page.Record, and Recently into a Game, so other screens can
 * reuse the same data. The small classes at the end extend ApiRequest.Body to form request bodies.
 */
package com.briderix.pie.data.bean

import com.briderix.pie.data.bean.announcement.PopNotice
import com.briderix.pie.data.bean.userLetter.Page
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class HomeApi {

    /**
     * Each list starts empty, so callers can iterate it before or without a populated response.
     */
    @Json(name = "hotLotteryList")
    var games = listOf<Game>()

    @Json(name = "shortcutEntryList")
    var actions = listOf<Action>()

    @Json(name = "thirdPlatformList")
    var part3s = listOf<Part3>()

    @Json(name = "bannerList")
    var banners = listOf<Banner>()

    @Json(name = "announcementList")
    var notices = listOf<Notice>()

    @Json(name = "activityList")
    var promotes = listOf<Promote>()

    @Json(name = "platformName")
    var platformName = ""


    class Game {

        @Json(name = "appLogoUrl")
        var appLogoUrl = ""

        @Json(name = "categoryId")
        var categoryId = 0

        @Json(name = "createTime")
        var createTime = ""

        @Json(name = "id")
        var id = 0

        /**
         * Starts at -1 rather than the 0 used by the other flags here, so an untouched value
         * stands apart from an explicit 0.
         */
        @Json(name = "isBetEnabled")
        var isEnabled = -1

        @Json(name = "isHot")
        var isHot = 0

        /** 0-否，1-是 */
        @Json(name = "isLiveEnabled")
        var isLiveEnabled = 0

        @Json(name = "isRecommend")
        var isRecommend = 0

        @Json(name = "logoUrl")
        var logo = ""

        @Json(name = "lotteryCycleRemark")
        var mark = ""

        /** 彩种角标 0-无，1-热，2-盘，3-算 */
        @Json(name = "lotteryLabelType")
        var lotteryLabelType = 0

        /** 角标url */
        @Json(name = "lotteryLabel")
        var lotteryLabel = ""

        @Json(name = "lotteryName")
        var name = ""

        /** 所属组，1-热门，2-官彩，3-股彩 */
        @Json(name = "lotteryType")
        var type = 0

        @Json(name = "pcLogoUrl")
        var pcLogoUrl = ""

        @Json(name = "plateType")
        var plateType = 0

        @Json(name = "recommendSortOrder")
        var recommendSortOrder = 0

        @Json(name = "sortOrder")
        var sortOrder = 0
    }


    class Action {

        @Json(name = "logoUrl")
        var logo = ""

        /**
         * The code string is kept as sent, and nothing in this class checks it against the listed
         * values.
         */
        @Json(name = "shortcutEntryCode")
        var code = ""  // sign 签到 invite 邀请好友  trial 试玩  bank 银行卡

        @Json(name = "id")
        var id = 0L

        @Json(name = "shortcutEntryName")
        var name = ""

        @Json(name = "sortOrder")
        var sortOrder = 0
    }


    class Part3 {

        @Json(name = "appLogoUrl")
        var appLogoUrl = ""

        @Json(name = "createTime")
        var createTime = ""

        @Json(name = "id")
        var id = 0

        @Json(name = "isEnabled")
        var isEnabled = -1

        @Json(name = "isHot")
        var isHot = -1

        @Json(name = "isRecommend")
        var isRecommend = 0

        @Json(name = "pcLogoUrl")
        var pcLogoUrl = ""

        @Json(name = "recommendSortOrder")
        var recommendSortOrder = 0

        @Json(name = "sortOrder")
        var sortOrder = 0

        @Json(name = "thirdGameCode")
        var code = ""

        @Json(name = "thirdGameLogoUrl")
        var logo = ""

        @Json(name = "thirdGameName")
        var name = ""

        @Json(name = "thirdGameTypeId")
        var thirdGameTypeId = 0
    }


    class Banner {

        @Json(name = "appUrl")
        var url = ""

        @Json(name = "appImageUrl")
        var imageUrl = ""

        @Json(name = "id")
        var id = 0L

        @Json(name = "name")
        var name = ""

        @Json(name = "sortOrder")
        var sortOrder = 0

        /** 跳转类型 1-网页 2-彩票大厅 3-官彩 4-股彩 5-彩种 6-任务大厅 7-优惠活动 8-奖励大厅 9-三方游戏 10-游戏分类 */
        @Json(name = "type")
        var type = 0

        /** 跳转到该活动/彩种 id */
        @Json(name = "targetId")
        var targetId = 0L
    }


    class Notice {

        @Json(name = "content")
        var content = ""

        /** 是否弹窗，0-否，1-是 */
        @Json(name = "isPopup")
        var isPopup = -1

        @Json(name = "isRoll")
        var isRoll = -1

        @Json(name = "rollContent")
        var rollContent = ""

        @Json(name = "id")
        var id = 0L

        @Json(name = "title")
        var title = ""

        @Json(name = "updateTime")
        var updateTime = ""


        /**
         * If content is empty, rollContent is used instead: content "" with rollContent "Hi" gives
         * "Hi". updateTime goes into createTime, and the Long id is narrowed with toInt(), which
         * keeps only its low 32 bits.
         */
        fun toPopNotice() = PopNotice.Data().also {
            it.content = if (content.isEmpty()) rollContent else content
            it.createTime = updateTime
            it.id = id.toInt()
            it.isPopup = isPopup
            it.title = title
        }


        /**
         * Uses the same content fallback and id narrowing as toPopNotice. The record is set as
         * unread (readed 0) with platformId 0, and isPopup is copied into popup.
         */
        fun toRecord() = Page.Record().also {
            it.content = if (content.isEmpty()) rollContent else content
            it.createTime = updateTime
            it.id = id.toInt()
            it.readed = 0
            it.popup = isPopup
            it.platformId = 0
            it.title = title
        }
    }


    class Promote {

        @Json(name = "activityName")
        var name = ""

        @Json(name = "description")
        var description: String? = null   // 活动描述，null或者为空，展示活动名称

        /**
         * Nullable even though it defaults to "", so a JSON null can be read here as well as a
         * string.
         */
        @Json(name = "appBigImgUrl")
        var largeLogo: String? = ""

        @Json(name = "appSmallImgUrl")
        var smallLogo = ""

        /**
         * Like the other enable flags, this starts at -1 until the server sends a value.
         */
        @Json(name = "isEnabled")
        var isEnabled = -1

        /** 开始时间格式：yyyy-MM-dd HH:mm:ss */
        @Json(name = "startTime")
        var startTime = ""

        /** 结束时间格式：yyyy-MM-dd HH:mm:ss */
        @Json(name = "endTime")
        var endTime = ""

        @Json(name = "id")
        var id = 0L

        @Json(name = "sortOrder")
        var sortOrder = 0
    }


    class Recently {

        @Json(name = "categoryId")
        var categoryId = 0

        @Json(name = "currentIssueNo")
        var currentIssue = ""

        @Json(name = "id")
        var id = 0

        @Json(name = "isBetEnabled")
        var isEnabled = -1

        @Json(name = "logoUrl")
        var logoUrl = ""

        @Json(name = "lotteryCycleRemark")
        var mark = ""

        @Json(name = "lotteryName")
        var name = ""

        @Json(name = "plateType")
        var plateType = 0

        @Json(name = "remainingTime")
        var timer = 0L

        @Json(name = "lotteryType")
        var type = 0


        /**
         * Copies only eight fields. The rest keep Game's defaults, for example isHot 0, sortOrder
         * 0 and lotteryLabel "", while currentIssue and timer have no Game counterpart and are
         * dropped.
         */
        fun toGame() = Game().also {
            it.id = id
            it.isEnabled = isEnabled
            it.mark = mark
            it.name = name
            it.logo = logoUrl
            it.type = type
            it.plateType = plateType
            it.categoryId = categoryId
        }
    }


    /**
     * Has no fields of its own, so it sends only what ApiRequest.Body supplies.
     */
    class Req : ApiRequest.Body()


    /**
     * If the caller gives no size, 5 is sent.
     */
    class ShotcutReq(val size: Int = 5) : ApiRequest.Body()


    /**
     * Stays null unless the caller passes a type id.
     */
    class ThirdGameReq(val thirdGameTypeId: Int? = null) : ApiRequest.Body()


    /**
     * type is computed from roomId when it is not passed: roomId null gives 0 (hall), and roomId
     * 12 gives 1 (in a room). Because it is only a default, a caller can still pass type directly
     * and override this rule.
     */
    data class HeartbeatReq(
        /** 场次 id（大厅不需要传） */
        val roomId: Int?,

        /** 在房间内 1、大厅 0 */
        val type: Int = if (roomId == null) 0 else 1
    ) : ApiRequest.Body()
}
