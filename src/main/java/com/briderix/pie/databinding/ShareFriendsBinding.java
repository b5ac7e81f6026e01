/*
 * Gives typed access to a sharing screen's pager, title text, radio group and two action texts.
 * mapBindings fills a 6-slot array using the id table, and the private constructor casts slots 1
 * to 5 into final fields. The rebind cycle only toggles mDirtyFlags, since no variables or
 * observables are bound.
 */
package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.briderix.pie.R;

public class ShareFriendsBinding extends ViewDataBinding {
    /**
     * Slots follow the order pager, title, radio group, then the two texts, rather than
     * alphabetical order. Each number must match the cast that reads it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.single_title, 2);
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.tv_open, 4);
        sViewsWithIds.put(R.id.tv_share, 5);
    }
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TextView singleTitle;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView tvOpen;
    @NonNull
    public final TextView tvShare;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ShareFriendsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ShareFriendsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.pager = (ViewPager) bindings[1];
        this.singleTitle = (TextView) bindings[2];
        // Throws ClassCastException if the radio_group id names anything other than a RadioGroup.
        this.radioGroup = (RadioGroup) bindings[3];
        this.tvOpen = (TextView) bindings[4];
        this.tvShare = (TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Lowers mDirtyFlags to 1 and schedules a rebind once every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is accepted, so pager content and texts are never set through this path.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
