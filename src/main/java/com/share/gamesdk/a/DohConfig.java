/*
 * Value holder whose three final fields are set once by the constructor and only read back through
 * getters; the headers map is kept as passed, not copied.
 */
package com.share.gamesdk.a;

import java.util.Map;

/**
 * How the game VPN resolves the allowed domains: the DNS server address that the tunnel routes,
 * and the DNS-over-HTTPS endpoint (with its request headers) that answers in its place.
 */
public final class DohConfig {

    private final String dnsServer;
    private final String baseUrl;
    private final Map<String, String> headers;

    /**
     * No argument is checked, so nulls pass straight through to the getters.
     */
    public DohConfig(String dnsServer, String baseUrl, Map<String, String> headers) {
        this.dnsServer = dnsServer;
        this.baseUrl = baseUrl;
        this.headers = headers;
    }

    public String getDnsServer() {
        return dnsServer;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** Headers sent with each DoH request; null when there are none. */
    public Map<String, String> getHeaders() {
        return headers;
    }
}
