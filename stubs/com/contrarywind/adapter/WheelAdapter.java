// Stand-in for com.contrarywind.adapter.WheelAdapter of Android-PickerView (contrarywind, not
// served). Only the members the app implements: the items a wheel shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
