/*
 * Passes the given activity to BasePresenter, with Object as the view type, and keeps no state of
 * its own.
 */
package com.briderix.pie.mchat.ui.presenter;

import com.briderix.pie.mchat.base.BaseActivity;
import com.briderix.pie.mchat.base.BasePresenter;

public class ChangeNamePresenter extends BasePresenter<Object> {


    public ChangeNamePresenter(BaseActivity activity) {
        super(activity);
    }

    public void updateName() {
    }
}
