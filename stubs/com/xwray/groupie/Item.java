// Stand-in for Groupie (com.xwray.groupie), written from the app's callers: one adapter row. Its
// layout is its view type, it makes its own holder and binds it, and it is a Group of one.
package com.xwray.groupie;

import android.view.View;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import java.util.List;

public abstract class Item<VH extends GroupieViewHolder> implements Group {
    private GroupDataObserver observer;

    @LayoutRes
    public abstract int getLayout();

    public abstract void bind(@NonNull VH viewHolder, int position);

    /** Payloads come from notifyChanged(payload); by default the item is bound in full. */
    public void bind(@NonNull VH viewHolder, int position, @NonNull List<Object> payloads) {
        bind(viewHolder, position);
    }

    /** Called when the holder is recycled; the adapter then forgets the holder's item. */
    public void unbind(@NonNull VH viewHolder) {}

    @SuppressWarnings("unchecked")
    @NonNull
    public VH createViewHolder(@NonNull View itemView) { return (VH) new GroupieViewHolder(itemView); }

    /** Columns taken in a GridLayoutManager through GroupAdapter.getSpanSizeLookup(): a full row. */
    public int getSpanSize(int spanCount, int position) { return spanCount; }

    /** The adapter's click listener goes on first, so the item's own bind may replace it. */
    void bind(VH viewHolder, int position, List<Object> payloads, OnItemClickListener listener) {
        viewHolder.bind(this, listener);
        bind(viewHolder, position, payloads);
    }

    public void notifyChanged() { notifyChanged(null); }

    public void notifyChanged(Object payload) {
        if (observer != null) observer.onItemRangeChanged(this, 0, 1, payload);
    }

    @Override
    public int getItemCount() { return 1; }

    @Override
    public Item getItem(int position) {
        if (position != 0) throw new IndexOutOfBoundsException("Item has one position, asked " + position);
        return this;
    }

    @Override
    public int getPosition(Item item) { return item == this ? 0 : -1; }

    @Override
    public void registerGroupDataObserver(GroupDataObserver observer) { this.observer = observer; }

    @Override
    public void unregisterGroupDataObserver(GroupDataObserver observer) {
        if (this.observer == observer) this.observer = null;
    }
}
