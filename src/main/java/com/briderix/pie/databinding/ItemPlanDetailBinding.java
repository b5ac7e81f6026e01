/*
 * Collects ten child views of an item layout, six LinearLayout containers and four TextView
 * labels, into final fields once per inflation. mapBindings resolves each id to the slot given in
 * sViewsWithIds, and the private constructor casts the slots in the same order. The binding
 * declares no variables and observes nothing, so its dirty-flag cycle only moves the flags from
 * set to cleared. All view content comes from callers writing through the fields.
 */
package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briderix.pie.R;

public class ItemPlanDetailBinding extends ViewDataBinding {
    /**
     * Ten ids fill slots 1 to 10. The number passed to put, not the order of the lines, decides
     * which array element each field later reads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_predict_open_number_iv, 1);
        sViewsWithIds.put(R.id.ll_predict_open_number_tv, 2);
        sViewsWithIds.put(R.id.tv_win_rate, 3);
        sViewsWithIds.put(R.id.tv_total_profit_amount, 4);
        sViewsWithIds.put(R.id.tv_plan_status, 5);
        sViewsWithIds.put(R.id.ll_num6, 6);
        sViewsWithIds.put(R.id.ll_num7, 7);
        sViewsWithIds.put(R.id.ll_iv_num6, 8);
        sViewsWithIds.put(R.id.ll_iv_num7, 9);
        sViewsWithIds.put(R.id.tv_issue_no, 10);
    }
    @NonNull
    public final LinearLayout llPredictOpenNumberIV;
    @NonNull
    public final LinearLayout llPredictOpenNumberTV;
    @NonNull
    public final TextView tvWinRate;
    @NonNull
    public final TextView tvTotalProfitAmount;
    @NonNull
    public final TextView tvPlanStatus;
    @NonNull
    public final LinearLayout llNum6;
    @NonNull
    public final LinearLayout llNum7;
    @NonNull
    public final LinearLayout llIvNum6;
    @NonNull
    public final LinearLayout llIvNum7;
    @NonNull
    public final TextView tvIssueNo;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPlanDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the top slot, 10, plus the root in slot 0. It must grow together with
        // any new entry in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ItemPlanDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The first two slots and slots 6 to 9 are cast to LinearLayout and the rest to TextView.
        // A layout that swaps a widget class under one of these ids fails here with
        // ClassCastException.
        this.llPredictOpenNumberIV = (LinearLayout) bindings[1];
        this.llPredictOpenNumberTV = (LinearLayout) bindings[2];
        this.tvWinRate = (TextView) bindings[3];
        this.tvTotalProfitAmount = (TextView) bindings[4];
        this.tvPlanStatus = (TextView) bindings[5];
        this.llNum6 = (LinearLayout) bindings[6];
        this.llNum7 = (LinearLayout) bindings[7];
        this.llIvNum6 = (LinearLayout) bindings[8];
        this.llIvNum7 = (LinearLayout) bindings[9];
        this.tvIssueNo = (TextView) bindings[10];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so the runtime can find it from the view later.
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind. Because executeBindings writes nothing,
        // the first pass only clears the flag.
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
