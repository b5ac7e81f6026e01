/*
 * Turns an ApiResponse of Page into an Observable of Page through toObservable, a shape suited to
 * flatMap in RxJava chains.
 */
package com.briderix.pie.ui.zygote.main

import com.briderix.pie.data.bean.userLetter.Page
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.ui.common.toObservable
import io.reactivex.functions.Function
import io.reactivex.Observable

object PageMapper : Function<ApiResponse<Page>, Observable<Page>> {

    override fun apply(t: ApiResponse<Page>) = t.toObservable()
}
