/*
 * Singleton RxJava Function, suited to flatMap, that turns an ApiResponse<JoinHbRoom> into an
 * Observable<JoinHbRoom> through the toObservable extension.
 */
package com.briderix.pie.utils.tools

import com.briderix.pie.data.bean.hb.JoinHbRoom
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.ui.common.toObservable
import io.reactivex.Observable
import io.reactivex.functions.Function

object JoinRoomResponseMapper : Function<ApiResponse<JoinHbRoom>, Observable<JoinHbRoom>> {
    override fun apply(t: ApiResponse<JoinHbRoom>): Observable<JoinHbRoom> = t.toObservable()
}
