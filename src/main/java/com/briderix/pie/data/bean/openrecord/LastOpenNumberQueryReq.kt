/*
 * Request body holding a list of lottery ids, empty when none are given.
 */
package com.briderix.pie.data.bean.openrecord

import com.briderix.pie.data.http.ApiRequest

data class LastOpenNumberQueryReq(
        val lotteryIdList: List<Int> = emptyList()
) : ApiRequest.Body()
