/*
 * Exposes a list to a wheel picker by position and count.
 */
package com.briderix.pie.ui.team.adapter;

import java.util.List;

public class ListWheelAdapter<T> implements com.contrarywind.adapter.WheelAdapter {

    private final List<T> items;

    public ListWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public Object getItem(int index) {
        // Out-of-range positions yield an empty string rather than throwing.
        return index >= 0 && index < items.size() ? items.get(index) : "";
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }
}
