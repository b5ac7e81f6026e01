/*
 * The view is null before attachView and after detachView, so presenter code running after
 * teardown must check getView; activity stays set for the presenter's whole life.
 */
package com.briderix.pie.mchat.base;

/**
 * Base of the chat presenters: holds the screen it works for and the view it fills, which the
 * screen or fragment attaches once the presenter is made.
 */
public class BasePresenter<V> {

    protected BaseActivity activity;

    private V view;

    public BasePresenter(BaseActivity activity) {
        this.activity = activity;
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }
}
