/*
 * Models the Moshi-parsed answer to a play lookup for one lottery: a type holding plans, each plan
 * holding plays, and each play holding its odds entries. Req is the request body that carries the
 * lottery id. Play.toGPlay and OddsConfig.toGNumber turn parsed entries into the game-core GPlay
 * and GNumber objects. OddsConfig is the only Parcelable type here, and it uses a hand-written
 * Parceler whose write order must match the read order of the Parcel constructor.
 */
package com.briderix.pie.data.bean.lottery

import android.os.Parcel
import android.os.Parcelable
import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.ui.common.parseIntOrZero
import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.GPlay
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parceler
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
class QueryPlayByLotteryId {
    @Json(name = "id") var id: Int = 0
    /**
     * Properties keep these defaults when a key is missing from the JSON, so a type with no plans
     * gives an empty list rather than null.
     */
    @Json(name = "playPlanList") var playPlanList: List<PlayPlan> = emptyList()
    @Json(name = "typeName") var typeName = ""
    override fun toString(): String {
        return "QueryPlayByLotteryId(id=$id, playPlanList=$playPlanList, typeName='$typeName')"
    }

    @JsonClass(generateAdapter = true)
    class PlayPlan {
        @Json(name = "id") var id: Int = 0
        @Json(name = "planName") var planName: String = ""
        @Json(name = "playList") var playList: List<Play> = emptyList()
        override fun toString(): String {
            return "PlayPlan(id=$id, planName='$planName', playList=$playList)"
        }
    }

    @JsonClass(generateAdapter = true)
    class Play {
        @Json(name = "allUserMaxBetAmount") var allUserMaxBetAmount: Double = 0.0
        @Json(name = "betExample") var betExample = ""
        @Json(name = "categoryId") var categoryId: Int = 0
        @Json(name = "description") var description = ""
        @Json(name = "exampleDescription") var exampleDescription = ""
        @Json(name = "fullName") var fullName = ""
        @Json(name = "id") var id: Int = 0
        /**
         * Flags such as isDefaultPlay and isFloatOddsEnabled are plain Ints, kept as received
         * rather than converted to Booleans.
         */
        @Json(name = "isDefaultPlay") var isDefaultPlay: Int = 0
        @Json(name = "isFloatOddsEnabled") var isFloatOddsEnabled: Int = 0
        @Json(name = "maxUnitPrice") var maxUnitPrice: Double = 0.0
        @Json(name = "oddsConfigList") var oddsConfigList: List<OddsConfig> = emptyList()
        @Json(name = "parentId") var parentId: Int = 0
        @Json(name = "permutation35Type") var permutation35Type: Int = 0
        @Json(name = "planName") var planName = ""
        @Json(name = "playName") var playName = ""
        @Json(name = "singleUserMaxBetAmount") var singleUserMaxBetAmount: Double = 0.0
        @Json(name = "summary") var summary = ""
        @Json(name = "typeId") var typeId: Int = 0
        @Json(name = "typeName") var typeName = ""
        override fun toString(): String {
            return "Play(allUserMaxBetAmount=$allUserMaxBetAmount, betExample='$betExample', categoryId=$categoryId, description='$description', exampleDescription='$exampleDescription', fullName='$fullName', id=$id, maxUnitPrice=$maxUnitPrice, oddsConfigList=$oddsConfigList, parentId=$parentId, permutation35Type=$permutation35Type, planName='$planName', playName='$playName', singleUserMaxBetAmount=$singleUserMaxBetAmount, summary='$summary', typeId=$typeId, typeName='$typeName')"
        }

        // Line-break markers ([br] and <br>) become newlines
        fun toGPlay() = GPlay(
            id,
            fullName,
            description.replace("(\\[br])|(\\<br>)".toRegex(), "\n").replace("[br]", "\n"),
            betExample.replace("(\\[br])|(\\<br>)".toRegex(), "\n").replace("[br]", "\n"),
            exampleDescription.replace("(\\[br])|(\\<br>)".toRegex(), "\n").replace("[br]", "\n")
        )
    }

    @JsonClass(generateAdapter = true)
    @Parcelize
    class OddsConfig() : Parcelable {
        @Json(name = "awardItem") var name: String = ""
        @Json(name = "isFloatOddsEnabled") var isFloatOddsEnabled: Int = 0
        @Json(name = "maxOdds") var maxOdds: Double = 0.0
        @Json(name = "minOdds") var minOdds: Double = 0.0
        @Json(name = "number") var number: String = "0"
        /**
         * Unlike the other odds, this is nullable, so an explicit JSON null is accepted here, and
         * toGNumber falls back to 0.0 for null.
         */
        @Json(name = "floatMinOdds") var floatMinOdds: Double? = 0.0
        @Json(name = "floatMaxOdds") var floatMaxOdds: Double? = 0.0
        @Json(name = "middleOdds") var middleOdds: Double = 0.0

        /**
         * Reads fields in exactly the order write stores them: name, maxOdds, minOdds, number,
         * middleOdds. Reordering either side would shift values into the wrong fields. The
         * non-null assertions hold because name and number are non-null Strings when written.
         */
        constructor(parcel: Parcel) : this() {
            name = parcel.readString()!!
            maxOdds = parcel.readDouble()
            minOdds = parcel.readDouble()
            number = parcel.readString()!!
            middleOdds = parcel.readDouble()
        }

        override fun toString(): String {
            return "OddsConfig(name='$name', maxOdds=$maxOdds, minOdds=$minOdds, number='$number')"
        }

        /**
         * Maps fields onto GNumber under different names: name goes to code, maxOdds to payout and
         * minOdds to amount. number fills both label, as text, and period, through parseIntOrZero.
         * With number "12", label is "12" and period is the result of parsing "12". A null float
         * odds value gives a 0.0 range bound.
         */
        fun toGNumber(max: Int) = GNumber.create().apply {
            maxCount = max
            code = name
            period = number.parseIntOrZero()
            label = number
            selected = isFloatOddsEnabled
            rangeEnd = floatMaxOdds ?: 0.0
            rangeStart = floatMinOdds ?: 0.0
            payout = maxOdds
            amount = minOdds
        }

        // Only name, max/min odds, number and middle odds are parcelled
        companion object : Parceler<OddsConfig> {
            /**
             * Fields not written here, such as isFloatOddsEnabled and the float odds, come back as
             * their defaults after a parcel round trip, because create builds the object through
             * the no-arg constructor.
             */
            override fun OddsConfig.write(dest: Parcel, flags: Int) {
                with(dest) {
                    writeString(name)
                    writeDouble(maxOdds)
                    writeDouble(minOdds)
                    writeString(number)
                    writeDouble(middleOdds)
                }
            }

            override fun create(parcel: Parcel) = OddsConfig(parcel)
        }
    }

    /**
     * Request body whose id is serialized under the key "id", while toString labels the same value
     * lotteryId.
     */
    class Req(
        @Json(name = "id") val id: Int
    ) : ApiRequest.Body() {
        override fun toString(): String {
            return "Req(lotteryId=$id)"
        }
    }
}
