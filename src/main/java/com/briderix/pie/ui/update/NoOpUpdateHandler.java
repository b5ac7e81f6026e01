/*
 * File check that never treats a file as ready before download and does nothing before install.
 */
package com.briderix.pie.ui.update;

public class NoOpUpdateHandler extends org.lzh.framework.updatepluginlib.base.FileChecker {

    @Override
    protected boolean onCheckBeforeDownload() {
        return false;
    }

    @Override
    protected void onCheckBeforeInstall() {
        return;
    }
}
