/*
 * Update strategy that always shows the download dialog and installs automatically.
 */
package com.briderix.pie.ui.update;

import org.lzh.framework.updatepluginlib.base.UpdateStrategy;

public class ForceUpdateChecker extends UpdateStrategy {
    @Override
    public boolean isShowUpdateDialog(org.lzh.framework.updatepluginlib.model.Update updateInfo) {
        // A forced update skips the update prompt and goes straight to download.
        return !updateInfo.isForced();
    }
    @Override
    public boolean isAutoInstall() {
        return true;
    }
    @Override
    public boolean isShowDownloadDialog() {
        return true;
    }
}
