/*
 * Fetches the CDN domain lists from the data service on a background thread and stores them in
 * shared preferences. HTTP domains go under "server_cdn" and MQTT domains under "mqtt_cdn". Each
 * call to updateCdn asks the previous task to cancel before it submits a new one. Errors are
 * logged and not thrown, and a response code other than 1 shows the response message.
 */
package com.briderix.pie.data

import android.annotation.SuppressLint
import androidx.core.content.edit
import com.briderix.arch.common.toast.showDefault
import com.briderix.pie.MyApp
import com.briderix.pie.data.bean.CdnReq
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.utils.tools.DateUtils
import com.briderix.repo.request.RequestHelper
import logging.error.ErrorLogger
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.FutureTask

@SuppressLint("CheckResult")
object CdnSyncRunner {
    /**
     * Holds the latest task so that the next call can cancel it.
     */
    private var cdnSyncFuture: FutureTask<Unit>? = null
    /**
     * Because there is one thread, tasks run one at a time in the order they were submitted.
     */
    private val executor = Executors.newSingleThreadExecutor()

    fun updateCdn() {
        // A queued task that is cancelled never runs. A running one is interrupted.
        cdnSyncFuture?.cancel(true)
        cdnSyncFuture = FutureTask<Unit>(Callable {
            try {
                val dataService = MyApp.appComponent.dataService()
                val sp = MyApp.appComponent.sharedPreferences()
                val response = RequestHelper.parseResponse(dataService.queryCdnDomain(CdnReq().toApiRequest()))
                if (response.body.code == 1) {
                    // An empty list becomes null here, so it never replaces a stored set with an
                    // empty one.
                    val httpDomainNames = response.body.data?.httpDomainNames?.takeIf { it.isNotEmpty() }
                    if (httpDomainNames != null) {
                        DateUtils.removeDuplicates(httpDomainNames)
                        // toSet drops any repeated entries. The edit block applies its changes
                        // asynchronously.
                        sp.edit { putStringSet("server_cdn", httpDomainNames.toSet()) }
                    }

                    val mqttDomainNames = response.body.data?.mqttDomainNames?.takeIf { it.isNotEmpty() }
                    if (mqttDomainNames != null) {
                        DateUtils.removeDuplicates(mqttDomainNames)
                        sp.edit { putStringSet("mqtt_cdn", mqttDomainNames.toSet()) }
                    }
                } else showDefault(response.message())
            } catch (e: Exception) {
                // Failures from the network or preferences end here, so the executor thread keeps
                // working.
                ErrorLogger.registerError(e)
            }
        })
        executor.submit(cdnSyncFuture)
    }
}
