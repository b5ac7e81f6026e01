/*
 * Synchronous Retrofit helper: executes the call and returns its body, throwing HttpException
 * whenever that body is null.
 */
package com.briderix.repo.request

import retrofit2.Call
import retrofit2.HttpException

/**
 * Runs a call on the calling thread and gives its parsed body; an HTTP error status throws
 * HttpException.
 */
object RequestHelper {

    @JvmStatic
    fun <T> parseResponse(call: Call<T>): T {
        val response = call.execute()
        return response.body() ?: throw HttpException(response)
    }
}
