// Stand-in for Groupie (com.xwray.groupie), written from the app's callers: a list of groups
// whose content can be replaced as a whole.
package com.xwray.groupie;

import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Section extends NestedGroup {
    private final List<Group> children = new ArrayList<>();

    @Override
    public void add(@NonNull Group group) {
        super.add(group);
        int start = getItemCount();
        children.add(group);
        notifyItemRangeInserted(start, group.getItemCount());
    }

    /** Replaces the content with these groups. */
    public void update(@NonNull Collection<? extends Group> groups) {
        // Every old row is reported removed and every new row inserted, whereas Groupie's
        // Section.update diffs the old and new items so that unchanged rows stay in place.
        int removed = getItemCount();
        for (Group child : children) child.unregisterGroupDataObserver(this);
        children.clear();
        if (removed > 0) notifyItemRangeRemoved(0, removed);
        for (Group group : groups) add(group);
    }

    @NonNull
    @Override
    public Group getGroup(int position) { return children.get(position); }

    @Override
    public int getGroupCount() { return children.size(); }

    @Override
    public int getPosition(@NonNull Group group) { return children.indexOf(group); }
}
