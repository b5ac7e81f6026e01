// Stand-in for the UpdatePlugin library (org.lzh.framework.updatepluginlib, yjfnypeu, not served).
// Only the members the app overrides: checks of the apk file before download and before install.
package org.lzh.framework.updatepluginlib.base;

public abstract class FileChecker {
    protected abstract boolean onCheckBeforeDownload() throws Exception;
    protected abstract void onCheckBeforeInstall() throws Exception;
}
