package com.briderix.arch.common.rxview;

import android.view.View;

import io.reactivex.l;
import io.reactivex.q;

final class ViewClickObservable extends l<View> {
    private final View view;

    ViewClickObservable(View view) {
        this.view = view;
    }

    @Override protected void a(q<? super View> observer) {
        io.reactivex.a.a_2.d();
        // Setting the listener replaces any click listener already set on the view.
        ClickListener listener = new ClickListener(view, observer);
        observer.a(listener);
        view.setOnClickListener(listener);
    }

    static final class ClickListener extends io.reactivex.a.a_2 implements View.OnClickListener {
        private final View view;
        private final q<? super View> observer;

        ClickListener(View view, q<? super View> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override public void onClick(View v) {
            // Forwards the observed view, not the argument, and only while b() returns false.
            if (!b()) {
                observer.a_(view);
            }
        }

        @Override protected void c() {
            // Clearing the listener lets the view drop its reference to this listener and its
            // observer.
            view.setOnClickListener(null);
        }
    }
}
