/*
 * Sets a vertical LinearLayoutManager in the constructor, and a manager set later replaces it.
 * scrollToPos guards scrollToPosition against a missing adapter.
 */
package com.briderix.pie.mchat.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The chat lists' RecyclerView: a vertical list unless the layout sets another manager.
 */
public class MRecyclerView extends RecyclerView {

    public MRecyclerView(Context context) {
        this(context, null);
    }

    public MRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
    }

    /** Scrolls to the item at position; a position outside the list is ignored. */
    public void scrollToPos(int position) {
        Adapter<?> adapter = getAdapter();
        // With 5 items, positions 0 to 4 scroll, while 5 or -1 do nothing; a null adapter also
        // does nothing.
        if (adapter != null && position >= 0 && position < adapter.getItemCount()) {
            scrollToPosition(position);
        }
    }
}
