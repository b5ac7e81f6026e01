/*
 * A 48dp floating chat button placed in the activity's window manager as a non-focusable,
 * application-type window. The constructor inflates the layout into this view and places the
 * window flush left at half the screen height. It attaches the window hidden. Callers reach the
 * child views through getters, toggle visibility with show and hide, and call remove to hide the
 * view and detach it from the window manager.
 */
package com.briderix.pie.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.briderix.pie.R;
import com.briderix.pie.utils.DensityUtils;

public class C2cFloatChatView extends RelativeLayout {

    private final View contentView;
    private final ConstraintLayout clChat;
    private final RelativeLayout layoutChat;
    private final ImageView ivChat;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams layoutParams;
    /**
     * Display height in pixels, read once in the constructor and used only for the starting y.
     */
    private final int screenHeight;

    public C2cFloatChatView(Activity activity) {
        super(activity);

        // Inflating with this view as root attaches the layout to it and returns the root, so the
        // lookups below search this view's own children.
        contentView = LayoutInflater.from(activity).inflate(R.layout.c2c_float_main, this);
        clChat = contentView.findViewById(R.id.cl_chat);
        layoutChat = contentView.findViewById(R.id.layout_chat);
        ivChat = contentView.findViewById(R.id.iv_chat);

        windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenHeight = windowManager.getDefaultDisplay().getHeight();
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // FLAG_NOT_FOCUSABLE leaves key input with the window underneath instead of this button.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.width = DensityUtils.dip2px(getContext(), 48);
        layoutParams.height = DensityUtils.dip2px(getContext(), 48);

        layoutParams.x = 0;
        // Top-left gravity makes x and y offsets from the screen's top-left corner; on a
        // 1920-pixel-high display the button starts at y 960.
        layoutParams.y = screenHeight / 2;

        // Hidden before it is added, so the window exists but shows nothing until show is called.
        hide();
        windowManager.addView(this, layoutParams); // 添加控件到windowManager
    }

    public ImageView getIvChat() {
        return this.ivChat;
    }

    public RelativeLayout getLayoutChat() {
        return this.layoutChat;
    }

    public ConstraintLayout getClChat() {
        return this.clChat;
    }

    public void show() {
        // isShown is true only when this view and all its ancestors are visible; in that case the
        // call does nothing.
        if (isShown()) return;
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void remove() {
        hide();
        // removeViewImmediate detaches synchronously, so the view has left the window manager when
        // this returns.
        windowManager.removeViewImmediate(this);
    }

}
