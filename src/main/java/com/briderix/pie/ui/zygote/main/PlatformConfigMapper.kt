/*
 * Turns an ApiResponse of PlatformThirdSubGameConfig into an Observable of that config through
 * toObservable, a shape suited to flatMap in RxJava chains.
 */
package com.briderix.pie.ui.zygote.main

import com.briderix.pie.data.bean.PlatformThirdSubGameConfig
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.ui.common.toObservable
import io.reactivex.functions.Function
import io.reactivex.Observable

object PlatformConfigMapper : Function<ApiResponse<PlatformThirdSubGameConfig>, Observable<PlatformThirdSubGameConfig>> {

    override fun apply(t: ApiResponse<PlatformThirdSubGameConfig>) = t.toObservable()
}
