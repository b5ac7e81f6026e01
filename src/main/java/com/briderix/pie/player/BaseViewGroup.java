/*
 * Every constructor ends up in the three-argument one, which calls initLayout and then initView;
 * both are empty by default. They run inside the superclass constructor, before the subclass's
 * field initializers, so an override must not depend on those fields.
 */
package com.briderix.pie.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Base of the player views: a RelativeLayout that builds its content in the constructor, through
 * initLayout (PlayerView) or initView (ChatPlayerView).
 */
public abstract class BaseViewGroup extends RelativeLayout {

    public BaseViewGroup(Context context) {
        this(context, null);
    }

    public BaseViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
        initView(context);
    }

    protected void initLayout(Context context) {
    }

    protected void initView(Context context) {
    }
}
