// Stand-in for Groupie (com.xwray.groupie), written from the app's callers: a header group that
// is always shown, followed by child groups that are shown only while the group is expanded.
package com.xwray.groupie;

import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.List;

public class ExpandableGroup extends NestedGroup {
    private final Group parent;
    private final List<Group> children = new ArrayList<>();
    private boolean isExpanded;

    public ExpandableGroup(@NonNull Group expandableItem) { this(expandableItem, false); }

    public ExpandableGroup(@NonNull Group expandableItem, boolean isExpanded) {
        this.parent = expandableItem;
        this.isExpanded = isExpanded;
        expandableItem.registerGroupDataObserver(this);
        if (expandableItem instanceof ExpandableItem) {
            ((ExpandableItem) expandableItem).setExpandableGroup(this);
        }
    }

    @Override
    public void add(@NonNull Group group) {
        super.add(group);
        int start = getItemCount();
        children.add(group);
        if (isExpanded) notifyItemRangeInserted(start, group.getItemCount());
    }

    public boolean isExpanded() { return isExpanded; }

    /** Shows the children if hidden, hides them if shown, and tells the observer which rows. */
    public void onToggleExpanded() {
        int before = getItemCount();
        isExpanded = !isExpanded;
        int after = getItemCount();
        if (after > before) notifyItemRangeInserted(before, after - before);
        else if (before > after) notifyItemRangeRemoved(after, before - after);
    }

    @NonNull
    @Override
    public Group getGroup(int position) { return position == 0 ? parent : children.get(position - 1); }

    @Override
    public int getGroupCount() { return isExpanded ? 1 + children.size() : 1; }

    @Override
    public int getPosition(@NonNull Group group) {
        if (group == parent) return 0;
        int index = children.indexOf(group);
        return isExpanded && index >= 0 ? index + 1 : -1;
    }
}
