/*
 * Holds typed references to the views of one inflated result row, so callers can reach its five
 * highlight images, five mark images, text views and wait view without repeated lookups. The
 * public constructor asks the data binding library's mapBindings to walk the row once and fill a
 * 26-slot array. The private constructor then casts each slot into a final field. No variables or
 * observable fields exist, so the rebind cycle only moves mDirtyFlags between set and clear, and
 * nothing is ever written into the views.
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

public class ResultItemBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the 25
     * ids take slots 1 to 25. If a slot number changes here, the matching cast in the private
     * constructor must change too, or fields receive the wrong view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_highlight1, 1);
        sViewsWithIds.put(R.id.img_highlight2, 2);
        sViewsWithIds.put(R.id.img_highlight3, 3);
        sViewsWithIds.put(R.id.img_highlight4, 4);
        sViewsWithIds.put(R.id.img_highlight5, 5);
        sViewsWithIds.put(R.id.img_mark1, 6);
        sViewsWithIds.put(R.id.img_mark2, 7);
        sViewsWithIds.put(R.id.img_mark3, 8);
        sViewsWithIds.put(R.id.img_mark4, 9);
        sViewsWithIds.put(R.id.img_mark5, 10);
        sViewsWithIds.put(R.id.txt2, 11);
        sViewsWithIds.put(R.id.txt3, 12);
        sViewsWithIds.put(R.id.txt4, 13);
        sViewsWithIds.put(R.id.txt_ball1, 14);
        sViewsWithIds.put(R.id.txt_ball2, 15);
        sViewsWithIds.put(R.id.txt_ball3, 16);
        sViewsWithIds.put(R.id.txt_ball4, 17);
        sViewsWithIds.put(R.id.txt_ball5, 18);
        sViewsWithIds.put(R.id.txt_issue, 19);
        sViewsWithIds.put(R.id.txt_number1, 20);
        sViewsWithIds.put(R.id.txt_number2, 21);
        sViewsWithIds.put(R.id.txt_number3, 22);
        sViewsWithIds.put(R.id.txt_number4, 23);
        sViewsWithIds.put(R.id.txt_number5, 24);
        sViewsWithIds.put(R.id.wait, 25);
    }
    @NonNull
    public final ImageView imgHighlight1;
    @NonNull
    public final ImageView imgHighlight2;
    @NonNull
    public final ImageView imgHighlight3;
    @NonNull
    public final ImageView imgHighlight4;
    @NonNull
    public final ImageView imgHighlight5;
    @NonNull
    public final ImageView imgMark1;
    @NonNull
    public final ImageView imgMark2;
    @NonNull
    public final ImageView imgMark3;
    @NonNull
    public final ImageView imgMark4;
    @NonNull
    public final ImageView imgMark5;
    @NonNull
    public final TextView txt2;
    @NonNull
    public final TextView txt3;
    @NonNull
    public final TextView txt4;
    @NonNull
    public final TextView txtBall1;
    @NonNull
    public final TextView txtBall2;
    @NonNull
    public final TextView txtBall3;
    @NonNull
    public final TextView txtBall4;
    @NonNull
    public final TextView txtBall5;
    @NonNull
    public final TextView txtIssue;
    @NonNull
    public final TextView txtNumber1;
    @NonNull
    public final TextView txtNumber2;
    @NonNull
    public final TextView txtNumber3;
    @NonNull
    public final TextView txtNumber4;
    @NonNull
    public final TextView txtNumber5;
    /**
     * Typed only as View, so any view class under the wait id is accepted.
     */
    @NonNull
    public final View wait;
    /**
     * All bits are set until the constructor's invalidateAll lowers it to 1, and executeBindings
     * clears it to 0. Any nonzero value counts as pending work. It is only read or written under
     * the instance lock.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ResultItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 is the array length: 25 mapped views plus the root at index 0. For example,
        // img_mark3 maps to 8, so mapBindings stores that view in bindings[8]. An id not found in
        // the row leaves its slot null, because the array starts empty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private ResultItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields to track, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // If the view under a mapped id is not an ImageView, this cast throws ClassCastException
        // and construction fails.
        this.imgHighlight1 = (ImageView) bindings[1];
        this.imgHighlight2 = (ImageView) bindings[2];
        this.imgHighlight3 = (ImageView) bindings[3];
        this.imgHighlight4 = (ImageView) bindings[4];
        this.imgHighlight5 = (ImageView) bindings[5];
        this.imgMark1 = (ImageView) bindings[6];
        this.imgMark2 = (ImageView) bindings[7];
        this.imgMark3 = (ImageView) bindings[8];
        this.imgMark4 = (ImageView) bindings[9];
        this.imgMark5 = (ImageView) bindings[10];
        this.txt2 = (TextView) bindings[11];
        this.txt3 = (TextView) bindings[12];
        this.txt4 = (TextView) bindings[13];
        this.txtBall1 = (TextView) bindings[14];
        this.txtBall2 = (TextView) bindings[15];
        this.txtBall3 = (TextView) bindings[16];
        this.txtBall4 = (TextView) bindings[17];
        this.txtBall5 = (TextView) bindings[18];
        this.txtIssue = (TextView) bindings[19];
        this.txtNumber1 = (TextView) bindings[20];
        this.txtNumber2 = (TextView) bindings[21];
        this.txtNumber3 = (TextView) bindings[22];
        this.txtNumber4 = (TextView) bindings[23];
        this.txtNumber5 = (TextView) bindings[24];
        this.wait = (View) bindings[25];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets a single pending bit under the lock and requests the rebind outside it, so the
        // scheduling call never runs while holding this instance's monitor.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs; each later invalidateAll makes it
            // true again.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is accepted: every id returns false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
