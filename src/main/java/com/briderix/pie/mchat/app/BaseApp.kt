/*
 * Keeps the application context in a static field so code without a Context can reach it. instance
 * is unset until onCreate runs.
 */
package com.briderix.pie.mchat.app

import android.annotation.SuppressLint
import android.content.Context
import androidx.multidex.MultiDexApplication

open class BaseApp : MultiDexApplication() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: Context
    }

    override fun onCreate() {
        super.onCreate()
        instance = this.applicationContext
    }
}
