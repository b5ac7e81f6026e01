// Stand-in for razerdp.basepopup.BasePopupWindow of BasePopup 2.x (com.github.razerdp:BasePopup,
// not served; the served 3.x has other names). Only the members the app calls: a popup whose
// content (onCreateContentView, built when the popup is constructed) sits centred over a
// full-window background, dismissed by a touch outside it or by back unless those are turned off.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow implements PopupWindow.OnDismissListener {

    private static final int DEFAULT_BACKGROUND = 0x8f000000;

    private final Context context;
    private final PopupWindow window;
    private final FrameLayout background;
    private boolean dismissOutside = true;
    private View content;
    private OnDismissListener dismissListener;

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
        window.setOnDismissListener(() -> {
            onDismiss();
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
        // the content is built here, so a subclass's init can use what onCreateContentView set up
        content();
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
        // Back is handled here only through the window's focus, so turning it off also keeps the
        // content from taking keyboard input, unlike BasePopup, which handles back on its own.
        window.setFocusable(backPressEnable);
        return this;
    }

    public BasePopupWindow setBackgroundColor(int color) {
        background.setBackgroundColor(color);
        return this;
    }

    /** The content view, built once, by the constructor. */
    private View content() {
        if (content == null) {
            content = onCreateContentView();
            // a click on the content itself does not count as a touch outside
            content.setClickable(true);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            background.addView(content, params);
        }
        return content;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) content().findViewById(id);
    }

    /** Shows the popup over the activity's window, playing onCreateShowAnimation on the content. */
    public void showPopupWindow() {
        View shown = content();
        View anchor = ((Activity) context).getWindow().getDecorView();
        window.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            shown.startAnimation(animation);
        }
        onShowing();
    }

    /** Animation played on the content when shown; none by default. */
    protected Animation onCreateShowAnimation() {
        return null;
    }

    /** Animation played on the content before the popup goes away; none by default. */
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /** A 300 ms scale about the centre, from 0 to full size when in, back to 0 when out. */
    protected Animation getDefaultScaleAnimation(boolean in) {
        float from = in ? 0f : 1f;
        float to = in ? 1f : 0f;
        Animation animation = new ScaleAnimation(from, to, from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        return animation;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
        return this;
    }

    /** Told after the popup is dismissed. */
    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
    }

    /** Called right after the popup is shown. */
    public void onShowing() {
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    /** Plays onCreateDismissAnimation on the content, if any, then dismisses. */
    public void dismiss() {
        Animation animation = window.isShowing() ? onCreateDismissAnimation() : null;
        if (animation == null) {
            window.dismiss();
            return;
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                window.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        content.startAnimation(animation);
    }

    @Override
    public void onDismiss() {
    }
}
