/*
 * Two callbacks reporting that a header should hide or show.
 */
package com.briderix.pie.mchat.widget;

public interface HeaderStateListener {
    void onHeaderHidden();
    void onHeaderShown();
}
