/*
 * Gets the tapped row's holder, its parent view, the row view and its adapter position.
 */
package com.briderix.pie.mchat.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * Called when a row of a chat list is tapped.
 */
public interface OnItemClickListener2 {
    void onItemClick(BaseViewHolder holder, ViewGroup parent, View itemView, int position);
}
