/*
 * Subclasses supply bindData, and rows are read by position from the caller's own list, so the
 * caller changes that list and then calls refresh. Taps are reported through OnItemClickListener2
 * with the position read at tap time. getWrapperAdapter makes the footer wrapper once and keeps
 * it, and refresh notifies the wrapper too.
 */
package com.briderix.pie.mchat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list of one row layout over a list the caller keeps: bindData fills a row, refresh shows
 * the list's current contents. A footer view is shown through getWrapperAdapter.
 */
public abstract class ItemAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {

    protected final Context context;
    /**
     * This is the very list passed in, not a copy, so later changes by the caller show after
     * refresh.
     */
    private final List<T> items;
    private final int layoutId;
    private OnItemClickListener2 onItemClickListener;
    private WrapperAdapter wrapperAdapter;

    public ItemAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }

    public abstract void bindData(ItemViewHolder holder, T item, int position);

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        bindData(holder, items.get(position), position);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the row is tapped, not when it is bound, since rows can
            // move after binding; NO_POSITION, as during a removal, sends nothing.
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(holder, (ViewGroup) v.getParent(), v, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * A list attached through the wrapper only hears the wrapper's notifications, so both adapters
     * are told.
     */
    public void refresh() {
        notifyDataSetChanged();
        if (wrapperAdapter != null) {
            wrapperAdapter.notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.onItemClickListener = listener;
    }

    public void addFooterView(View footer) {
        getWrapperAdapter().addFooterView(footer);
    }

    /**
     * Footers appear only if the RecyclerView is given this wrapper rather than the ItemAdapter
     * itself.
     */
    public WrapperAdapter getWrapperAdapter() {
        if (wrapperAdapter == null) {
            wrapperAdapter = new WrapperAdapter(this);
        }
        return wrapperAdapter;
    }
}
