/*
 * Maps the home game page JSON onto Moshi-bound fields, and Req is the empty request body used to
 * ask for it. The Kotlin names actions, banners, notices and promotes differ from their wire keys.
 * Lists start empty and platformName starts blank, so any of these keys that is missing leaves
 * that default in place.
 */
package com.briderix.pie.data.bean

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class HomeGameApi {
    class Req : ApiRequest.Body()

    @Json(name = "tagList")
    var tagList: List<TagList> = listOf()

    @Json(name = "shortcutEntryList")
    var actions: List<HomeApi.Action> = listOf()

    @Json(name = "bannerList")
    var banners: List<HomeApi.Banner> = listOf()

    @Json(name = "announcementList")
    var notices: List<HomeApi.Notice> = listOf()

    @Json(name = "activityList")
    var promotes: List<HomeApi.Promote> = listOf()

    @Json(name = "platformName")
    var platformName: String = ""

    /**
     * One tag group. isShow and sortOrder stay raw integers here, so any filtering or ordering by
     * them happens in the code that reads this class.
     */
    class TagList {
        @Json(name = "id")
        var id: Int = 0

        @Json(name = "isShow")
        var isShow: Int = 0

        @Json(name = "sortOrder")
        var sortOrder: Int = 0

        @Json(name = "tagName")
        var tagName: String = ""

        @Json(name = "lotteryList")
        var lotteryList: List<HomeApi.Game> = listOf()

        @Json(name = "thirdGameList")
        var thirdGameList: List<HomeApi.Part3> = listOf()

        @Json(name = "thirdSubGameList")
        var thirdSubGameList: List<PlatformThirdSubGameConfig.Records> = listOf()

        @Json(name = "lotteryThirdList")
        var lotteryThirdList: List<HomeApi.Part3> = listOf()
    }
}
