// Stand-in for the UpdatePlugin library (org.lzh.framework.updatepluginlib, yjfnypeu, not served).
// Only the members the app implements: download progress events.
package org.lzh.framework.updatepluginlib.base;

import java.io.File;

public interface DownloadCallback {
    void onDownloadStart();
    void onDownloadComplete(File file);
    void onDownloadProgress(long current, long total);
    void onDownloadError(Throwable t);
}
