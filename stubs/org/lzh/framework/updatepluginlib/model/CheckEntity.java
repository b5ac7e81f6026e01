// Stand-in for the UpdatePlugin library (org.lzh.framework.updatepluginlib, yjfnypeu, not served).
// Only the members the app calls: the request a CheckWorker sends.
package org.lzh.framework.updatepluginlib.model;

import java.util.Map;

public class CheckEntity {
    private String method = "GET";
    private String url;
    private Map<String, String> params;

    public String getMethod() { return method; }
    public CheckEntity setMethod(String method) { this.method = method; return this; }
    public String getUrl() { return url; }
    public CheckEntity setUrl(String url) { this.url = url; return this; }
    public Map<String, String> getParams() { return params; }
    public CheckEntity setParams(Map<String, String> params) { this.params = params; return this; }
}
