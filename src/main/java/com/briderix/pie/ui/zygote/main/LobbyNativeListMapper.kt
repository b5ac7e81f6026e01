/*
 * Turns an ApiResponse holding a LobbyNative list into an Observable of that list through
 * toObservable, suited to flatMap in RxJava chains.
 */
package com.briderix.pie.ui.zygote.main

import com.briderix.pie.data.bean.LobbyNative
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.ui.common.toObservable
import io.reactivex.functions.Function
import io.reactivex.Observable

object LobbyNativeListMapper : Function<ApiResponse<List<LobbyNative>>, Observable<List<LobbyNative>>> {

    override fun apply(t: ApiResponse<List<LobbyNative>>) = t.toObservable()
}
