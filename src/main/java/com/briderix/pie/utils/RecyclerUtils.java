/*
 * Scrolls a RecyclerView to an adapter position through its own scrollToPosition.
 */
package com.briderix.pie.utils;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerUtils {

    public static void scrollToPosition(RecyclerView recyclerView, int position) {
        recyclerView.scrollToPosition(position);
    }
}
