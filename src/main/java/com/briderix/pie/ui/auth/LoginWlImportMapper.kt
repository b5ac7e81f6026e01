/*
 * Rx flatMap function that turns an ApiResponse<WlImportTips> into an Observable of WlImportTips
 * by passing it to the shared toObservable extension.
 */
package com.briderix.pie.ui.auth

import com.briderix.pie.data.bean.wchat.WlImportTips
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.ui.common.toObservable
import io.reactivex.functions.Function
import io.reactivex.Observable

internal object LoginWlImportMapper : Function<ApiResponse<WlImportTips>, Observable<WlImportTips>> {
    override fun apply(it: ApiResponse<WlImportTips>) = it.toObservable()
}
