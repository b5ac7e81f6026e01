/*
 * ArchResult and PagerItemAdapter call bind for a full bind, and ArchResult calls the payload form
 * only with a non-empty payload list. A subclass must supply getLayout and bind; every other
 * method has a default.
 */
package com.briderix.arch.holder;

import androidx.annotation.LayoutRes;

import java.util.List;

/**
 * A row of an {@link ArchResult}: its layout is the view type, and bind fills an {@link ItemHolder}
 * made from that layout. Payload binds fall through bind(holder, payloads), bindPayloads and
 * bindWithPayloads to the full bind, so an item overrides whichever step it needs.
 */
public abstract class BindableItem {

    @LayoutRes
    public abstract int getLayout();

    public abstract void bind(ItemHolder holder);

    public void bind(ItemHolder holder, List<Object> payloads) {
        bindPayloads(holder, payloads);
    }

    public void bindPayloads(ItemHolder holder, List<Object> payloads) {
        bindWithPayloads(holder, payloads);
    }

    public void bindWithPayloads(ItemHolder holder, List<Object> payloads) {
        // When an item overrides none of the payload steps, a payload change redraws the whole
        // row.
        bind(holder);
    }

    /**
     * Second binding step that composite items (an item hosting its own list) use to wire it.
     */
    public void bind2(ItemHolder holder) {
    }

    /**
     * Columns this item takes in a grid; a whole row unless overridden.
     */
    public int getSpanSize(int spanCount, int position) {
        return spanCount;
    }
}
