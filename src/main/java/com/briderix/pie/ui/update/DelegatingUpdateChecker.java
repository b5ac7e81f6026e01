/*
 * Wraps another update strategy, forwarding both dialog decisions to it while always forcing
 * automatic installation after download.
 */
package com.briderix.pie.ui.update;

import org.lzh.framework.updatepluginlib.base.UpdateStrategy;

public class DelegatingUpdateChecker extends UpdateStrategy {
    private final UpdateStrategy delegate;
    public DelegatingUpdateChecker(UpdateStrategy delegate) {
        this.delegate = delegate;
    }
    @Override
    public boolean isShowUpdateDialog(org.lzh.framework.updatepluginlib.model.Update updateInfo) {
        return delegate.isShowUpdateDialog(updateInfo);
    }
    @Override
    public boolean isShowDownloadDialog() {
        return delegate.isShowDownloadDialog();
    }
    @Override
    public boolean isAutoInstall() {
        // Returns true regardless of the wrapped strategy, which is what ApkDownloader relies on
        // for WifiFirstStrategy.
        return true;
    }
}
