// Stand-in for com.asksira.loopingviewpager.LoopingViewPager of LoopingViewPager
// (com.asksira:LoopingViewPager, JitPack only, not served): a ViewPager that, with a looping
// LoopingPagerAdapter, starts on the first real page and, when a swipe settles on one of the
// copies at either end, jumps without animation to the real page it copies.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {

    private final DataSetObserver resetOnChange = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (getCurrentItem() == 0) post(LoopingViewPager.this::showFirstRealPage);
        }
    };

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    /**
     * attrs only go to ViewPager here. The library's view also reads its own looping and
     * auto-scroll attributes from them, and this stub never scrolls by itself.
     */
    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state != SCROLL_STATE_IDLE || !(getAdapter() instanceof LoopingPagerAdapter)) return;
                LoopingPagerAdapter<?> adapter = (LoopingPagerAdapter<?>) getAdapter();
                if (!adapter.loops()) return;
                int last = adapter.getCount() - 1;
                if (getCurrentItem() == 0) setCurrentItem(last - 1, false);
                else if (getCurrentItem() == last) setCurrentItem(1, false);
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        PagerAdapter old = getAdapter();
        if (old != null) old.unregisterDataSetObserver(resetOnChange);
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerDataSetObserver(resetOnChange);
            showFirstRealPage();
        }
    }

    private void showFirstRealPage() {
        if (getAdapter() instanceof LoopingPagerAdapter && ((LoopingPagerAdapter<?>) getAdapter()).loops()) {
            setCurrentItem(1, false);
        }
    }
}
