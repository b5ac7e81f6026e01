/*
 * Reports the inner adapter's rows first and then one row per footer. Each footer gets its own
 * view type, counting down from -1000, so each footer view gets its own holder. Footer rows are
 * never bound, and the inner adapter's own notifications aren't forwarded, so callers notify this
 * adapter as well.
 */
package com.briderix.pie.mchat.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows an inner adapter's rows followed by footer views (the contacts count under the contacts).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class WrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int FOOTER_TYPE_BASE = -1000;

    private final RecyclerView.Adapter innerAdapter;
    private final List<View> footers = new ArrayList<>();

    public WrapperAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    public void addFooterView(View footer) {
        // A view can have only one parent, so a footer still attached elsewhere is detached before
        // it becomes a row.
        if (footer.getParent() instanceof ViewGroup) {
            ((ViewGroup) footer.getParent()).removeView(footer);
        }
        footers.add(footer);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        int inner = innerAdapter.getItemCount();
        if (position >= inner) {
            // With 10 inner rows, position 11 is the second footer and gets type -1001.
            return FOOTER_TYPE_BASE - (position - inner);
        }
        return innerAdapter.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType <= FOOTER_TYPE_BASE && FOOTER_TYPE_BASE - viewType < footers.size()) {
            // This reverses the mapping: type -1001 gives -1000 - (-1001) = 1, the second footer,
            // and that footer view itself becomes the holder's row.
            return new BaseViewHolder(footers.get(FOOTER_TYPE_BASE - viewType));
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position < innerAdapter.getItemCount()) {
            innerAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return innerAdapter.getItemCount() + footers.size();
    }
}
