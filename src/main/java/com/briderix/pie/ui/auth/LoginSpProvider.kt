/*
 * Function object that returns the app component's SharedPreferences, looked up again on every
 * invoke call.
 */
package com.briderix.pie.ui.auth

import android.content.SharedPreferences
import com.briderix.pie.MyApp

internal object LoginSpProvider : () -> SharedPreferences {
    override fun invoke() = MyApp.appComponent.sharedPreferences()
}
