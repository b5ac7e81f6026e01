/*
 * select probes every distinct URL in parallel, one thread each. It times a plain TCP connect to
 * each URL's host and port, returns the quickest and saves a non-empty result in the prefs file.
 * fastest and save are shared with CdnSelector2, so both lines use the same probe and the same
 * storage.
 */
package com.briderix.pie.ui

import android.content.Context
import com.briderix.pie.MyApp
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URI
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Picks the MQTT line: of the given server URIs the one whose host answers a TCP connect first.
 * The choice is kept under "mqtt_cdn_select" (read by the log export and the error reports).
 */
object CdnSelector {

    /**
     * The timeout for each connect; the wait for each probe's result is twice this.
     */
    private const val TIMEOUT_MS = 1500

    @JvmStatic
    fun select(urls: List<String>): String = fastest(urls).also { save("mqtt_cdn_select", it) }

    /**
     * The URL whose host:port took the least time to connect to; the first URL when none of them
     * answers within the timeout.
     */
    internal fun fastest(urls: List<String>): String {
        val distinct = urls.distinct()
        // Zero or one distinct URL needs no probing. An empty list returns an empty string, which
        // save then declines to store.
        if (distinct.size <= 1) return distinct.firstOrNull().orEmpty()
        val pool = Executors.newFixedThreadPool(distinct.size)
        try {
            val probes = distinct.map { url -> pool.submit(Callable { connectTime(url) }) }
            // The futures are awaited in order, each for up to 3000 ms, and a wait that times out
            // throws into the catch below, which picks the first URL. For example, times of [-1,
            // 120, 45] pick the third URL, and all -1 picks the first.
            return distinct.zip(probes.map { it.get(TIMEOUT_MS * 2L, TimeUnit.MILLISECONDS) })
                .filter { it.second >= 0 }
                .minByOrNull { it.second }?.first ?: distinct.first()
        } catch (e: Exception) {
            return distinct.first()
        } finally {
            // shutdownNow interrupts probes still running, so their threads do not outlive the
            // call.
            pool.shutdownNow()
        }
    }

    /** Milliseconds to open a TCP connection to the URL's host and port, -1 when that fails. */
    private fun connectTime(url: String): Long {
        // Returns -1 for an unparsable URI, a missing host or a connect that fails or times out;
        // fastest filters these out.
        return try {
            val uri = URI(url)
            val port = when {
                uri.port > 0 -> uri.port
                uri.scheme == "https" || uri.scheme == "ssl" -> 443
                else -> 80
            }
            val start = System.nanoTime()
            // Only the connect is timed, and the socket is closed right after.
            Socket().use { it.connect(InetSocketAddress(uri.host, port), TIMEOUT_MS) }
            TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        } catch (e: Exception) {
            -1
        }
    }

    internal fun save(key: String, url: String) {
        if (url.isEmpty()) return
        // Writes to the private "prefs" file; apply saves it without waiting.
        MyApp.INSTANCE.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString(key, url).apply()
    }
}
