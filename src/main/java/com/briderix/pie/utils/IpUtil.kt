/*
 * Scans the device's own network interfaces for an IPv4 address, with no network request.
 */
package com.briderix.pie.utils

import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * IP 工具类
 */
object IpUtil {

    /**
     * The address this device shows to the network: the first IPv4 address of an interface that is
     * up and not loopback. Nothing is fetched from outside; "unknown" when there is none.
     */
    @JvmStatic
    fun getPublicIp(): String {
        val interfaces = NetworkInterface.getNetworkInterfaces() ?: return "unknown"
        // Interfaces are visited in the order the platform lists them, so with several interfaces
        // up, the first one listed wins.
        for (ni in interfaces.toList()) {
            if (!ni.isUp || ni.isLoopback) continue
            for (address in ni.inetAddresses.toList()) {
                if (address is Inet4Address && !address.isLoopbackAddress) {
                    // A null host address continues the inner loop with the next address instead
                    // of returning.
                    return address.hostAddress ?: continue
                }
            }
        }
        return "unknown"
    }
}
