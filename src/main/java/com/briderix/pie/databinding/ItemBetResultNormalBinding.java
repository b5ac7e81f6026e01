/*
 * Binds a list-item layout with no variables, exposing fifteen child views found by id as public
 * fields. The static table maps each view id to a slot in the bindings array. The constructor lets
 * mapBindings fill that array from the view tree and copies each slot into its field with a cast.
 * It then tags the root and marks the binding dirty. Because no expression is bound,
 * executeBindings only clears the dirty flags.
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

public class ItemBetResultNormalBinding extends ViewDataBinding {
    /**
     * Slot numbers start at 1 because slot 0 is the root; each value is the array index the
     * constructor reads for that view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_repeal, 1);
        sViewsWithIds.put(R.id.btn_share, 2);
        sViewsWithIds.put(R.id.create_time, 3);
        sViewsWithIds.put(R.id.iv_result_status, 4);
        sViewsWithIds.put(R.id.lv_space, 5);
        sViewsWithIds.put(R.id.order_no, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.tv_gold, 9);
        sViewsWithIds.put(R.id.tv_issue, 10);
        sViewsWithIds.put(R.id.tv_number, 11);
        sViewsWithIds.put(R.id.tv_progress, 12);
        sViewsWithIds.put(R.id.type_image, 13);
        sViewsWithIds.put(R.id.type_line, 14);
        sViewsWithIds.put(R.id.type_sub_line, 15);
    }
    @NonNull
    public final TextView btnRepeal;
    @NonNull
    public final TextView btnShare;
    @NonNull
    public final TextView createTime;
    @NonNull
    public final ImageView ivResultStatus;
    @NonNull
    public final View lvSpace;
    @NonNull
    public final TextView orderNo;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvGold;
    @NonNull
    public final TextView tvIssue;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final ImageView typeImage;
    @NonNull
    public final View typeLine;
    @NonNull
    public final View typeSubLine;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBetResultNormalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus the fifteen ids above; the size must grow with the table or the
        // highest slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ItemBetResultNormalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each index here must match the slot given to the same id in the static table, so
        // bindings[1] is btn_repeal and bindings[15] is type_sub_line.
        this.btnRepeal = (TextView) bindings[1];
        this.btnShare = (TextView) bindings[2];
        this.createTime = (TextView) bindings[3];
        this.ivResultStatus = (ImageView) bindings[4];
        // lvSpace, typeLine and typeSubLine are kept as plain View, so only View methods are
        // available on them without a cast.
        this.lvSpace = (View) bindings[5];
        this.orderNo = (TextView) bindings[6];
        this.tv1 = (TextView) bindings[7];
        this.tvName = (TextView) bindings[8];
        this.tvGold = (TextView) bindings[9];
        this.tvIssue = (TextView) bindings[10];
        this.tvNumber = (TextView) bindings[11];
        this.tvProgress = (TextView) bindings[12];
        this.typeImage = (ImageView) bindings[13];
        this.typeLine = (View) bindings[14];
        this.typeSubLine = (View) bindings[15];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks bit 0 dirty and schedules a rebind that clears it.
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
