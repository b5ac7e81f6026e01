/*
 * A draggable floating chat button shown as a non-focusable, application-type window whose
 * position is stored in two SharedPreferences files. The constructor restores the saved x and y,
 * or defaults to the right edge at 23/32 of the screen height, and attaches the view hidden. The
 * public touchListener turns finger moves past a third of the icon size into a drag. Each drag
 * step writes a new position through saveDragPosition and updates the window. Lifting the finger
 * after a drag calls snapToEdge, and any touch first dismisses the popup set through setPopWidown.
 */
package com.briderix.pie.base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.briderix.pie.R;
import com.briderix.pie.utils.DensityUtils;

import org.jetbrains.annotations.NotNull;

public class FloatChatView extends RelativeLayout {

    /**
     * x and y live in separate preference files, each under a key of the same name as its file; -1
     * is the read default meaning nothing has been saved.
     */
    public final SharedPreferences xPrefs = getContext().getSharedPreferences("float_dialog_x", Context.MODE_PRIVATE);    // 存储悬浮窗口位置X坐标
    public final SharedPreferences yPrefs = getContext().getSharedPreferences("float_dialog_y", Context.MODE_PRIVATE);    // 存储悬浮窗口位置Y坐标
    private final View contentView;
    private final ConstraintLayout clChat;
    private final RelativeLayout layoutChat;
    private final ImageView ivChat;
    private final TextView chatBadgeBottom;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams layoutParams;
    /**
     * Icon size in pixels, chosen from the display density; it sets the drag threshold and the
     * edge offsets.
     */
    private final int iconSize;
    private final int screenWidth;  // 屏幕宽度
    private final int screenHeight;
    /**
     * Returned from onTouch, so a gesture that moved the button is consumed and does not also act
     * as a click.
     */
    private boolean moved = false;
    /**
     * downX and downY are the finger's position inside the touched view at ACTION_DOWN; downRawY
     * is the screen y of the most recent event of any kind.
     */
    private float downX, downY, downRawY;
    /**
     * Once set, every later ACTION_MOVE repositions the button however small the move, until
     * ACTION_UP clears it.
     */
    private boolean dragging; // 是否正在拖动(手指移动了一点点距离)

    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Every event, whatever its action, closes an attached popup first.
            if (popupWindow != null) {
                popupWindow.dismiss();
            }

            // Updated before the switch on every event, so saveDragPosition always works from the
            // current finger position.
            downRawY = event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    moved = false;
                    downX = event.getX(); // 获取相对与按钮左上角的坐标
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    moved = true;
                    if (dragging) { // 正在拖动
                        saveDragPosition();
                        FloatChatView.this.dragging = true; // 继续处于拖动状态
                        break;
                    }
                    // With iconSize 96 the finger must move more than 32 pixels along either axis
                    // (integer division) before a drag starts.
                    if (Math.abs(downX - event.getX()) > iconSize / 3 || Math.abs(downY - event.getY()) > iconSize / 3) { // 达到拖拽距离
                        saveDragPosition();
                        FloatChatView.this.dragging = true; // 下次就算手指没移动也会小范围随之跟着移动
                        break;
                    }
                    // A move under the threshold does not count, so releasing the finger can still
                    // act as a click.
                    moved = false;
                    break;
                case MotionEvent.ACTION_UP:
                    if (dragging) { // 如果正在拖拽
                        snapToEdge(); // 自动吸附到边缘
                    }
                    dragging = false; // 松开手指，停止拖动
                    // Offsets are cleared here and set again by the next ACTION_DOWN.
                    downX = downY = 0;
                    break;
            }
            return moved; // 移动按钮，再次触摸时，防止触发按钮功能
        }
    };
    private PopupWindow popupWindow;

    public FloatChatView(Activity activity) {
        super(activity);

        contentView = LayoutInflater.from(activity).inflate(R.layout.mc_float_main, this);
        clChat = contentView.findViewById(R.id.cl_chat);
        layoutChat = contentView.findViewById(R.id.layout_chat);
        ivChat = contentView.findViewById(R.id.iv_chat);
        chatBadgeBottom = contentView.findViewById(R.id.tv_chat_badge_bottom);

        windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        iconSize = getIconSizeForDensity(dm.densityDpi);
        screenWidth = windowManager.getDefaultDisplay().getWidth();
        screenHeight = windowManager.getDefaultDisplay().getHeight();
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.width = DensityUtils.dip2px(getContext(), 48);
        layoutParams.height = DensityUtils.dip2px(getContext(), 48);
        // Both values use -1 as default, but only x decides whether the saved pair is used.
        int sx = xPrefs.getInt("float_dialog_x", -1);
        int sy = yPrefs.getInt("float_dialog_y", -1);
        if (sx == -1) {
            // With top-left gravity, an x of screenWidth asks for the window's left edge at the
            // right edge of the screen; y is 23/32 of the height, 1380 on a 1920-pixel display.
            layoutParams.x = screenWidth;
            layoutParams.y = screenHeight * 23 / 32;
        } else {
            layoutParams.x = sx;
            layoutParams.y = sy;
        }
        hide();
        windowManager.addView(this, layoutParams); // 添加控件到windowManager
    }

    public ImageView getIvChat() {
        return this.ivChat;
    }

    public RelativeLayout getLayoutChat() {
        return this.layoutChat;
    }

    public TextView getChatBadgeBottom() {
        return this.chatBadgeBottom;
    }

    public ConstraintLayout getClChat() {
        return this.clChat;
    }

    public void show() {
        if (isShown()) return;
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void remove() {
        hide();
        windowManager.removeViewImmediate(this);
    }

    private void snapToEdge() {
        int[] intArray = new int[2];
        this.getLocationOnScreen(intArray);
        // Tests whether the view's center lies left of the screen's center; on a 1080-pixel screen
        // with a 144-pixel view, an x below 540 − 72 = 468 counts as left.
        if (intArray[0] < screenWidth / 2 - this.getWidth() / 2) { // 靠左
            snapToSide(0);
        } else {
            snapToSide(1);
        }
    }

    // side: 0 left, 1 right, 3 top, 4 bottom
    private void snapToSide(int side) {
        // snapToEdge passes only 0 or 1; cases 3 and 4 would change y instead of x.
        switch (side) {
            case 0:
                layoutParams.x = 0;
                break;
            case 1:
                layoutParams.x = screenWidth - iconSize;
                break;
            case 3:
                layoutParams.y = 0;
                break;
            case 4:
                layoutParams.y = screenHeight - iconSize;
                break;
            default:
                break;
        }
        layoutParams.x = screenWidth - iconSize / 2;// 靠右

        // Each editor clears its file before writing, so each file holds only its one key; commit
        // writes synchronously before the window is updated.
        SharedPreferences.Editor editorX = xPrefs.edit();
        editorX.clear();
        editorX.putInt("float_dialog_x", layoutParams.x);
        editorX.commit();
        SharedPreferences.Editor editorY = yPrefs.edit();
        editorY.clear();
        editorY.putInt("float_dialog_y", layoutParams.y);
        editorY.commit();
        windowManager.updateViewLayout(this, layoutParams); // 更新屏幕
    }

    /**
     * Moves the window to follow the finger and saves that position: x is screenWidth minus half
     * the icon size, and y is derived from the latest raw touch.
     */
    private void saveDragPosition() {
        int x = screenWidth - iconSize / 2;// 靠右
        // The finger's screen y minus its offset inside the view, minus 1/25 of the screen height,
        // truncated to int; raw y 1000, downY 20 and height 1920 give 1000 − 20 − 76 = 904.
        int y = (int) (downRawY - downY - (screenHeight / 25));
        SharedPreferences.Editor editorX = xPrefs.edit();
        editorX.clear();
        editorX.putInt("float_dialog_x", x);
        editorX.commit();
        SharedPreferences.Editor editorY = yPrefs.edit();
        editorY.clear();
        editorY.putInt("float_dialog_y", y);
        editorY.commit();
        // The stored values and the live layout params are set to the same numbers, so the next
        // construction restores this spot.
        layoutParams.x = x;
        layoutParams.y = y;
        windowManager.updateViewLayout(this, layoutParams); // 更新屏幕
    }

    /**
     * Keeps the popup that touchListener dismisses on its next event; any earlier popup reference
     * is replaced.
     */
    public void setPopWidown(@NotNull PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    /**
     * Maps densityDpi bands to a size: up to 120 gives 36, up to 160 gives 48, up to 240 gives 72,
     * up to 320 gives 96, and above that 108; for example 280 dpi gives 96.
     */
    private int getIconSizeForDensity(int density) {
        if (density <= 120) {
            return 36;
        }
        if (density <= 160) {
            return 48;
        }
        if (density <= 240) {
            return 72;
        }
        return density <= 320 ? 96 : 108;
    }

}
