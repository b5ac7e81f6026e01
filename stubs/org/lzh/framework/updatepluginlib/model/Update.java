// Stand-in for the UpdatePlugin library (org.lzh.framework.updatepluginlib, yjfnypeu, not served).
// Only the members the app calls: the update a check reported.
package org.lzh.framework.updatepluginlib.model;

public class Update {
    private boolean forced;
    private boolean ignore;
    private String updateContent;
    private String versionName;
    private String updateUrl;

    public boolean isForced() { return forced; }
    public void setForced(boolean forced) { this.forced = forced; }
    public boolean isIgnore() { return ignore; }
    public void setIgnore(boolean ignore) { this.ignore = ignore; }
    public String getUpdateContent() { return updateContent; }
    public void setUpdateContent(String updateContent) { this.updateContent = updateContent; }
    public String getVersionName() { return versionName; }
    public void setVersionName(String versionName) { this.versionName = versionName; }
    public String getUpdateUrl() { return updateUrl; }
    public void setUpdateUrl(String updateUrl) { this.updateUrl = updateUrl; }
}
