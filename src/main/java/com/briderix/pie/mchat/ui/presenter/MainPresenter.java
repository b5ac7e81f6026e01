/*
 * Passes the given activity to BasePresenter with Object as the view type, and adds nothing more.
 */
package com.briderix.pie.mchat.ui.presenter;

import com.briderix.pie.mchat.base.BaseActivity;
import com.briderix.pie.mchat.base.BasePresenter;

public class MainPresenter extends BasePresenter<Object> {

    public MainPresenter(BaseActivity activity) {
        super(activity);
    }
}
