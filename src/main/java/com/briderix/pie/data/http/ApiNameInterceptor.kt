/*
 * Runs on every outgoing call. It copies the body into an okio Buffer, rewrites only the first
 * apiName match with a regex, and rebuilds the request only when the text actually changed.
 */
package com.briderix.pie.data.http

import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

/**
 * Each DataService path is the api name of its call (see DataService); requests are built without
 * knowing it, so this writes the path's last segment into the JSON header's apiName before the
 * request goes out. Bodies without an apiName (multipart uploads) go out unchanged.
 */
class ApiNameInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body()
        if (body?.contentType()?.subtype() != "json") return chain.proceed(request)
        val apiName = request.url().pathSegments().last()
        val json = Buffer().also { body.writeTo(it) }.readUtf8()
        val named = API_NAME.replaceFirst(json, "\"apiName\":\"$apiName\"")
        if (named == json) return chain.proceed(request)
        return chain.proceed(request.newBuilder()
            .method(request.method(), RequestBody.create(body.contentType(), named))
            .build())
    }

    private companion object {
        /**
         * Matches a JSON string value, allowing escaped quotes, or a literal null, with any
         * whitespace around the colon; for a path ending in /login, "apiName" : null becomes
         * "apiName":"login".
         */
        val API_NAME = Regex("\"apiName\"\\s*:\\s*(\"(?:[^\"\\\\]|\\\\.)*\"|null)")
    }
}
