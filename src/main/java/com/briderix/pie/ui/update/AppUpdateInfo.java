/*
 * Adds a size string to the library's update model, shown in the update dialog.
 */
package com.briderix.pie.ui.update;

public class AppUpdateInfo extends org.lzh.framework.updatepluginlib.model.Update {
    private String size;

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
