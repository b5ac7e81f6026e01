/*
 * Forwards every OkHttp log line to the logger tagged OkHttp3.
 */
package com.briderix.pie.di

import logging.core.logger
import okhttp3.logging.HttpLoggingInterceptor

internal object OkHttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        logger("OkHttp3").log(message)
    }
}
