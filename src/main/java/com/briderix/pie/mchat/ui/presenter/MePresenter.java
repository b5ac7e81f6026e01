/*
 * Adds nothing to BasePresenter. It only passes the activity on, with Object as the view type.
 */
package com.briderix.pie.mchat.ui.presenter;

import com.briderix.pie.mchat.base.BaseActivity;
import com.briderix.pie.mchat.base.BasePresenter;

/**
 * Presenter of the "me" page; the page loads its profile through its view model.
 */
public class MePresenter extends BasePresenter<Object> {
    public MePresenter(BaseActivity activity) {
        super(activity);
    }
}
