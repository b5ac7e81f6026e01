/*
 * Stand-in for Tencent LiteAV's TXVodPlayConfig (video service not rebuilt): holds the progress
 * interval and the HTTP headers that the app sets.
 */
package com.tencent.rtmp;

import java.util.HashMap;
import java.util.Map;

public class TXVodPlayConfig {
    private int progressInterval = 500;
    private Map<String, String> headers = new HashMap<>();

    public void setProgressInterval(int intervalMs) {
        progressInterval = intervalMs;
    }

    public int getProgressInterval() {
        return progressInterval;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
