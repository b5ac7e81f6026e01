// Stand-in for Groupie (com.xwray.groupie), written from the app's callers: the holder remembers
// the item bound to it and forwards clicks on its root view to the adapter's listener.
package com.xwray.groupie;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("rawtypes")
public class GroupieViewHolder extends RecyclerView.ViewHolder {
    private Item item;
    private boolean ownsClickListener;

    public GroupieViewHolder(@NonNull View rootView) { super(rootView); }

    void bind(Item item, OnItemClickListener listener) {
        this.item = item;
        if (listener == null) return;
        itemView.setOnClickListener(v -> { if (this.item != null) listener.onItemClick(this.item, v); });
        ownsClickListener = true;
    }

    void unbind() {
        if (ownsClickListener) itemView.setOnClickListener(null);
        ownsClickListener = false;
        item = null;
    }

    public Item getItem() { return item; }

    public View getRoot() { return itemView; }
}
