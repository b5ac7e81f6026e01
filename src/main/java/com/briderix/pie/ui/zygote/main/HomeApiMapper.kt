/*
 * Turns an ApiResponse of HomeApi into an Observable of HomeApi through toObservable, a shape
 * suited to flatMap in RxJava chains.
 */
package com.briderix.pie.ui.zygote.main

import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.ui.common.toObservable
import io.reactivex.functions.Function
import io.reactivex.Observable

object HomeApiMapper : Function<ApiResponse<HomeApi>, Observable<HomeApi>> {

    override fun apply(t: ApiResponse<HomeApi>) = t.toObservable()
}
