/*
 * Shows an inflated keypad layout in a PopupWindow pinned to the bottom of the screen and scrolls
 * a container up so that a given anchor view stays visible above it. The constructor inflates the
 * layout once and measures its height, and that height sizes the popup and drives the scroll
 * calculation. showAbove builds the popup on first use, shows it if it isn't already showing, then
 * scrolls the container by however far the anchor's bottom would fall under the popup. Any
 * dismissal, whether through dismiss() or by the window itself, reaches onDismiss, which scrolls
 * the container back to its origin. setSoftInputEnabled is a separate static helper that keeps the
 * system keyboard from opening on an EditText.
 */
package com.briderix.arch.common.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.PopupWindowCompat;

import com.briderix.arch.R;
import com.briderix.arch.common.ViewMeasurer;

import java.lang.reflect.Method;

/**
 * 自定义小键盘
 */
public final class SoftKeyboardPopup implements PopupWindow.OnDismissListener {

    @NonNull
    public final LayoutInflater inflater;

    @NonNull
    public final View popupView;

    /**
     * @param activity 当前操作Activity
     * @param layout   layout id
     */
    public SoftKeyboardPopup(@NonNull Activity activity,
                             @LayoutRes int layout) {
        // A null container makes the other constructor fall back to the activity's
        // android.R.id.content view.
        this(activity, layout, null);
    }

    /**
     * @param activity     当前操作Activity
     * @param container    推上去的容器，为空时使用 android.R.id.content
     * @param layout       layout id
     */
    public SoftKeyboardPopup(@NonNull Activity activity,
                             @LayoutRes int layout,
                             @Nullable ViewGroup container) {
        super();
        if (container == null) {
            // The content frame holds the activity's whole layout, so scrolling it moves every
            // view the activity set.
            container = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        }
        this.container = container;
        inflater = LayoutInflater.from(activity.getApplication());
        popupView = inflater.inflate(layout, null);
        // Measured once, before any show, so the popup height and every scroll calculation use
        // this fixed value even if the layout later changes size.
        popupHeight = ViewMeasurer.toMeasure(popupView).y;
    }

    /**
     * Stays null until the first showAbove; dismiss and isPopupShowing check for that.
     */
    private PopupWindow popupWindow;

    /**
     * How far showAbove last scrolled the container up, or 0 when the anchor already cleared the
     * popup.
     */
    private int scrollOffset = 0;

    public final int popupHeight;

    private final ViewGroup container;

    /**
     * 设置输入框获取焦点时是否弹出系统键盘
     *
     * @param enabled API 16~20 时传给 setShowSoftInputOnFocus 的值；API 21 及以上始终不弹出系统键盘
     */
    public static void setSoftInputEnabled(@NonNull EditText editText,
                                           boolean enabled) {
        // On API 21 and above the enabled argument is ignored and the system keyboard is always
        // suppressed.
        if (Build.VERSION.SDK_INT >= 21) {
            editText.setShowSoftInputOnFocus(false);
        } else if (Build.VERSION.SDK_INT >= 16) {
            try {
                // On API 16 to 20 the method is reached by reflection, passing the caller's
                // enabled value.
                Method set = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
                set.setAccessible(true);
                set.invoke(editText, enabled);
            } catch (SecurityException e) {
                // Any failure of the reflective call falls back to TYPE_NULL, which also stops the
                // system keyboard from opening.
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            } catch (Exception e) {
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }
        } else {
            editText.setInputType(InputType.TYPE_NULL);
        }
    }

    public void showAbove(@NonNull View anchor) {
        // The window is configured once and reused for later shows.
        if(popupWindow == null){
            popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                    popupHeight);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setAnimationStyle(R.style.OKKeyboardWindow);
            popupWindow.setOutsideTouchable(false);
            // Not focusable, so input focus stays with the window underneath and the EditText
            // keeps receiving input.
            popupWindow.setFocusable(false);
            popupWindow.setTouchable(true);
            popupWindow.setContentView(popupView);
            popupWindow.setOnDismissListener(this);
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            PopupWindowCompat.setOverlapAnchor(popupWindow, true);
        }
        // Repeated calls do not show the window twice, but they still recompute the scroll below.
        if(! isPopupShowing()){
            popupWindow.showAtLocation(container, Gravity.BOTTOM | Gravity.LEFT,0, 0);
        }
        int[] coordinate = new int[2];
        anchor.getLocationOnScreen(coordinate);
        int anchorViewBottom = coordinate[1] + anchor.getHeight();
        container.getLocationOnScreen(coordinate);
        //group顶部坐标 + 组的高度 - 输入框底部距离 - 键盘高度 = 组还需要上移的距离（为负时）
        scrollOffset = (coordinate[1] + container.getHeight() - anchorViewBottom) - popupHeight;
        if (scrollOffset < 0) {
            //这是需要向上偏移
            scrollOffset = Math.abs(scrollOffset);
            // scrollBy adds to any earlier scroll; the anchor's screen position already reflects
            // that scroll, so a second call moves only the remaining gap.
            scrollContent(0,scrollOffset);
        }else{
            scrollOffset = 0;
        }
    }

    public void dismiss(){
        if(popupWindow != null){
            popupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        // Returns to (0,0) rather than undoing scrollOffset, which also clears any other scroll on
        // the container.
        container.scrollTo(0,0);
    }

    private void scrollContent(int x, int y) {
        container.scrollBy(x,y);
    }

    public boolean isPopupShowing(){
        return popupWindow == null ? false : popupWindow.isShowing();
    }
}
