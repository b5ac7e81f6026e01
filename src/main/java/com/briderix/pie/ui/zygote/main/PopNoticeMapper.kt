/*
 * Turns an ApiResponse of PopNotice into an Observable of PopNotice through toObservable, a shape
 * suited to flatMap in RxJava chains.
 */
package com.briderix.pie.ui.zygote.main

import com.briderix.pie.data.bean.announcement.PopNotice
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.ui.common.toObservable
import io.reactivex.functions.Function
import io.reactivex.Observable

object PopNoticeMapper : Function<ApiResponse<PopNotice>, Observable<PopNotice>> {

    override fun apply(t: ApiResponse<PopNotice>) = t.toObservable()
}
