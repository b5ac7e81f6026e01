/*
 * Holds typed references to six views of a layout and takes no variables: a TextView, an
 * ImageView, two plain Views and two LinearLayouts. The constructor walks the view tree once
 * through mapBindings and casts each slot into its field. It then tags the root with this binding
 * and marks itself dirty, and executeBindings only resets that flag.
 */
package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briderix.pie.R;

public class FragmentFirstLoginBinding extends ViewDataBinding {
    /**
     * Each view id maps to its slot in the bindings array, 1 through 6, and slot 0 is kept for the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_bank, 1);
        sViewsWithIds.put(R.id.img_bank_log, 2);
        sViewsWithIds.put(R.id.v_ifsc, 3);
        sViewsWithIds.put(R.id.ll_ifsc, 4);
        sViewsWithIds.put(R.id.v_upi, 5);
        sViewsWithIds.put(R.id.ll_upi, 6);
    }
    @NonNull
    public final TextView tvBank;
    @NonNull
    public final ImageView imgBankLog;
    @NonNull
    public final View vIfsc;
    @NonNull
    public final LinearLayout llIfsc;
    @NonNull
    public final View vUpi;
    @NonNull
    public final LinearLayout llUpi;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFirstLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the six id-mapped views plus the root, so the highest index read below is
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentFirstLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast relies on the layout element with that id having the matching widget type; a
        // different type throws ClassCastException here.
        this.tvBank = (TextView) bindings[1];
        this.imgBankLog = (ImageView) bindings[2];
        this.vIfsc = (View) bindings[3];
        this.llIfsc = (LinearLayout) bindings[4];
        this.vUpi = (View) bindings[5];
        this.llUpi = (LinearLayout) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single set bit replaces the all-ones start value, so hasPendingBindings reports
            // true until the next pass.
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
