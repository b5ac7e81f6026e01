/*
 * Wraps the recordList array of bet summaries and defaults to an empty list.
 */
package com.briderix.pie.data.bean.lottery

import com.squareup.moshi.Json

class UserBetCountAndBetAmountList {
    @Json(name="recordList") var recordList : List<UserBetCountAndBetAmountSummary> = listOf()
}
