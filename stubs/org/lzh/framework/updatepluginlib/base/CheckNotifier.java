// Stand-in for the UpdatePlugin library (org.lzh.framework.updatepluginlib, yjfnypeu, not served).
// Only the members the app uses: builds the dialog that offers an update and passes the user's
// answer on (download, or cancel).
package org.lzh.framework.updatepluginlib.base;

import android.app.Activity;
import android.app.Dialog;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.model.Update;

public abstract class CheckNotifier {
    protected UpdateBuilder builder;
    protected Update update;

    public final void bind(UpdateBuilder builder, Update update) {
        this.builder = builder;
        this.update = update;
    }

    public abstract Dialog create(Activity activity);

    public final void sendDownloadRequest() {
        builder.download(update);
    }

    /**
     * This does nothing here, where the library passes the cancel on to the update callback.
     */
    public final void sendUserCancel() {
    }
}
