// Stand-in for Groupie (com.xwray.groupie), written from the app's callers: the header of an
// ExpandableGroup is handed its group when the group is built.
package com.xwray.groupie;

public interface ExpandableItem {
    void setExpandableGroup(ExpandableGroup onToggleListener);
}
