/*
 * Turns an ApiResponse of UserOnline into an Observable of UserOnline through toObservable, a
 * shape suited to flatMap in RxJava chains.
 */
package com.briderix.pie.ui.zygote.main

import com.briderix.pie.data.bean.UserOnline
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.ui.common.toObservable
import io.reactivex.functions.Function
import io.reactivex.Observable

object UserOnlineMapper : Function<ApiResponse<UserOnline>, Observable<UserOnline>> {

    override fun apply(t: ApiResponse<UserOnline>) = t.toObservable()
}
