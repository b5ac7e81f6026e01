/*
 * Binds a layout without variables and exposes fifteen of its views by id: an expandable layout,
 * an arrow image, a linear layout and twelve text views that alternate, in slot order, between txt
 * labels and amount fields such as betTotalAmount and winTotalAmount. The constructor looks each
 * view up once, casts it to its field type, stores this binding in the root's tag and requests a
 * rebind. That rebind only clears the dirty flag, so text and expand state are set by callers
 * through these fields.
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

public class WashSummaryBinding extends ViewDataBinding {
    /**
     * Slot numbers, not the order of put calls, decide where each view lands; every number here
     * must match the bindings index the private constructor reads for that field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_summary2, 1);
        sViewsWithIds.put(R.id.img_arrow, 2);
        sViewsWithIds.put(R.id.layout_summary1, 3);
        sViewsWithIds.put(R.id.txt1, 4);
        sViewsWithIds.put(R.id.bet_total_amount, 5);
        sViewsWithIds.put(R.id.txt3, 6);
        sViewsWithIds.put(R.id.win_total_amount, 7);
        sViewsWithIds.put(R.id.txt5, 8);
        sViewsWithIds.put(R.id.recharge_total_amount, 9);
        sViewsWithIds.put(R.id.txt7, 10);
        sViewsWithIds.put(R.id.withdraw_total_amount, 11);
        sViewsWithIds.put(R.id.txt6, 12);
        sViewsWithIds.put(R.id.transfer_out_amount, 13);
        sViewsWithIds.put(R.id.txt8, 14);
        sViewsWithIds.put(R.id.transfer_in_amount, 15);
    }
    @NonNull
    public final ExpandableLayout2 layoutSummary2;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final LinearLayout layoutSummary1;
    @NonNull
    public final TextView txt1;
    @NonNull
    public final TextView betTotalAmount;
    @NonNull
    public final TextView txt3;
    @NonNull
    public final TextView winTotalAmount;
    @NonNull
    public final TextView txt5;
    @NonNull
    public final TextView rechargeTotalAmount;
    @NonNull
    public final TextView txt7;
    @NonNull
    public final TextView withdrawTotalAmount;
    @NonNull
    public final TextView txt6;
    @NonNull
    public final TextView transferOutAmount;
    @NonNull
    public final TextView txt8;
    @NonNull
    public final TextView transferInAmount;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WashSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root at slot 0 plus the highest id slot, 15; a new id placed at slot 16 would
        // need this raised to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private WashSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layoutSummary2 = (ExpandableLayout2) bindings[1];
        // Each cast must match the view's real class: if R.id.img_arrow were not an ImageView, the
        // cast of slot 2 would throw while the binding is built.
        this.imgArrow = (ImageView) bindings[2];
        this.layoutSummary1 = (LinearLayout) bindings[3];
        this.txt1 = (TextView) bindings[4];
        this.betTotalAmount = (TextView) bindings[5];
        this.txt3 = (TextView) bindings[6];
        this.winTotalAmount = (TextView) bindings[7];
        this.txt5 = (TextView) bindings[8];
        this.rechargeTotalAmount = (TextView) bindings[9];
        this.txt7 = (TextView) bindings[10];
        this.withdrawTotalAmount = (TextView) bindings[11];
        this.txt6 = (TextView) bindings[12];
        this.transferOutAmount = (TextView) bindings[13];
        this.txt8 = (TextView) bindings[14];
        this.transferInAmount = (TextView) bindings[15];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after every field is assigned; mDirtyFlags goes from all bits set to 0x1, so
        // hasPendingBindings stays true until the scheduled pass clears it.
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
