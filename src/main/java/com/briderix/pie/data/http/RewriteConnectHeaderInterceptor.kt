/*
 * OkHttp interceptor that, in non-debuggable builds, stamps every outgoing request with a `reqTid`
 * header built from the current time and random characters. Debuggable builds forward the request
 * untouched.
 */
package com.briderix.pie.data.http

import com.briderix.arch.isDebuggable
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Date
import java.util.UUID

/**
 *  重写连接头
 */
class RewriteConnectHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // Debuggable builds skip the header and pass the original request through.
        if (isDebuggable) {
            val response = chain.proceed(request)
            return response
        }



        val builder = request.newBuilder()
        // Value is epoch milliseconds, a dash, and the last 12 characters of a random UUID (its
        // final hex group), e.g. `<millis>-a1b2c3d4e5f6`; header() replaces any existing reqTid.
        builder.header("reqTid", "${Date().time}-${UUID.randomUUID().toString().run { substring(this.length - 12) }}")
        request = builder.build()

        val response = chain.proceed(request)

        return response
    }
}
