/*
 * Times each call from proceed until its response comes back and logs the URL when that took too
 * long.
 */
package com.briderix.pie.data.http

import com.briderix.pie.di.OkHttpLogger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs a warning for a call that takes longer than [SLOW_MILLIS]; the response passes unchanged.
 */
class WarnIfSlowInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val start = System.nanoTime()
        val response = chain.proceed(chain.request())
        // Integer division truncates, so 3,000,900,000 ns becomes 3000 ms, which the strict
        // comparison below does not log, while 3001 ms is logged.
        val tookMs = (System.nanoTime() - start) / 1_000_000
        if (tookMs > SLOW_MILLIS) {
            OkHttpLogger.log("Slow request (${tookMs} ms): ${chain.request().url()}")
        }
        return response
    }

    companion object {
        const val SLOW_MILLIS = 3_000L
    }
}
