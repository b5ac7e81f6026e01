/*
 * Adds nothing to BaseViewHolder; bindData uses its cached getView and chained setters.
 */
package com.briderix.pie.mchat.adapter;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * The row holder of ItemAdapter.
 */
public class ItemViewHolder extends BaseViewHolder {
    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
