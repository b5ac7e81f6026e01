/*
 * Gives direct access to eight TextViews, tv1 to tv8, in a detail layout. They are collected by id
 * through mapBindings and cast in the private constructor. After the binding is stored on the
 * root, invalidateAll schedules executeBindings, which only clears the dirty flag. Because no
 * variables or observable fields exist, nothing is ever written into the TextViews by this
 * binding.
 */
package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briderix.pie.R;

public class LotteryDetailBackBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids tv1 to tv8 map to slots 1 to 8 in order, so mapBindings is sized 9 and each field
        // tvN comes from bindings[N]. For example, tv5 is read from bindings[5].
        sViewsWithIds.put(R.id.tv1, 1);
        sViewsWithIds.put(R.id.tv2, 2);
        sViewsWithIds.put(R.id.tv3, 3);
        sViewsWithIds.put(R.id.tv4, 4);
        sViewsWithIds.put(R.id.tv5, 5);
        sViewsWithIds.put(R.id.tv6, 6);
        sViewsWithIds.put(R.id.tv7, 7);
        sViewsWithIds.put(R.id.tv8, 8);
    }
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tv5;
    @NonNull
    public final TextView tv6;
    @NonNull
    public final TextView tv7;
    @NonNull
    public final TextView tv8;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LotteryDetailBackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LotteryDetailBackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tv1 = (TextView) bindings[1];
        this.tv2 = (TextView) bindings[2];
        this.tv3 = (TextView) bindings[3];
        this.tv4 = (TextView) bindings[4];
        this.tv5 = (TextView) bindings[5];
        this.tv6 = (TextView) bindings[6];
        this.tv7 = (TextView) bindings[7];
        this.tv8 = (TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        // Runs after slot 0's tag has been cleared, so that the root's tag ends up holding only
        // what setRootTag writes for this binding.
        setRootTag(root);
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
