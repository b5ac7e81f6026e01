// Stand-in for the UpdatePlugin library (org.lzh.framework.updatepluginlib, yjfnypeu, not served).
// The default strategy: on wifi the download runs without dialogs and installs on its own.
package org.lzh.framework.updatepluginlib.impl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.lzh.framework.updatepluginlib.base.UpdateStrategy;
import org.lzh.framework.updatepluginlib.model.Update;

public class WifiFirstStrategy extends UpdateStrategy {
    private final boolean wifi;

    public WifiFirstStrategy(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        wifi = info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    @Override
    public boolean isShowUpdateDialog(Update update) { return !wifi; }

    @Override
    public boolean isAutoInstall() { return !wifi; }

    @Override
    public boolean isShowDownloadDialog() { return !wifi; }
}
