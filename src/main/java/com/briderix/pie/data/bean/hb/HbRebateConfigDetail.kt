/*
 * Holds the per-level rebate bands as Moshi fills them.
 */
package com.briderix.pie.data.bean.hb

import com.squareup.moshi.Json

/**
 * The rebate rule of red-envelope play, one HbRebateConfig per level.
 */
class HbRebateConfigDetail {

    /** From minBetAmount (inclusive) to maxBetAmount (exclusive) the rebate is rebateRate percent. */
    class HbRebateConfig {
        @Json(name = "level") var level: Int = 0
        @Json(name = "minBetAmount") var minBetAmount: Double = 0.0
        @Json(name = "maxBetAmount") var maxBetAmount: Double = 0.0
        /**
         * Example: min 100, max 500 and rate 1 give a 1 percent rebate on bets from 100 up to just
         * under 500.
         */
        @Json(name = "rebateRate") var rebateRate: Double = 0.0
    }
}
