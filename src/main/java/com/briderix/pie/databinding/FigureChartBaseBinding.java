/*
 * Holds typed references to the views of a figure trend chart layout: a FigureChartView, two
 * HackyRecyclerViews, a HorizontalScrollView, a RelativeLayout and twenty-five TextViews. Those
 * TextViews are one unnumbered header plus twelve numbered pairs, each pair a plain name and a Txt
 * name. The class is abstract and neither finds the views nor implements the binding callbacks. A
 * subclass locates each view and passes it to the protected constructor. The constructor forwards
 * the binding component, root and local field count to ViewDataBinding and stores the rest in
 * final fields.
 */
package com.briderix.pie.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.ui.game.chart.figure.view.FigureChartView;
import com.briderix.pie.ui.game.chart.figure.view.HackyRecyclerView;

/**
 * No binding methods are implemented here, so ViewDataBinding's abstract executeBindings,
 * setVariable, invalidateAll, hasPendingBindings and onFieldChange are left for a concrete
 * subclass.
 */
public abstract class FigureChartBaseBinding extends ViewDataBinding {
    @NonNull
    public final FigureChartView chart;
    @NonNull
    public final HackyRecyclerView recycler;
    @NonNull
    public final HackyRecyclerView recycler2;
    @NonNull
    public final RelativeLayout rlFigureTrendHeader;
    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final TextView txtFigureTrendHeader;
    @NonNull
    public final TextView txtFigureTrendHeader1;
    @NonNull
    public final TextView txtFigureTrendHeader10;
    @NonNull
    public final TextView txtFigureTrendHeader10Txt;
    @NonNull
    public final TextView txtFigureTrendHeader11;
    @NonNull
    public final TextView txtFigureTrendHeader11Txt;
    @NonNull
    public final TextView txtFigureTrendHeader12;
    @NonNull
    public final TextView txtFigureTrendHeader12Txt;
    @NonNull
    public final TextView txtFigureTrendHeader1Txt;
    @NonNull
    public final TextView txtFigureTrendHeader2;
    @NonNull
    public final TextView txtFigureTrendHeader2Txt;
    @NonNull
    public final TextView txtFigureTrendHeader3;
    @NonNull
    public final TextView txtFigureTrendHeader3Txt;
    @NonNull
    public final TextView txtFigureTrendHeader4;
    @NonNull
    public final TextView txtFigureTrendHeader4Txt;
    @NonNull
    public final TextView txtFigureTrendHeader5;
    @NonNull
    public final TextView txtFigureTrendHeader5Txt;
    @NonNull
    public final TextView txtFigureTrendHeader6;
    @NonNull
    public final TextView txtFigureTrendHeader6Txt;
    @NonNull
    public final TextView txtFigureTrendHeader7;
    @NonNull
    public final TextView txtFigureTrendHeader7Txt;
    @NonNull
    public final TextView txtFigureTrendHeader8;
    @NonNull
    public final TextView txtFigureTrendHeader8Txt;
    @NonNull
    public final TextView txtFigureTrendHeader9;
    @NonNull
    public final TextView txtFigureTrendHeader9Txt;

    /**
     * Parameters follow the field order, which sorts numbered names as text: 1, 10, 10Txt, 11,
     * 11Txt, 12, 12Txt, 1Txt, 2, 2Txt and so on. There are thirty view parameters, twenty-five of
     * them TextView. A call that swaps two same-typed arguments still compiles and silently stores
     * the wrong view in a field.
     */
    protected FigureChartBaseBinding(Object bindingComponent, View root, int localFieldCount
        , FigureChartView chart
        , HackyRecyclerView recycler
        , HackyRecyclerView recycler2
        , RelativeLayout rlFigureTrendHeader
        , HorizontalScrollView scrollView
        , TextView txtFigureTrendHeader
        , TextView txtFigureTrendHeader1
        , TextView txtFigureTrendHeader10
        , TextView txtFigureTrendHeader10Txt
        , TextView txtFigureTrendHeader11
        , TextView txtFigureTrendHeader11Txt
        , TextView txtFigureTrendHeader12
        , TextView txtFigureTrendHeader12Txt
        , TextView txtFigureTrendHeader1Txt
        , TextView txtFigureTrendHeader2
        , TextView txtFigureTrendHeader2Txt
        , TextView txtFigureTrendHeader3
        , TextView txtFigureTrendHeader3Txt
        , TextView txtFigureTrendHeader4
        , TextView txtFigureTrendHeader4Txt
        , TextView txtFigureTrendHeader5
        , TextView txtFigureTrendHeader5Txt
        , TextView txtFigureTrendHeader6
        , TextView txtFigureTrendHeader6Txt
        , TextView txtFigureTrendHeader7
        , TextView txtFigureTrendHeader7Txt
        , TextView txtFigureTrendHeader8
        , TextView txtFigureTrendHeader8Txt
        , TextView txtFigureTrendHeader9
        , TextView txtFigureTrendHeader9Txt
    ) {
        // bindingComponent is typed as Object here and passed on unchanged. localFieldCount is the
        // number of observed local fields the subclass will register with ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        // The assignments only store references; nothing is inflated, looked up or checked for
        // null.
        this.chart = chart;
        this.recycler = recycler;
        this.recycler2 = recycler2;
        this.rlFigureTrendHeader = rlFigureTrendHeader;
        this.scrollView = scrollView;
        this.txtFigureTrendHeader = txtFigureTrendHeader;
        this.txtFigureTrendHeader1 = txtFigureTrendHeader1;
        this.txtFigureTrendHeader10 = txtFigureTrendHeader10;
        this.txtFigureTrendHeader10Txt = txtFigureTrendHeader10Txt;
        this.txtFigureTrendHeader11 = txtFigureTrendHeader11;
        this.txtFigureTrendHeader11Txt = txtFigureTrendHeader11Txt;
        this.txtFigureTrendHeader12 = txtFigureTrendHeader12;
        this.txtFigureTrendHeader12Txt = txtFigureTrendHeader12Txt;
        // header1Txt comes after the 12 pair because of the text ordering, so match each argument
        // by its name, not by its place in the numbering.
        this.txtFigureTrendHeader1Txt = txtFigureTrendHeader1Txt;
        this.txtFigureTrendHeader2 = txtFigureTrendHeader2;
        this.txtFigureTrendHeader2Txt = txtFigureTrendHeader2Txt;
        this.txtFigureTrendHeader3 = txtFigureTrendHeader3;
        this.txtFigureTrendHeader3Txt = txtFigureTrendHeader3Txt;
        this.txtFigureTrendHeader4 = txtFigureTrendHeader4;
        this.txtFigureTrendHeader4Txt = txtFigureTrendHeader4Txt;
        this.txtFigureTrendHeader5 = txtFigureTrendHeader5;
        this.txtFigureTrendHeader5Txt = txtFigureTrendHeader5Txt;
        this.txtFigureTrendHeader6 = txtFigureTrendHeader6;
        this.txtFigureTrendHeader6Txt = txtFigureTrendHeader6Txt;
        this.txtFigureTrendHeader7 = txtFigureTrendHeader7;
        this.txtFigureTrendHeader7Txt = txtFigureTrendHeader7Txt;
        this.txtFigureTrendHeader8 = txtFigureTrendHeader8;
        this.txtFigureTrendHeader8Txt = txtFigureTrendHeader8Txt;
        this.txtFigureTrendHeader9 = txtFigureTrendHeader9;
        this.txtFigureTrendHeader9Txt = txtFigureTrendHeader9Txt;
    }
}
