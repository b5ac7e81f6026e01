/*
 * Gives callers typed references to the eight id-tagged views of one third-game record row, most
 * of them text views. timeNearFlag is held only as a plain View. mapBindings places each listed
 * view in the slot sViewsWithIds assigns, with the root at slot 0, and the private constructor
 * casts the slots into the final fields. The layout has no variables or observed fields, so a
 * rebind only resets the dirty flag.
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

public class ItemThirdgameRecordBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ids map to slots 1 to 8, and the order here is exactly the order the constructor
        // reads them back.
        sViewsWithIds.put(R.id.timeFar, 1);
        sViewsWithIds.put(R.id.timeNearFlag, 2);
        // The id and field name tpye are used as they stand; renaming one side breaks the lookup.
        sViewsWithIds.put(R.id.tpye, 3);
        sViewsWithIds.put(R.id.money, 4);
        sViewsWithIds.put(R.id.remaining, 5);
        sViewsWithIds.put(R.id.status, 6);
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.timeNear, 8);
    }
    @NonNull
    public final TextView timeFar;
    @NonNull
    public final View timeNearFlag;
    @NonNull
    public final TextView tpye;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView remaining;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView timeNear;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemThirdgameRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the eight mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemThirdgameRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.timeFar = (TextView) bindings[1];
        // Kept as a plain View, so any widget class at this id is accepted.
        this.timeNearFlag = (View) bindings[2];
        // These casts need TextViews at the matching ids; another widget class would throw
        // ClassCastException here.
        this.tpye = (TextView) bindings[3];
        this.money = (TextView) bindings[4];
        this.remaining = (TextView) bindings[5];
        this.status = (TextView) bindings[6];
        this.time = (TextView) bindings[7];
        this.timeNear = (TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        // The root's layout tag has been cleared, and it is now tagged with this binding.
        setRootTag(root);
        // Sets the flags to 1 so a first rebind is pending, and schedules it.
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
            // Nonzero only between invalidateAll and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so nothing is ever stored.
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
