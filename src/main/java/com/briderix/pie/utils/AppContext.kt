/*
 * Holds the application in a lateinit field behind a read-only getter; setApplication may be
 * called again, and the last value wins.
 */
package com.briderix.pie.utils

import android.app.Application

/**
 * The running Application, set by MyApp.onCreate; reading it before then throws.
 */
object AppContext {

    private lateinit var app: Application

    val application: Application get() = app

    @JvmStatic
    fun setApplication(application: Application) {
        app = application
    }
}
