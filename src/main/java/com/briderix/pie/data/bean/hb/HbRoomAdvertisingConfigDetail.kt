/*
 * Mutable Moshi bean for a room's advertising settings; every field has a default, so keys missing
 * from the JSON keep it.
 */
package com.briderix.pie.data.bean.hb

import com.squareup.moshi.Json

class HbRoomAdvertisingConfigDetail {
    @Json(name = "advertisingInterval")
    var advertisingInterval: Int = 0

    @Json(name = "advertisingText")
    var advertisingText: String = ""

    @Json(name = "id")
    var id: Int = 0

    /**
     * The isShow fields are Int flags rather than Booleans, each defaulting to 0.
     */
    @Json(name = "isShowAdvertising")
    var isShowAdvertising: Int = 0

    @Json(name = "isShowRegisterIcon")
    var isShowRegisterIcon: Int = 0

    @Json(name = "isShowShareCommissionIcon")
    var isShowShareCommissionIcon: Int = 0

    @Json(name = "isShowShareFriendIcon")
    var isShowShareFriendIcon: Int = 0

    @Json(name = "jumpPage")
    var jumpPage: String = ""

    @Json(name = "jumpType")
    var jumpType: Int = 0

    @Json(name = "platformId")
    var platformId: Int = 0
}
