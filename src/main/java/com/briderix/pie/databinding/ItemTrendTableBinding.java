/*
 * Binds the trend table layout, which declares no variables but names nine views by id, so the
 * binding's job is to find those views once and expose them as typed fields. The public
 * constructor has mapBindings fill one array with the root and the id'd views. The private
 * constructor copies each slot into its field, tags the root with this binding and marks a rebind
 * pending. executeBindings only clears the flag, since nothing is bound to data.
 */
package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.briderix.pie.R;
import com.briderix.pie.ui.game.chart.trend.view.HackyLinearLayout;
import com.briderix.pie.ui.game.chart.trend.view.TrendChartView;

public class ItemTrendTableBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each view id is paired with its slot in the array that mapBindings fills. Slot 0 is kept
        // for the root, so the nine ids take slots 1 through 9.
        sViewsWithIds.put(R.id.recycler_row_header, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.recycler_table, 3);
        sViewsWithIds.put(R.id.layout_corner, 4);
        sViewsWithIds.put(R.id.txt_corner_numbers, 5);
        sViewsWithIds.put(R.id.layout_column_header, 6);
        sViewsWithIds.put(R.id.hacky_layout, 7);
        sViewsWithIds.put(R.id.txt_corner_title, 8);
        sViewsWithIds.put(R.id.chart, 9);
    }
    @NonNull
    public final RecyclerView recyclerRowHeader;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RecyclerView recyclerTable;
    @NonNull
    public final LinearLayout layoutCorner;
    @NonNull
    public final TextView txtCornerNumbers;
    @NonNull
    public final LinearLayout layoutColumnHeader;
    @NonNull
    public final HackyLinearLayout hackyLayout;
    @NonNull
    public final TextView txtCornerTitle;
    @NonNull
    public final TrendChartView chart;
    /**
     * All bits are set here, so a rebind counts as pending from the start; the constructor's
     * invalidateAll then narrows this to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTrendTableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots covers the root at index 0 plus the nine mapped ids. The constructor reads
        // indexes up to 9, so this count must stay at least one above the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ItemTrendTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each slot is cast to the type declared for its id. For example, R.id.chart was put at 9,
        // so bindings[9] becomes chart. If the layout holds a view of another type under that id,
        // this cast throws.
        this.recyclerRowHeader = (RecyclerView) bindings[1];
        this.recycler = (RecyclerView) bindings[2];
        this.recyclerTable = (RecyclerView) bindings[3];
        this.layoutCorner = (LinearLayout) bindings[4];
        this.txtCornerNumbers = (TextView) bindings[5];
        this.layoutColumnHeader = (LinearLayout) bindings[6];
        this.hackyLayout = (HackyLinearLayout) bindings[7];
        this.txtCornerTitle = (TextView) bindings[8];
        this.chart = (TrendChartView) bindings[9];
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
        // There are no layout variables, so every id is refused with false.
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
