/*
 * Wraps the ApiResponse flatMap extension in an RxJava Function, so loadLotteries can pass it to
 * Observable.flatMap to turn each lottery-list response into an Observable.
 */
package com.briderix.pie.ui.zygote.main

import com.briderix.pie.data.bean.lottery.QueryAllLottery
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.ui.common.flatMap
import io.reactivex.Observable
import io.reactivex.functions.Function

object LotteryListExtractor : Function<ApiResponse<List<QueryAllLottery>>, Observable<List<QueryAllLottery>>> {
    override fun apply(it: ApiResponse<List<QueryAllLottery>>): Observable<List<QueryAllLottery>> {
        return it.flatMap()
    }
}
