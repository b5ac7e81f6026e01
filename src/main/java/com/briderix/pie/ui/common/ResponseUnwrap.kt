/*
 * Converts ApiResponse values into Rx streams and Sources. unwrapResponse is the one that checks
 * for maintenance first; the others pass straight through to flatMap and errorSource.
 */
package com.briderix.pie.ui.common

import com.briderix.arch.data.Source
import com.briderix.pie.data.bean.maintain.MaintainInfo
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.ui.zygote.main.MainViewModel
import io.reactivex.Observable

/** Body code with which the server refuses every call while the platform is under maintenance. */
const val CODE_MAINTENANCE = 503

/**
 * The response's data as a stream, like [flatMap]; maintenance ends it with
 * [MainViewModel.MaintainException] carrying the server's notice. The page urls of the maintenance
 * data are not readable through a response typed for another api, so they stay null.
 */
fun <T> ApiResponse<T>.unwrapResponse(): Observable<T> {
    // The code check runs before flatMap, so a maintenance answer always surfaces as a
    // MaintainException and never as an ordinary failure.
    if (code() == CODE_MAINTENANCE) {
        return Observable.error(MainViewModel.MaintainException(MaintainInfo(null, null, message())))
    }
    return flatMap()
}

/** The error as an error Source, the same as [errorSource]. */
fun <T> Throwable.toErrorSource(): Source<T> = errorSource()

/** The response's data as a stream, or its failure as an error, the same as [flatMap]. */
fun <T> ApiResponse<T>.toObservable(): Observable<T> = flatMap()

/**
 * A top-level function taking ApiResponse compiles to the same static signature as the
 * toObservable extension above, so it needs its own JVM name.
 */
@JvmName("toObservableOf")
fun <T> toObservable(response: ApiResponse<T>): Observable<T> = response.flatMap()
