/*
 * Binds a layout holding a content LinearLayout, a WebView, an ImageView and four TextViews, each
 * found once by id and kept as a final field. The static table assigns each id a slot, and
 * mapBindings fills an array of those slots. The constructor casts each slot into its field before
 * tagging the root. There are no variables, so rebinding only clears the dirty flag.
 */
package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briderix.pie.R;

public class NoticeRegistContentBinding extends ViewDataBinding {
    /**
     * Slots 1 to 7 map, in order, to the views declared below, and slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.text_view22, 2);
        sViewsWithIds.put(R.id.web, 3);
        sViewsWithIds.put(R.id.iv_expand, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_detail, 7);
    }
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final WebView web;
    @NonNull
    public final ImageView ivExpand;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvDetail;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NoticeRegistContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the root at slot 0 plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private NoticeRegistContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.llContent = (LinearLayout) bindings[1];
        this.textView22 = (TextView) bindings[2];
        // The cast must match the layout's view type. If the web id named another kind of widget,
        // construction would throw a ClassCastException.
        this.web = (WebView) bindings[3];
        this.ivExpand = (ImageView) bindings[4];
        this.tvTitle = (TextView) bindings[5];
        this.tvTime = (TextView) bindings[6];
        this.tvDetail = (TextView) bindings[7];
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
        // No variable ids are accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The views are only exposed and never filled here, so rebinding just marks the
            // binding clean.
            mDirtyFlags = 0;
        }
    }
}
