/*
 * Gives callers typed references to the eleven id-tagged views of one star7 result item, so they
 * can set images and text without findViewById. The public constructor has mapBindings walk the
 * inflated tree once. Each view whose id appears in sViewsWithIds lands in the array slot that
 * table names, and the private constructor casts those slots into the final fields. The layout
 * declares no variables or observed fields, so a rebind only clears the dirty flag, and all
 * content changes go through the fields.
 */
package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briderix.pie.R;

public class ItemStar7ResultBinding extends ViewDataBinding {
    /**
     * Maps each layout view id to its index in the bindings array. Index 0 belongs to the root,
     * which is why these entries run from 1 to 11.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flash_ball1, 1);
        sViewsWithIds.put(R.id.flash_ball2, 2);
        sViewsWithIds.put(R.id.flash_ball3, 3);
        sViewsWithIds.put(R.id.flash_ball4, 4);
        sViewsWithIds.put(R.id.item_star7_lottery, 5);
        sViewsWithIds.put(R.id.number_ball1, 6);
        sViewsWithIds.put(R.id.number_ball2, 7);
        sViewsWithIds.put(R.id.number_ball3, 8);
        sViewsWithIds.put(R.id.number_ball4, 9);
        sViewsWithIds.put(R.id.txt_issue, 10);
        sViewsWithIds.put(R.id.wait, 11);
    }
    @NonNull
    public final ImageView flashBall1;
    @NonNull
    public final ImageView flashBall2;
    @NonNull
    public final ImageView flashBall3;
    @NonNull
    public final ImageView flashBall4;
    @NonNull
    public final View itemStar7Lottery;
    @NonNull
    public final ImageView numberBall1;
    @NonNull
    public final ImageView numberBall2;
    @NonNull
    public final ImageView numberBall3;
    @NonNull
    public final ImageView numberBall4;
    @NonNull
    public final TextView txtIssue;
    @NonNull
    public final View wait;
    /**
     * Starts as all ones, but the constructor's invalidateAll at once sets it to 1. It stays
     * nonzero while a rebind is pending and becomes zero after executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemStar7ResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the eleven mapped views plus the root at index 0. It has to grow with any
        // entry added to sViewsWithIds, or the new slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ItemStar7ResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the widget class used at that id in the layout, otherwise
        // construction fails with ClassCastException.
        this.flashBall1 = (ImageView) bindings[1];
        this.flashBall2 = (ImageView) bindings[2];
        this.flashBall3 = (ImageView) bindings[3];
        this.flashBall4 = (ImageView) bindings[4];
        this.itemStar7Lottery = (View) bindings[5];
        this.numberBall1 = (ImageView) bindings[6];
        this.numberBall2 = (ImageView) bindings[7];
        this.numberBall3 = (ImageView) bindings[8];
        this.numberBall4 = (ImageView) bindings[9];
        this.txtIssue = (TextView) bindings[10];
        this.wait = (View) bindings[11];
        ((View) bindings[0]).setTag(null);
        // The root's layout tag has just been cleared, and it is now tagged with this binding, so
        // the binding can later be looked up from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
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
            // True from construction until executeBindings runs, because only invalidateAll sets
            // the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so every variable id is rejected and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
