/*
 * A plain about screen that inflates its layout, shows the about string as the toolbar title and
 * lets the toolbar back arrow act as the system back key.
 */
package com.briderix.pie.mchat.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.briderix.pie.mchat.R;
import com.briderix.pie.mchat.base.BasePresenter;
import com.briderix.pie.mchat.base.BaseActivity;
import com.briderix.pie.utils.ResourceUtils;

public class AboutActivity extends BaseActivity {

    @Override
    public void initView() {
        // The base setup runs first, before the toolbar views are looked up.
        super.initView();
        ((TextView) findViewById(app.shared.res.ids.R.id.tvToolbarTitle)).setText(ResourceUtils.getString(R.string.about, this));
        findViewById(app.shared.res.ids.R.id.toolbarBack).setOnClickListener(view -> onBackClick(view));
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return com.briderix.pie.R.layout.mc_activity_about;
    }

    @Override
    protected BasePresenter createPresenter() {
        // The screen has no presenter, so it returns null.
        return null;
    }
}
