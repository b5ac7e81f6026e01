// Stand-in for com.asksira.loopingviewpager.LoopingPagerAdapter of LoopingViewPager
// (com.asksira:LoopingViewPager, JitPack only, not served): a PagerAdapter that, when infinite,
// adds a copy of the last item before the first and of the first after the last, so that
// LoopingViewPager can jump between them and the pages seem to go round.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class LoopingPagerAdapter<T> extends PagerAdapter {

    protected Context context;
    protected List<T> itemList;
    protected boolean isInfinite;

    private SparseArray<ArrayList<View>> viewCache = new SparseArray<>();
    private boolean dataSetChangeLock = false;

    public LoopingPagerAdapter(Context context, List<T> itemList, boolean isInfinite) {
        this.context = context;
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    public void setItemList(List<T> itemList) {
        viewCache = new SparseArray<>();
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    protected abstract View inflateView(int viewType, ViewGroup container, int listPosition);

    protected abstract void bindView(View convertView, int listPosition, int viewType);

    /** True when the copies at both ends are in use: infinite and more than one item. */
    boolean loops() {
        return isInfinite && itemList != null && itemList.size() > 1;
    }

    /** The index in itemList that pager position shows. */
    int getListPosition(int position) {
        if (!loops()) return position;
        if (position == 0) return itemList.size() - 1;
        if (position > itemList.size()) return 0;
        return position - 1;
    }

    @Override
    public int getCount() {
        int count = itemList == null ? 0 : itemList.size();
        return loops() ? count + 2 : count;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int listPosition = getListPosition(position);
        // The view type is always 0 here. The library asks getItemViewType(listPosition), so an
        // adapter there can mix several kinds of page, and it caches views per type.
        int viewType = 0;
        ArrayList<View> cached = viewCache.get(viewType);
        View view = cached != null && !cached.isEmpty()
                ? cached.remove(cached.size() - 1)
                : inflateView(viewType, container, listPosition);
        bindView(view, listPosition, viewType);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        if (!dataSetChangeLock) {
            ArrayList<View> cached = viewCache.get(0);
            if (cached == null) viewCache.put(0, cached = new ArrayList<>());
            cached.add(view);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        dataSetChangeLock = true;
        super.notifyDataSetChanged();
        dataSetChangeLock = false;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
