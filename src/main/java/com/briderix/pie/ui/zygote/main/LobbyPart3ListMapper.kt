/*
 * Turns an ApiResponse holding a LobbyPart3 list into an Observable of that list through
 * toObservable, for flatMap in RxJava chains.
 */
package com.briderix.pie.ui.zygote.main

import com.briderix.pie.data.bean.LobbyPart3
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.ui.common.toObservable
import io.reactivex.functions.Function
import io.reactivex.Observable

object LobbyPart3ListMapper : Function<ApiResponse<List<LobbyPart3>>, Observable<List<LobbyPart3>>> {

    override fun apply(t: ApiResponse<List<LobbyPart3>>) = t.toObservable()
}
