/*
 * Turns an ApiResponse holding a list of HomeApi.Recently into an Observable of that list through
 * toObservable, suited to flatMap in RxJava chains.
 */
package com.briderix.pie.ui.zygote.main

import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.ui.common.toObservable
import io.reactivex.functions.Function
import io.reactivex.Observable

object RecentlyListMapper : Function<ApiResponse<List<HomeApi.Recently>>, Observable<List<HomeApi.Recently>>> {

    override fun apply(t: ApiResponse<List<HomeApi.Recently>>) = t.toObservable()
}
