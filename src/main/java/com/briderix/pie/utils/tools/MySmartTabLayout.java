/*
 * Extends SmartTabLayout so that each default tab title is built by the library as usual. It is
 * then switched to the platform's default typeface, replacing any typeface the library applied.
 */
package com.briderix.pie.utils.tools;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class MySmartTabLayout extends SmartTabLayout {

    public MySmartTabLayout(Context context) {
        super(context);
    }

    public MySmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySmartTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected TextView createDefaultTabView(CharSequence title) {
        TextView textView = super.createDefaultTabView(title);

        textView.setTypeface(Typeface.DEFAULT);

        return textView;
    }

}
