/*
 * Binds a layout whose seven child views, from a header LinearLayout through two RecyclerViews,
 * are located once by id and exposed as final fields. The id-to-slot table drives mapBindings, and
 * the constructor copies each slot into its field. The dirty flag only tracks whether the empty
 * executeBindings has run since the last invalidateAll.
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
import androidx.recyclerview.widget.RecyclerView;
import com.briderix.pie.R;

public class MineBinding extends ViewDataBinding {
    /**
     * Maps each R.id to its slot in the bindings array. Slot 0 is kept for the root, so the mapped
     * slots run from 1 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.img_avatar, 2);
        sViewsWithIds.put(R.id.txt_name, 3);
        sViewsWithIds.put(R.id.txt_balance, 4);
        sViewsWithIds.put(R.id.txt_wallet, 5);
        sViewsWithIds.put(R.id.recycler_team, 6);
        sViewsWithIds.put(R.id.recycler_action, 7);
    }
    @NonNull
    public final LinearLayout layoutHeader;
    @NonNull
    public final ImageView imgAvatar;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtBalance;
    @NonNull
    public final TextView txtWallet;
    @NonNull
    public final RecyclerView recyclerTeam;
    @NonNull
    public final RecyclerView recyclerAction;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven mapped views. The size must be at least one more than the
        // largest slot in sViewsWithIds, or slot 7 would have no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private MineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view type the layout declares for that id, or construction
        // fails with a ClassCastException. For example, slot 6 must hold a RecyclerView.
        this.layoutHeader = (LinearLayout) bindings[1];
        this.imgAvatar = (ImageView) bindings[2];
        this.txtName = (TextView) bindings[3];
        this.txtBalance = (TextView) bindings[4];
        this.txtWallet = (TextView) bindings[5];
        this.recyclerTeam = (RecyclerView) bindings[6];
        this.recyclerAction = (RecyclerView) bindings[7];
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
        // No variables are declared, so every id is refused.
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
