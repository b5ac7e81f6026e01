/*
 * Exposes the views of a login form: a title, user name, password and confirm-password fields, two
 * buttons and a mode-switch text view. They are gathered in one pass by mapBindings and cast into
 * final fields by the private constructor. The constructor then records the binding on the root
 * and requests a rebind. No variables are accepted, so text and click handling have to be applied
 * through the public fields.
 */
package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briderix.pie.R;

public class LoginBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 7 follow this order, and the constructor's casts read the same slots. Moving
        // an entry here without changing both the slot count of 8 and the matching cast would
        // either assign the wrong view or throw ClassCastException.
        sViewsWithIds.put(R.id.tv_auth_title, 1);
        sViewsWithIds.put(R.id.et_user_name, 2);
        sViewsWithIds.put(R.id.et_password, 3);
        sViewsWithIds.put(R.id.et_confirm_password, 4);
        sViewsWithIds.put(R.id.btn_auth_submit, 5);
        sViewsWithIds.put(R.id.btn_trial, 6);
        sViewsWithIds.put(R.id.tv_switch_mode, 7);
    }
    @NonNull
    public final TextView tvAuthTitle;
    @NonNull
    public final EditText etUserName;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etConfirmPassword;
    @NonNull
    public final Button btnAuthSubmit;
    @NonNull
    public final Button btnTrial;
    @NonNull
    public final TextView tvSwitchMode;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvAuthTitle = (TextView) bindings[1];
        this.etUserName = (EditText) bindings[2];
        this.etPassword = (EditText) bindings[3];
        this.etConfirmPassword = (EditText) bindings[4];
        this.btnAuthSubmit = (Button) bindings[5];
        this.btnTrial = (Button) bindings[6];
        this.tvSwitchMode = (TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after every final field has been assigned, so the binding is fully built
        // before a rebind is requested.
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
