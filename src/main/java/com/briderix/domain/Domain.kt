/*
 * Keeps app-wide session state in one singleton: LiveData flags that others observe, and plain
 * fields that apiRequestHeader copies into each request header.
 */
package com.briderix.domain

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.briderix.domain.enties.User

object Domain {

    /**
     * Must be set before it is first read, or lateinit access throws.
     */
    lateinit var app: Application

    /**
     * Created on first access, already holding a default User.
     */
    val user by lazy { MutableLiveData<User>(User()) }

    val isAppInForeground by lazy { MutableLiveData<Boolean>(false) }

    val isLogin by lazy { MutableLiveData<Boolean>(false) }

    val isNetworkConnected by lazy { MutableLiveData<Boolean>(false) }

    val isTrial by lazy { MutableLiveData<Boolean>(false) }

    /**
     * 0 => false
     * 1 => true
     * default => false
     */
    var gzipEnabled = 0

    var platformId: Long = 0

    var apiToken = ""

    var deviceCode = "deviceCode"

    var auxiliaryCode = "auxiliaryCode"

    var appVersion = ""

    var deviceOS = ""

}
