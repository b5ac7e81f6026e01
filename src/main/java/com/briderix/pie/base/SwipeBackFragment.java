/*
 * A base fragment that can wrap its view in a SwipeBackLayout, replays its hidden state after
 * recreation, and gives its content view a background. onCreate loads a no-op animation and builds
 * the swipe layout. wrapWithSwipeLayout then attaches a given view to that layout and returns the
 * layout. After the activity is created, the content view gets the host SwipeBackActivity's
 * background resource, or the theme's windowBackground when that is 0, and is made clickable.
 */
package com.briderix.pie.base;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.briderix.pie.R;
import com.briderix.pie.utils.tools.views.SwipeBackLayout;

public abstract class SwipeBackFragment extends BaseFragment {

    /**
     * Host activity captured in onAttach; read later to obtain a background resource from a
     * SwipeBackActivity.
     */
    protected Activity mActivity;
    private Animation noAnimation;
    private SwipeBackLayout swipeLayout;

    /**
     * true to disable all custom animations
     */
    public boolean enableAnimation = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation, the saved hidden flag is replayed through a transaction, so the
        // fragment comes back hidden or shown as it was when saved.
        if (savedInstanceState != null) {
            boolean isSupportHidden = savedInstanceState.getBoolean("SWIPEBACKFRAGMENT_STATE_SAVE_IS_HIDDEN");
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
        // Loaded for every instance; onCreateAnimation returns it instead of the requested
        // animation when enableAnimation is true.
        noAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.no_anim);
        initSwipeLayout();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("SWIPEBACKFRAGMENT_STATE_SAVE_IS_HIDDEN", isHidden());
    }

    private void initSwipeLayout() {
        swipeLayout = new SwipeBackLayout(getActivity());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        swipeLayout.setLayoutParams(params);
        // Fully transparent, so only the wrapped view paints a background.
        swipeLayout.setBackgroundColor(0x00000000);
    }

    /**
     * Depends on swipeLayout, which onCreate creates, so it must not be called before onCreate;
     * the returned layout now contains fragmentView.
     */
    protected View wrapWithSwipeLayout(View fragmentView) {
        swipeLayout.attachToFragment(this, fragmentView);
        return swipeLayout;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to hidden is passed on to the layout; becoming visible again calls
        // nothing.
        if (hidden && swipeLayout != null)
            swipeLayout.onFragmentHidden();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        View v = getView();
        applyBackground(v);

        // A clickable root consumes touches that no child handles, so they stop at this view.
        if (v != null)
            v.setClickable(true);
    }

    private void applyBackground(View v) {
        // When the view is the swipe layout, the background goes on its first child, the wrapped
        // fragment view, because the layout itself stays transparent.
        if (v instanceof SwipeBackLayout)
            applyWindowBackground(((SwipeBackLayout) v).getChildAt(0));
        else
            applyWindowBackground(v);
    }

    private void applyWindowBackground(View v) {
        // A view that already has a background keeps it; only views without one receive a
        // resource.
        if (v == null || v.getBackground() != null)
            return;

        int backgroundId = 0;
        if (mActivity instanceof SwipeBackActivity)
            backgroundId = ((SwipeBackActivity) mActivity).getBackgroundResId();

        if (backgroundId == 0)
            v.setBackgroundResource(getThemeBackgroundRes());
        else
            v.setBackgroundResource(backgroundId);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (enableAnimation)
            return noAnimation;
        else
            return super.onCreateAnimation(transit, enter, nextAnim);
    }

    /**
     * Get the window background resource id
     */
    protected int getThemeBackgroundRes() {
        // Resolves android:windowBackground from the activity's theme, yielding 0 when the
        // attribute is unset; the TypedArray is recycled once the id is read.
        TypedArray windowBackground = getActivity().getTheme().obtainStyledAttributes(new int[] {
                android.R.attr.windowBackground
        });
        int windowBackgroundId = windowBackground.getResourceId(0, 0);
        windowBackground.recycle();

        return windowBackgroundId;
    }

}
