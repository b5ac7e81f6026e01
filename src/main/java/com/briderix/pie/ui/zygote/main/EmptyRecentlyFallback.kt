/*
 * Maps any error to an empty Recently list, so a stream using it as a fallback emits an empty list
 * instead of failing.
 */
package com.briderix.pie.ui.zygote.main

import com.briderix.pie.data.bean.HomeApi
import io.reactivex.functions.Function

object EmptyRecentlyFallback : Function<Throwable, List<HomeApi.Recently>> {

    override fun apply(t: Throwable) = emptyList<HomeApi.Recently>()
}
