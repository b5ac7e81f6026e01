/*
 * An abstract base binding that exposes four views of a two-recycler layout as public final
 * fields. The subclass constructor sets them once: two recycler views, a tab recycler view and a
 * header RelativeLayout. localFieldCount is passed unchanged to ViewDataBinding.
 */
package com.briderix.pie.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.ui.game.chart.figure.view.HackyRecyclerView;

public abstract class TwoRoadBaseBinding extends ViewDataBinding {
    @NonNull
    public final HackyRecyclerView firstRecycler;
    @NonNull
    public final HackyRecyclerView secondRecycler;
    @NonNull
    public final HackyRecyclerView tabRecycler;
    @NonNull
    public final RelativeLayout headerLayout;

    protected TwoRoadBaseBinding(Object bindingComponent, View root, int localFieldCount
        , HackyRecyclerView firstRecycler
        , HackyRecyclerView secondRecycler
        , HackyRecyclerView tabRecycler
        , RelativeLayout headerLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.tabRecycler = tabRecycler;
        this.headerLayout = headerLayout;
    }
}
