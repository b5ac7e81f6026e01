package com.briderix.arch.common.rxview;

import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import io.reactivex.Observable;

public class RxViews {
    /**
     * Create an observable which emits a view click events.
     * <p>
     * <em>Warning:</em> The created observable keeps a strong reference to {@code view}. Unsubscribe
     * to free this reference.
     * <p>
     * <em>Warning:</em> The created observable uses {@link View#setOnClickListener} to listen
     * to click events. Only one observable can be used for a view at a time.
     * <p>
     * <em>Warning:</em> The created observable will never emit an error.
     *
     * @param view The view to observe clicks of.
     * @return An observable of click events on the view.
     */
    @CheckResult
    @NonNull
    public static Observable<View> clicks(@NonNull View view) {
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(view, "view == null");
        // The constructor only stores the view; the click listener is set only when a runs.
        return new ViewClickObservable(view);
    }
}
