package com.briderix.pie.ui.team.adapter;

import java.util.List;

public class ListWheelAdapter<T> implements com.contrarywind.a.a_2 {

    private final List<T> items;

    public ListWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public Object a(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : "";
    }

    @Override
    public int a() {
        return items.size();
    }
}
