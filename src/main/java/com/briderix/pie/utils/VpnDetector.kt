/*
 * Reports whether a VPN appears to be in use by trying three checks in turn and returning true on
 * the first hit. The first asks ConnectivityManager about the active network, the second scans
 * every network it knows, and the third scans raw interface names. Each check catches its own
 * exceptions and yields false. A failure in one check therefore falls through to the next instead
 * of ending the whole test.
 */
package com.briderix.pie.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.net.NetworkInterface

/**
 * VPN 检测工具类
 */
object VpnDetector {

    /**
     * 检测是否开启了 VPN
     * @param context 上下文
     * @return true 表示检测到 VPN，false 表示未检测到
     */
    fun isVpnActive(context: Context): Boolean {
        // Order matters only for speed: a later check runs only when every earlier one returned
        // false.
        try {
            // 方法1: 检查当前网络的 VPN 传输层
            if (hasVpnTransport(context)) {
                return true
            }

            // 方法2: 检查所有网络的 VPN 能力
            if (hasVpnInAllNetworks(context)) {
                return true
            }

            // 方法3: 检查 VPN 接口
            if (hasVpnInterface()) {
                return true
            }
        } catch (e: Exception) {
            // Reached only if a helper throws despite its own catch; the result is then false.
            e.printStackTrace()
        }

        return false
    }

    /**
     * 方法1: 检查当前网络的 VPN 传输层
     */
    private fun hasVpnTransport(context: Context): Boolean {
        try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager

            // With no active network, or capabilities that come back null, the safe call and ?:
            // give false.
            val activeNetwork = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

            return capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 方法2: 检查所有网络的 VPN 能力
     */
    private fun hasVpnInAllNetworks(context: Context): Boolean {
        try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager

            // Unlike the first check, this also finds a VPN that is up but not the active network.
            val allNetworks = connectivityManager.allNetworks
            for (network in allNetworks) {
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                // A null capabilities object gives null, which is not equal to true, so that
                // network is skipped.
                if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 方法3: 检查 VPN 接口
     */
    private fun hasVpnInterface(): Boolean {
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            while (interfaces.hasMoreElements()) {
                val networkInterface = interfaces.nextElement()
                // Interfaces that are down are skipped, so a configured but idle tunnel is not
                // counted.
                if (!networkInterface.isUp) {
                    continue
                }
                // Matching is by substring on the lowered name, e.g. "tun0" or "ppp0" match while
                // "wlan0" and "rmnet0" do not.
                val name = networkInterface.name.toLowerCase()

                // VPN 接口名称通常包含: tun, tap, ppp, vpn, ipsec, l2tp, pptp
                if (name.contains("tun") ||
                    name.contains("tap") ||
                    name.contains("ppp") ||
                    name.contains("vpn") ||
                    name.contains("ipsec") ||
                    name.contains("l2tp") ||
                    name.contains("pptp")) {
                    // A single matching interface that is up is enough.
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
