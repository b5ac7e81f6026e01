/*
 * Gives typed access to eleven views of a layout. The static id map tells mapBindings which slot
 * each view id fills, and the private constructor casts each slot into a public final field. There
 * are no variables or observable fields, so the dirty flag set by invalidateAll is simply cleared
 * by executeBindings, and the fields are for callers to fill directly.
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

public class ItemReportBuyBinding extends ViewDataBinding {
    /**
     * Keys are view ids and values are slot indexes in the bindings array; for example R.id.money
     * maps to 4, so the view with that id lands in bindings[4] and then in the money field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.state, 1);
        sViewsWithIds.put(R.id.result, 2);
        sViewsWithIds.put(R.id.play_type, 3);
        sViewsWithIds.put(R.id.money, 4);
        sViewsWithIds.put(R.id.row, 5);
        sViewsWithIds.put(R.id.timeNear, 6);
        sViewsWithIds.put(R.id.timeNearFlag, 7);
        sViewsWithIds.put(R.id.game_name, 8);
        sViewsWithIds.put(R.id.issue, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
    }
    @NonNull
    public final TextView state;
    @NonNull
    public final TextView result;
    @NonNull
    public final TextView playType;
    @NonNull
    public final TextView money;
    /**
     * Held as a plain View, so the layout may use any widget type under this id; the same holds
     * for timeNearFlag.
     */
    @NonNull
    public final View row;
    @NonNull
    public final TextView timeNear;
    @NonNull
    public final View timeNearFlag;
    @NonNull
    public final TextView gameName;
    @NonNull
    public final TextView issue;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTime;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemReportBuyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: index 0 for the root plus indexes 1 to 11 from sViewsWithIds, so the
        // highest mapped index must stay below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ItemReportBuyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the widget type the layout uses for that id, otherwise construction
        // throws ClassCastException.
        this.state = (TextView) bindings[1];
        this.result = (TextView) bindings[2];
        this.playType = (TextView) bindings[3];
        this.money = (TextView) bindings[4];
        this.row = (View) bindings[5];
        this.timeNear = (TextView) bindings[6];
        this.timeNearFlag = (View) bindings[7];
        this.gameName = (TextView) bindings[8];
        this.issue = (TextView) bindings[9];
        this.tvDate = (TextView) bindings[10];
        this.tvTime = (TextView) bindings[11];
        ((View) bindings[0]).setTag(null);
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
