/*
 * Compound LinearLayout that inflates the win-rate layout into itself and keeps the rate TextView
 * found in it.
 */
package com.briderix.pie.ui.game.core.orderfollow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.briderix.pie.R;

/**
 * 总胜率
 */
public class TotalWinRateView extends LinearLayout {

    private final TextView winRateView;

    public TotalWinRateView(Context context, @Nullable AttributeSet attrs) {
        // Used by XML inflation; it passes 0 as defStyleAttr, so no theme default style is looked
        // up.
        this(context, attrs, 0);
    }

    public TotalWinRateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the root attaches the children at once and returns this view, so
        // findViewById below searches its own subtree.
        View convertView = inflater.inflate(R.layout.view_total_win_rate, this);

        winRateView = convertView.findViewById(R.id.tv_win_rate);
    }


}
