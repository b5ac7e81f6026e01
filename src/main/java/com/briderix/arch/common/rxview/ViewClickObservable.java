/*
 * Observable that emits its view on every click. Each subscription installs a ClickListener as the
 * view's single click listener, and disposing that subscription removes the listener again.
 */
package com.briderix.arch.common.rxview;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class ViewClickObservable extends Observable<View> {
    private final View view;

    ViewClickObservable(View view) {
        this.view = view;
    }

    @Override protected void subscribeActual(Observer<? super View> observer) {
        // Subscribing must happen on the main thread, because the view's listener is set here.
        MainThreadDisposable.verifyMainThread();
        ClickListener listener = new ClickListener(view, observer);
        // The observer receives its disposable before the listener is attached, so it can dispose
        // before any click reaches it.
        observer.onSubscribe(listener);
        view.setOnClickListener(listener);
    }

    static final class ClickListener extends MainThreadDisposable implements View.OnClickListener {
        private final View view;
        private final Observer<? super View> observer;

        ClickListener(View view, Observer<? super View> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override public void onClick(View v) {
            // Forwards the observed view, not the argument, and only while isDisposed() returns false.
            if (!isDisposed()) {
                observer.onNext(view);
            }
        }

        @Override protected void onDispose() {
            // MainThreadDisposable runs this on the main thread; clearing the listener drops the
            // view's reference to the observer.
            view.setOnClickListener(null);
        }
    }
}
