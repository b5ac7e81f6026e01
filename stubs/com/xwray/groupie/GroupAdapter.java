// Stand-in for Groupie (com.xwray.groupie), written from the app's callers: a RecyclerView
// adapter over a list of top-level groups, flattened into their items. An item's layout is its
// view type; the item makes and binds its own holder; group changes become adapter notifications.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {
    private final List<Group> groups = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private Item lastItemForViewType;
    private int columns = 1;
    private final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            return getItem(position).getSpanSize(columns, position);
        }
    };

    public void add(@NonNull Group group) {
        addAll(Collections.singletonList(group));
    }

    public void addAll(@NonNull Collection<? extends Group> newGroups) {
        int start = getItemCount();
        for (Group group : newGroups) {
            group.registerGroupDataObserver(this);
            groups.add(group);
        }
        notifyItemRangeInserted(start, getItemCount() - start);
    }

    public void clear() {
        for (Group group : groups) group.unregisterGroupDataObserver(this);
        groups.clear();
        notifyDataSetChanged();
    }

    /** The top-level group at the given index, in the order the groups were added. */
    @NonNull
    public Group getGroup(int index) {
        return groups.get(index);
    }

    @NonNull
    public Item getItem(int position) {
        int before = 0;
        for (Group group : groups) {
            if (position < before + group.getItemCount()) return group.getItem(position - before);
            before += group.getItemCount();
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + before);
    }

    public void setOnItemClickListener(OnItemClickListener listener) { onItemClickListener = listener; }

    public int getSpanCount() { return columns; }

    /** The GridLayoutManager's span count, passed on to Item.getSpanSize. */
    public void setSpanCount(int spanCount) { columns = spanCount; }

    /** For GridLayoutManager: each position takes item.getSpanSize(spanCount, position) columns. */
    @NonNull
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() { return spanSizeLookup; }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) count += group.getItemCount();
        return count;
    }

    // The view type is always the item's layout in this stub; Groupie itself asks
    // Item.getViewType, which by default returns the layout.
    @Override
    public int getItemViewType(int position) {
        lastItemForViewType = getItem(position);
        return lastItemForViewType.getLayout();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Item item = lastItemForViewType;
        // When no item has this layout, the loop ends in getItem's IndexOutOfBoundsException,
        // whereas Groupie throws IllegalStateException.
        for (int i = 0; item == null || item.getLayout() != viewType; i++) item = getItem(i);
        return (VH) item.createViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        getItem(position).bind(holder, position, payloads, onItemClickListener);
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        if (holder.getItem() != null) holder.getItem().unbind(holder);
        holder.unbind();
    }

    /** Adapter position of a top-level group's first item, or -1. */
    private int positionOf(Group group) {
        int before = 0;
        for (Group g : groups) {
            if (g == group) return before;
            before += g.getItemCount();
        }
        return -1;
    }

    // Changes reported by the top-level groups, positions relative to the group.

    @Override
    public void onChanged(Group group) { notifyDataSetChanged(); }

    @Override
    public void onItemRangeChanged(Group group, int positionStart, int itemCount, Object payload) {
        // In this stub, a group that is not top-level falls back to notifyDataSetChanged, as
        // onChanged does for every change; Groupie notifies only the affected range.
        int start = positionOf(group);
        if (start < 0) notifyDataSetChanged(); else notifyItemRangeChanged(start + positionStart, itemCount, payload);
    }

    @Override
    public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        int start = positionOf(group);
        if (start < 0) notifyDataSetChanged(); else notifyItemRangeInserted(start + positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
        int start = positionOf(group);
        if (start < 0) notifyDataSetChanged(); else notifyItemRangeRemoved(start + positionStart, itemCount);
    }
}
