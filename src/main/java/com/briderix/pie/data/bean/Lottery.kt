/*
 * Describes one lottery as decoded from JSON: its name, three logo URLs, type, category, labels
 * and ordering values.
 */
package com.briderix.pie.data.bean

import com.squareup.moshi.Json

class Lottery {
    @Json(name = "id") var id: Int = -1
    @Json(name = "lotteryName") var lotteryName: String = ""
    @Json(name = "logoUrl") var logoUrl: String = ""
    @Json(name = "appLogoUrl") var appLogoUrl: String = ""
    @Json(name = "pcLogoUrl") var pcLogoUrl: String = ""
    @Json(name = "lotteryType") var lotteryType: Int = -1
    /**
     * categoryId is an Int, the same type as the id of LobbyNative and LobbyPart3.
     */
    @Json(name = "categoryId") var categoryId: Int = -1
    @Json(name = "sortOrder") var sortOrder: Int = -1
    @Json(name = "lotteryLabelType") var lotteryLabelType: Int = -1
    @Json(name = "lotteryCycleRemark") var lotteryCycleRemark: String = ""
    @Json(name = "lotteryLabel") var lotteryLabel: String = ""
    /**
     * These flags are typed Int rather than Boolean, so readers compare numbers, and -1 is the
     * initial value.
     */
    @Json(name = "isRecommend") var isRecommend: Int = -1
    @Json(name = "isBetEnabled") var isBetEnabled: Int = -1
    @Json(name = "isLiveEnabled") var isLiveEnabled: Int = -1
    @Json(name = "plateType") var plateType: Int = -1
    @Json(name = "recommendSortOrder") var recommendSortOrder: Int = -1
}
