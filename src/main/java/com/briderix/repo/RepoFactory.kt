/*
 * Retrofit converter factory that unwraps the response envelope: for a declared type X it fetches
 * the later factories' converter for ApiResponse<X> and returns one that checks the status and
 * yields only the data.
 */
package com.briderix.repo

import com.briderix.arch.data.SourceException
import com.briderix.pie.data.http.ApiResponse
import com.squareup.moshi.Types
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Lets a DataService call declare the data it wants (a suspend fun returning X) rather than
 * ApiResponse<X>: the body is read as ApiResponse<X> by the next converter and its data returned;
 * a failed response throws SourceException with the server's message and code.
 */
class RepoFactory private constructor() : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit)
    : Converter<ResponseBody, *>? {
        // A declared ApiResponse is handed on unchanged, so an envelope is never wrapped in a
        // second one.
        if (Types.getRawType(type) == ApiResponse::class.java) return null
        // Passing this makes Retrofit search only the factories registered after this one.
        val envelope = retrofit.nextResponseBodyConverter<ApiResponse<Any>>(
            this, Types.newParameterizedType(ApiResponse::class.java, type), annotations)
        return Converter<ResponseBody, Any?> { body ->
            val response = envelope.convert(body)!!
            if (!response.status()) throw SourceException(response.message(), response.code())
            response.data()
        }
    }

    companion object {
        @JvmStatic
        fun create() = RepoFactory()
    }
}
