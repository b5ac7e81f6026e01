/*
 * Reads the active network's DNS servers from the connectivity service, through the application
 * held by AppContext.
 */
package com.briderix.pie.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * DNS 工具类
 */
object DnsUtils {

    /**
     * The DNS servers of the active network, comma separated. Throws when there is no active
     * network or it names no server, so the caller falls back to its default.
     */
    @JvmStatic
    fun getDnsServers(): String {
        // AppContext must be set before this call, or reading the application throws.
        val cm = AppContext.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork ?: throw IllegalStateException("no active network")
        val servers = cm.getLinkProperties(network)?.dnsServers.orEmpty()
        if (servers.isEmpty()) throw IllegalStateException("no dns server")
        // A server without a host address joins as an empty string between the commas.
        return servers.joinToString(",") { it.hostAddress ?: "" }
    }
}
