// Stand-in for the UpdatePlugin library (org.lzh.framework.updatepluginlib, yjfnypeu, not served).
// Only the members the app uses: runs download(url, file) on its own thread and passes progress,
// completion and errors to the callback on the main thread.
package org.lzh.framework.updatepluginlib.base;

import android.os.Handler;
import android.os.Looper;

import org.lzh.framework.updatepluginlib.UpdateBuilder;

import java.io.File;

public abstract class DownloadWorker {
    protected UpdateBuilder builder;
    private DownloadCallback callback;
    private final Handler main = new Handler(Looper.getMainLooper());

    public final void start(UpdateBuilder builder, String url, File file, DownloadCallback callback) {
        this.builder = builder;
        this.callback = callback;
        new Thread(() -> {
            try {
                if (callback != null) main.post(callback::onDownloadStart);
                download(url, file);
            } catch (Throwable t) {
                if (callback != null) main.post(() -> callback.onDownloadError(t));
            }
        }).start();
    }

    protected abstract void download(String url, File target) throws Exception;

    protected final void sendDownloadProgress(long current, long total) {
        if (callback != null) main.post(() -> callback.onDownloadProgress(current, total));
    }

    protected final void sendDownloadComplete(File file) {
        if (callback != null) main.post(() -> callback.onDownloadComplete(file));
    }
}
