/*
 * Exposes 24 views of a summary layout as final fields: an ExpandableLayout2, a LinearLayout, two
 * ImageViews and twenty TextViews. The static map ties each view id to an array slot, and
 * mapBindings fills a 25-slot array by walking the root's tree. The constructor copies slots 1 to
 * 24 into the fields, then tags the root and requests the first rebind. There are no variables or
 * observed fields, so this class writes nothing into these views.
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
import com.briderix.pie.utils.tools.views.expandable.ExpandableLayout2;

public class ReportSummaryBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices run without gaps from 1 to 24, in the same order as the field assignments in the
        // constructor. Slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.layout_summary2, 1);
        sViewsWithIds.put(R.id.img_arrow, 2);
        sViewsWithIds.put(R.id.layout_summary1, 3);
        sViewsWithIds.put(R.id.bet_total_amount, 4);
        sViewsWithIds.put(R.id.cancelled_order_amount, 5);
        sViewsWithIds.put(R.id.cashgift_total_amount, 6);
        sViewsWithIds.put(R.id.rebate_total_amount, 7);
        sViewsWithIds.put(R.id.recharge_total_amount, 8);
        sViewsWithIds.put(R.id.third_rebate_total_amount, 9);
        sViewsWithIds.put(R.id.transfer_in_amount, 10);
        sViewsWithIds.put(R.id.transfer_out_amount, 11);
        sViewsWithIds.put(R.id.balance_transfer_in, 12);
        sViewsWithIds.put(R.id.balance_transfer_out, 13);
        sViewsWithIds.put(R.id.win_total_amount, 14);
        sViewsWithIds.put(R.id.withdraw_total_amount, 15);
        sViewsWithIds.put(R.id.tv_rfl_val, 16);
        sViewsWithIds.put(R.id.tv_zfl_val, 17);
        sViewsWithIds.put(R.id.tv_jbjk_val, 18);
        sViewsWithIds.put(R.id.tv_jbhk_val, 19);
        sViewsWithIds.put(R.id.tv_yub_zr_val, 20);
        sViewsWithIds.put(R.id.tv_yub_zc_val, 21);
        sViewsWithIds.put(R.id.tv_yub_zr_salary, 22);
        sViewsWithIds.put(R.id.tv_vip_salary_val, 23);
        // Adding a view means adding a new index here, a field, a cast in the constructor and a
        // higher count in the mapBindings call.
        sViewsWithIds.put(R.id.img_arrow_top, 24);
    }
    /**
     * Typed as the project's ExpandableLayout2, so the view at layout_summary2 must be that class
     * or a subclass for the constructor's cast to succeed.
     */
    @NonNull
    public final ExpandableLayout2 layoutSummary2;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final LinearLayout layoutSummary1;
    @NonNull
    public final TextView betTotalAmount;
    @NonNull
    public final TextView cancelledOrderAmount;
    @NonNull
    public final TextView cashgiftTotalAmount;
    @NonNull
    public final TextView rebateTotalAmount;
    @NonNull
    public final TextView rechargeTotalAmount;
    @NonNull
    public final TextView thirdRebateTotalAmount;
    @NonNull
    public final TextView transferInAmount;
    @NonNull
    public final TextView transferOutAmount;
    @NonNull
    public final TextView balanceTransferIn;
    @NonNull
    public final TextView balanceTransferOut;
    @NonNull
    public final TextView winTotalAmount;
    @NonNull
    public final TextView withdrawTotalAmount;
    @NonNull
    public final TextView tvRflVal;
    @NonNull
    public final TextView tvZflVal;
    @NonNull
    public final TextView tvJbjkVal;
    @NonNull
    public final TextView tvJbhkVal;
    @NonNull
    public final TextView tvYubZrVal;
    @NonNull
    public final TextView tvYubZcVal;
    @NonNull
    public final TextView tvYubZrSalary;
    @NonNull
    public final TextView tvVipSalaryVal;
    @NonNull
    public final ImageView imgArrowTop;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 1 before any rebind
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ReportSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root at 0 plus the 24 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private ReportSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each slot is cast to its field's widget type. If the layout's view with that id has
        // another type, construction throws ClassCastException.
        this.layoutSummary2 = (ExpandableLayout2) bindings[1];
        this.imgArrow = (ImageView) bindings[2];
        this.layoutSummary1 = (LinearLayout) bindings[3];
        this.betTotalAmount = (TextView) bindings[4];
        this.cancelledOrderAmount = (TextView) bindings[5];
        this.cashgiftTotalAmount = (TextView) bindings[6];
        this.rebateTotalAmount = (TextView) bindings[7];
        this.rechargeTotalAmount = (TextView) bindings[8];
        this.thirdRebateTotalAmount = (TextView) bindings[9];
        this.transferInAmount = (TextView) bindings[10];
        this.transferOutAmount = (TextView) bindings[11];
        this.balanceTransferIn = (TextView) bindings[12];
        this.balanceTransferOut = (TextView) bindings[13];
        this.winTotalAmount = (TextView) bindings[14];
        this.withdrawTotalAmount = (TextView) bindings[15];
        this.tvRflVal = (TextView) bindings[16];
        this.tvZflVal = (TextView) bindings[17];
        this.tvJbjkVal = (TextView) bindings[18];
        this.tvJbhkVal = (TextView) bindings[19];
        this.tvYubZrVal = (TextView) bindings[20];
        this.tvYubZcVal = (TextView) bindings[21];
        this.tvYubZrSalary = (TextView) bindings[22];
        this.tvVipSalaryVal = (TextView) bindings[23];
        // Slot 24 is the last id in the map, so every mapped view has been copied once this line
        // runs.
        this.imgArrowTop = (ImageView) bindings[24];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first rebind only after all 24 fields and the root tag are set.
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
        // No variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; none of the 24 views is written here.
            mDirtyFlags = 0;
        }
    }
}
