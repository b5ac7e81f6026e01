// Stand-in for com.wx.wheelview.widget.WheelView of WheelView (com.wx.wheelview, not served).
// Only the members the app calls: a list of items where the tapped row becomes the current one,
// drawn in the style's colours and zoom.
package com.wx.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.List;

public class WheelView<T> extends ListView {
    private ArrayWheelAdapter<T> wheelAdapter;
    private WheelViewStyle style = new WheelViewStyle();
    private int currentPosition;

    public WheelView(Context context) { this(context, null); }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemClickListener((parent, view, position, id) -> {
            currentPosition = position;
            refreshRows();
        });
    }

    public void setStyle(WheelViewStyle style) { this.style = style; }

    public void setWheelAdapter(ArrayWheelAdapter<T> adapter) {
        this.wheelAdapter = adapter;
        setAdapter(adapter);
    }

    public void setWheelData(List<T> data) {
        wheelAdapter.setData(data);
        currentPosition = 0;
        post(this::refreshRows);
    }

    /**
     * Only a tap changes this position here, whereas in WheelView scrolling the wheel changes
     * which item is current.
     */
    public int getCurrentPosition() { return currentPosition; }

    private void refreshRows() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof TextView)) continue;
            boolean selected = getFirstVisiblePosition() + i == currentPosition;
            TextView text = (TextView) child;
            if (style.textColor != -1) text.setTextColor(selected && style.selectedTextColor != -1 ? style.selectedTextColor : style.textColor);
            float zoom = selected && style.selectedTextZoom > 0 ? style.selectedTextZoom : 1f;
            text.setScaleX(zoom);
            text.setScaleY(zoom);
        }
    }

    public static class WheelViewStyle {
        public int textColor = -1;
        public int selectedTextColor = -1;
        public float selectedTextZoom = -1;
    }
}
