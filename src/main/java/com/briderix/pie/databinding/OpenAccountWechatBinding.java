/*
 * Binds a layout with twelve child views found by id: three EditTexts, two CheckBoxes, two
 * TextViews, one LinearLayout and four plain Views. The static table gives each id a slot from 1
 * to 12, and mapBindings places the views in those slots. The constructor then casts each slot
 * into a final field. No variables are declared, so the dirty flag is the only state and
 * executeBindings just clears it.
 */
package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briderix.pie.R;

public class OpenAccountWechatBinding extends ViewDataBinding {
    /**
     * Slot numbers must stay unique and below the array size passed to mapBindings. Slot 0 is
     * reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edt_password, 1);
        sViewsWithIds.put(R.id.edt_name, 2);
        sViewsWithIds.put(R.id.strong, 3);
        sViewsWithIds.put(R.id.midium, 4);
        sViewsWithIds.put(R.id.easy, 5);
        sViewsWithIds.put(R.id.img_pasw_eye, 6);
        sViewsWithIds.put(R.id.img_pasw_confirm_eye, 7);
        sViewsWithIds.put(R.id.edt_againpassword, 8);
        sViewsWithIds.put(R.id.password_focus_layout, 9);
        sViewsWithIds.put(R.id.tips_less, 10);
        sViewsWithIds.put(R.id.btn_sure, 11);
        sViewsWithIds.put(R.id.text_view68, 12);
    }
    @NonNull
    public final EditText edtPassword;
    @NonNull
    public final EditText edtName;
    /**
     * Held as a plain View, so only View methods are available without a further cast.
     */
    @NonNull
    public final View strong;
    @NonNull
    public final View midium;
    @NonNull
    public final View easy;
    /**
     * Typed as CheckBox, so the layout must declare a CheckBox or a subclass for this id, or the
     * cast in the constructor fails.
     */
    @NonNull
    public final CheckBox imgPaswEye;
    @NonNull
    public final CheckBox imgPaswConfirmEye;
    @NonNull
    public final EditText edtAgainpassword;
    @NonNull
    public final LinearLayout passwordFocusLayout;
    @NonNull
    public final View tipsLess;
    @NonNull
    public final TextView btnSure;
    @NonNull
    public final TextView textView68;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OpenAccountWechatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve mapped views. Adding a view to the table means raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private OpenAccountWechatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.edtPassword = (EditText) bindings[1];
        this.edtName = (EditText) bindings[2];
        this.strong = (View) bindings[3];
        this.midium = (View) bindings[4];
        this.easy = (View) bindings[5];
        this.imgPaswEye = (CheckBox) bindings[6];
        this.imgPaswConfirmEye = (CheckBox) bindings[7];
        this.edtAgainpassword = (EditText) bindings[8];
        this.passwordFocusLayout = (LinearLayout) bindings[9];
        this.tipsLess = (View) bindings[10];
        // Held as a TextView, so the layout view for this id must be a TextView or a subclass.
        this.btnSure = (TextView) bindings[11];
        this.textView68 = (TextView) bindings[12];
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
        // Returns false for every id, since no variables are declared.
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
