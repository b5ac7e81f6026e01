// Stand-in for Groupie (com.xwray.groupie), written from the app's callers: a Group made of
// child groups laid end to end. It listens to its children, shifts their positions by the items
// before them and passes the change on to its own observer.
package com.xwray.groupie;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

public abstract class NestedGroup implements Group, GroupDataObserver {
    private GroupDataObserver observer;

    @NonNull
    public abstract Group getGroup(int position);

    public abstract int getGroupCount();

    /** Index of a child group among those shown, or -1. */
    public abstract int getPosition(@NonNull Group group);

    /** Subclasses store the group themselves; this only starts listening to it. */
    @CallSuper
    public void add(@NonNull Group group) { group.registerGroupDataObserver(this); }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) count += getGroup(i).getItemCount();
        return count;
    }

    @Override
    public Item getItem(int position) {
        int before = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            Group group = getGroup(i);
            if (position < before + group.getItemCount()) return group.getItem(position - before);
            before += group.getItemCount();
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + before);
    }

    @Override
    public int getPosition(@NonNull Item item) {
        int before = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            int inside = getGroup(i).getPosition(item);
            if (inside >= 0) return before + inside;
            before += getGroup(i).getItemCount();
        }
        return -1;
    }

    /** Items before the given child group, or -1 when the group is not shown. */
    protected int getItemCountBeforeGroup(@NonNull Group group) {
        int index = getPosition(group), count = 0;
        for (int i = 0; i < index; i++) count += getGroup(i).getItemCount();
        return index < 0 ? -1 : count;
    }

    /**
     * Only one observer is kept here, so a second registration replaces the first, whereas
     * Groupie's NestedGroup keeps a list and reports each change to every registered observer.
     */
    @Override
    public void registerGroupDataObserver(GroupDataObserver observer) { this.observer = observer; }

    @Override
    public void unregisterGroupDataObserver(GroupDataObserver observer) {
        if (this.observer == observer) this.observer = null;
    }

    // Changes reported by child groups; those of groups not shown are dropped.

    @Override
    public void onChanged(Group group) { notifyChanged(); }

    @Override
    public void onItemRangeChanged(Group group, int positionStart, int itemCount, Object payload) {
        int before = getItemCountBeforeGroup(group);
        if (before >= 0) notifyItemRangeChanged(before + positionStart, itemCount, payload);
    }

    @Override
    public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        int before = getItemCountBeforeGroup(group);
        if (before >= 0) notifyItemRangeInserted(before + positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
        int before = getItemCountBeforeGroup(group);
        if (before >= 0) notifyItemRangeRemoved(before + positionStart, itemCount);
    }

    // Changes of this group's own items, positions relative to this group.

    public void notifyChanged() { if (observer != null) observer.onChanged(this); }

    public void notifyItemChanged(int position) { notifyItemRangeChanged(position, 1, null); }

    public void notifyItemRangeChanged(int positionStart, int itemCount) { notifyItemRangeChanged(positionStart, itemCount, null); }

    public void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
        if (observer != null) observer.onItemRangeChanged(this, positionStart, itemCount, payload);
    }

    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        if (observer != null && itemCount > 0) observer.onItemRangeInserted(this, positionStart, itemCount);
    }

    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        if (observer != null && itemCount > 0) observer.onItemRangeRemoved(this, positionStart, itemCount);
    }
}
