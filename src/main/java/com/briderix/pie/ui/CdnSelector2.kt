/*
 * Reuses CdnSelector's probe and save under a separate key, so the two choices are stored apart.
 */
package com.briderix.pie.ui

/**
 * Picks the HTTP line (Retrofit's base URL) the way [CdnSelector] picks the MQTT one, and keeps it
 * under "server_cdn_select", which AppModule reads before it selects again.
 */
object CdnSelector2 {

    @JvmStatic
    fun select(urls: List<String>): String =
        CdnSelector.fastest(urls).also { CdnSelector.save("server_cdn_select", it) }
}
