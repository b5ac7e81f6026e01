/*
 * Binds a layout that holds ten animation views, three text views and one plain view, giving each
 * a public field. The static table maps each view id to a slot in a 15-entry array. The
 * constructor casts those slots into the fields and attaches the binding to the root, then marks
 * it dirty. There are no variables or observed fields, so each rebind only clears the dirty mask.
 * Callers drive the views directly through the fields.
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
import com.opensource.svgaplayer.SVGAImageView;

public class RaceLotteryBinding extends ViewDataBinding {
    /**
     * Maps a layout view id to its index in the bindings array. Slot 0 is kept for the root, so
     * the ids take indices 1 to 14.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ten number views take slots 1 to 10 in numeric order. For example, R.id.img_number10
        // goes to slot 10 and is read into imgNumber10.
        sViewsWithIds.put(R.id.img_number1, 1);
        sViewsWithIds.put(R.id.img_number2, 2);
        sViewsWithIds.put(R.id.img_number3, 3);
        sViewsWithIds.put(R.id.img_number4, 4);
        sViewsWithIds.put(R.id.img_number5, 5);
        sViewsWithIds.put(R.id.img_number6, 6);
        sViewsWithIds.put(R.id.img_number7, 7);
        sViewsWithIds.put(R.id.img_number8, 8);
        sViewsWithIds.put(R.id.img_number9, 9);
        sViewsWithIds.put(R.id.img_number10, 10);
        // Slots 11 to 14 hold the state text, the wait view, the number text and the issue text,
        // and the constructor reads these same indices.
        sViewsWithIds.put(R.id.txt_state, 11);
        sViewsWithIds.put(R.id.wait, 12);
        sViewsWithIds.put(R.id.layout_number, 13);
        sViewsWithIds.put(R.id.txt_issue, 14);
    }
    @NonNull
    public final SVGAImageView imgNumber1;
    @NonNull
    public final SVGAImageView imgNumber2;
    @NonNull
    public final SVGAImageView imgNumber3;
    @NonNull
    public final SVGAImageView imgNumber4;
    @NonNull
    public final SVGAImageView imgNumber5;
    @NonNull
    public final SVGAImageView imgNumber6;
    @NonNull
    public final SVGAImageView imgNumber7;
    @NonNull
    public final SVGAImageView imgNumber8;
    @NonNull
    public final SVGAImageView imgNumber9;
    @NonNull
    public final SVGAImageView imgNumber10;
    @NonNull
    public final TextView txtState;
    @NonNull
    public final View wait;
    /**
     * Despite its name, this field is cast to TextView. The view with this id in the layout must
     * therefore be a TextView or a subclass.
     */
    @NonNull
    public final TextView layoutNumber;
    @NonNull
    public final TextView txtIssue;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RaceLotteryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 15: one root slot plus the fourteen ids in sViewsWithIds. Adding an id
        // means raising this count and adding a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private RaceLotteryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each slot is cast to the type of its field. If the layout uses a different widget for
        // one of these ids, the cast throws ClassCastException while the binding is built.
        this.imgNumber1 = (SVGAImageView) bindings[1];
        this.imgNumber2 = (SVGAImageView) bindings[2];
        this.imgNumber3 = (SVGAImageView) bindings[3];
        this.imgNumber4 = (SVGAImageView) bindings[4];
        this.imgNumber5 = (SVGAImageView) bindings[5];
        this.imgNumber6 = (SVGAImageView) bindings[6];
        this.imgNumber7 = (SVGAImageView) bindings[7];
        this.imgNumber8 = (SVGAImageView) bindings[8];
        this.imgNumber9 = (SVGAImageView) bindings[9];
        this.imgNumber10 = (SVGAImageView) bindings[10];
        this.txtState = (TextView) bindings[11];
        this.wait = (View) bindings[12];
        this.layoutNumber = (TextView) bindings[13];
        this.txtIssue = (TextView) bindings[14];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty only after every field is assigned and the root is tagged, so
        // the scheduled rebind sees a finished object.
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
        // Always false, because the super call registered 0 observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
