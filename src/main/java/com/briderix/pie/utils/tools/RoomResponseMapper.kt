/*
 * Singleton RxJava Function, suited to flatMap, that converts an ApiResponse<HbRoomInfo.Room> into
 * an Observable<HbRoomInfo.Room> with the toObservable extension.
 */
package com.briderix.pie.utils.tools

import com.briderix.pie.data.bean.hb.HbRoomInfo
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.ui.common.toObservable
import io.reactivex.Observable
import io.reactivex.functions.Function

object RoomResponseMapper : Function<ApiResponse<HbRoomInfo.Room>, Observable<HbRoomInfo.Room>> {
    override fun apply(t: ApiResponse<HbRoomInfo.Room>): Observable<HbRoomInfo.Room> = t.toObservable()
}
