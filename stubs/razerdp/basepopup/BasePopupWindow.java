// Stand-in for razerdp.basepopup.BasePopupWindow of BasePopup 2.x (com.github.razerdp:BasePopup,
// not served; the served 3.x has other names). Only the members the app calls: a popup whose
// content (onCreateContentView, built on first show) sits centred over a full-window background,
// dismissed by a touch outside it or by back unless those are turned off.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow implements PopupWindow.OnDismissListener {

    private static final int DEFAULT_BACKGROUND = 0x8f000000;

    private final Context context;
    private final PopupWindow window;
    private final FrameLayout background;
    private boolean dismissOutside = true;

    public BasePopupWindow(Context context) {
        this.context = context;
        background = new FrameLayout(context);
        background.setBackgroundColor(DEFAULT_BACKGROUND);
        background.setOnClickListener(v -> {
            if (dismissOutside) {
                dismiss();
            }
        });
        window = new PopupWindow(background, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setFocusable(true);
        window.setOnDismissListener(this);
    }

    public abstract View onCreateContentView();

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, background, false);
    }

    public Context getContext() {
        return context;
    }

    public BasePopupWindow setAllowDismissWhenTouchOutside(boolean dismissWhenTouchOutside) {
        dismissOutside = dismissWhenTouchOutside;
        return this;
    }

    public BasePopupWindow setBackPressEnable(boolean backPressEnable) {
        window.setFocusable(backPressEnable);
        return this;
    }

    public BasePopupWindow setBackgroundColor(int color) {
        background.setBackgroundColor(color);
        return this;
    }

    /** Shows the popup over the activity's window; the content view is built on the first show. */
    public void showPopupWindow() {
        if (background.getChildCount() == 0) {
            View content = onCreateContentView();
            // a click on the content itself does not count as a touch outside
            content.setClickable(true);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            background.addView(content, params);
        }
        View anchor = ((Activity) context).getWindow().getDecorView();
        window.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        onShowing();
    }

    /** Called right after the popup is shown. */
    public void onShowing() {
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void dismiss() {
        window.dismiss();
    }

    @Override
    public void onDismiss() {
    }
}
