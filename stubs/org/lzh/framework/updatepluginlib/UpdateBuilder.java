// Stand-in for the UpdatePlugin library (org.lzh.framework.updatepluginlib, yjfnypeu, not served).
// Only the members the app calls: holds the strategy and runs a download with a DownloadWorker,
// reporting to the DownloadNotifier's callback.
package org.lzh.framework.updatepluginlib;

import android.app.Activity;

import org.lzh.framework.updatepluginlib.base.DownloadCallback;
import org.lzh.framework.updatepluginlib.base.DownloadNotifier;
import org.lzh.framework.updatepluginlib.base.DownloadWorker;
import org.lzh.framework.updatepluginlib.base.UpdateStrategy;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.util.ActivityManager;

import java.io.File;

public class UpdateBuilder {
    private UpdateStrategy updateStrategy;
    private DownloadWorker downloadWorker;
    private DownloadNotifier downloadNotifier;
    private File apkFile;

    public UpdateStrategy getUpdateStrategy() { return updateStrategy; }
    public UpdateBuilder setUpdateStrategy(UpdateStrategy strategy) { this.updateStrategy = strategy; return this; }
    public UpdateBuilder setDownloadWorker(DownloadWorker worker) { this.downloadWorker = worker; return this; }
    public UpdateBuilder setDownloadNotifier(DownloadNotifier notifier) { this.downloadNotifier = notifier; return this; }
    public UpdateBuilder setApkFile(File file) { this.apkFile = file; return this; }

    /** Downloads the apk of an update on a background thread. */
    public void download(Update update) {
        // Unlike the library, this method runs no file check first and installs nothing when the
        // download ends, and it never consults the strategy it holds.
        DownloadCallback callback = null;
        Activity top = ActivityManager.get().topActivity();
        if (downloadNotifier != null && top != null) {
            downloadNotifier.bind(this, update);
            callback = downloadNotifier.create(update, top);
        }
        downloadWorker.start(this, update.getUpdateUrl(), apkFile, callback);
    }
}
