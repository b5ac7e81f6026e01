// Stand-in for the UpdatePlugin library (org.lzh.framework.updatepluginlib, yjfnypeu, not served).
// Only the members the app uses: builds the callback that shows download progress, and can start
// the download again.
package org.lzh.framework.updatepluginlib.base;

import android.app.Activity;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.model.Update;

public abstract class DownloadNotifier {
    protected UpdateBuilder builder;
    protected Update update;

    public final void bind(UpdateBuilder builder, Update update) {
        this.builder = builder;
        this.update = update;
    }

    public abstract DownloadCallback create(Update update, Activity activity);

    public final void restartDownload() {
        builder.download(update);
    }
}
