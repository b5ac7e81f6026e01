// Stand-in for Groupie (com.xwray.groupie), written from the app's callers: what a Group tells
// its parent (a NestedGroup or the GroupAdapter). Positions are relative to the reporting group.
package com.xwray.groupie;

public interface GroupDataObserver {
    void onChanged(Group group);

    void onItemRangeChanged(Group group, int positionStart, int itemCount, Object payload);

    void onItemRangeInserted(Group group, int positionStart, int itemCount);

    void onItemRangeRemoved(Group group, int positionStart, int itemCount);
}
