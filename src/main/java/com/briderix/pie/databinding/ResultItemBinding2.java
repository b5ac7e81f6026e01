/*
 * Gives typed access to the views of a result row: three number images, the try_number, txt_issue
 * and xingtai text views, and a wait view. mapBindings fills an 8-slot array once, and the private
 * constructor casts slots 1 to 7 into final fields. Because the binding carries no variables, the
 * rebind cycle only toggles mDirtyFlags.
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

public class ResultItemBinding2 extends ViewDataBinding {
    /**
     * Slot numbers here must match the indices read in the private constructor; slot 0 always
     * holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_number1, 1);
        sViewsWithIds.put(R.id.img_number2, 2);
        sViewsWithIds.put(R.id.img_number3, 3);
        sViewsWithIds.put(R.id.try_number, 4);
        sViewsWithIds.put(R.id.txt_issue, 5);
        sViewsWithIds.put(R.id.wait, 6);
        sViewsWithIds.put(R.id.xingtai, 7);
    }
    @NonNull
    public final ImageView imgNumber1;
    @NonNull
    public final ImageView imgNumber2;
    @NonNull
    public final ImageView imgNumber3;
    @NonNull
    public final TextView tryNumber;
    @NonNull
    public final TextView txtIssue;
    @NonNull
    public final View wait;
    @NonNull
    public final TextView xingtai;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ResultItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is seven mapped views plus the root, so bindings[7], the highest slot read, is in
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ResultItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the view under that id has a different type than
        // the field.
        this.imgNumber1 = (ImageView) bindings[1];
        this.imgNumber2 = (ImageView) bindings[2];
        this.imgNumber3 = (ImageView) bindings[3];
        this.tryNumber = (TextView) bindings[4];
        this.txtIssue = (TextView) bindings[5];
        // Declared as View, so this cast accepts whatever view type carries the wait id.
        this.wait = (View) bindings[6];
        this.xingtai = (TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Lowered from all bits to 1 during construction; executeBindings later clears it to
            // 0.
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
            // Clearing to 0 is the whole rebind; the number images and texts are untouched here.
            mDirtyFlags = 0;
        }
    }
}
