// Stand-in for Groupie (com.xwray.groupie, not served by any registry here), written from the
// app's callers: a Group is a run of adapter items that reports its changes to one observer.
package com.xwray.groupie;

public interface Group {
    int getItemCount();

    Item getItem(int position);

    /** Position of the item inside this group, or -1. */
    int getPosition(Item item);

    void registerGroupDataObserver(GroupDataObserver observer);

    void unregisterGroupDataObserver(GroupDataObserver observer);
}
