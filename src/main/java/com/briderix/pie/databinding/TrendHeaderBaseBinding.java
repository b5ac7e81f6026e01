/*
 * Abstract binding base that only stores three views handed in by a subclass constructor, passing
 * the component, root and local field count straight to ViewDataBinding.
 */
package com.briderix.pie.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TrendHeaderBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtFigureTrendHeader1;
    @NonNull
    public final TextView txtFigureTrendHeader2;
    @NonNull
    public final LinearLayout txtFigureTrendLay;

    protected TrendHeaderBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView txtFigureTrendHeader1
        , TextView txtFigureTrendHeader2
        , LinearLayout txtFigureTrendLay
    ) {
        // The parent uses localFieldCount to size its set of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.txtFigureTrendHeader1 = txtFigureTrendHeader1;
        this.txtFigureTrendHeader2 = txtFigureTrendHeader2;
        this.txtFigureTrendLay = txtFigureTrendLay;
    }
}
