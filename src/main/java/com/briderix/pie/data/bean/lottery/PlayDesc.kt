/*
 * Models a named group of plays. Each Core pairs a display name with its description text.
 */
package com.briderix.pie.data.bean.lottery

import com.squareup.moshi.Json

class PlayDesc {

    @Json(name = "typeName")
    var typeName: String = ""


    /**
     * The Kotlin name list differs from the JSON key playPlanList that fills it.
     */
    @Json(name = "playPlanList")
    var list: List<Core> = listOf()


    class Core {

        @Json(name = "description")
        var description: String = ""

        @Json(name = "playShowName")
        var playShowName: String = ""

        override fun toString(): String {
            return "Core(description='$description', playShowName='$playShowName')"
        }

    }

    /**
     * Putting list in the string calls each Core's toString, so every entry's fields appear.
     */
    override fun toString(): String {
        return "PlayDesc(typeName='$typeName', list=$list)"
    }
}
