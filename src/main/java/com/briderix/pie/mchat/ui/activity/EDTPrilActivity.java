/*
 * A screen for editing the user's signature with a limit of 30 characters. The field is filled
 * first from the "type" extra. A MaxLengthWatcher gets the field, the limit of 30 and a Chinese
 * warning message. Tapping Save in the toolbar posts the trimmed text on LiveEventBus under
 * "key_oivSignature" and closes the screen. The edited text leaves through that bus key, not
 * through an activity result.
 */
package com.briderix.pie.mchat.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.briderix.pie.mchat.R;
import com.briderix.pie.mchat.base.BasePresenter;
import com.briderix.pie.mchat.base.BaseActivity;
import com.briderix.pie.utils.MaxLengthWatcher;
import com.briderix.pie.utils.ResourceUtils;

public class EDTPrilActivity extends BaseActivity {

    @Override
    public void initView() {
        ((TextView) findViewById(app.shared.res.ids.R.id.tvToolbarTitle)).setText(ResourceUtils.getString(R.string.signature, this));
        findViewById(app.shared.res.ids.R.id.toolbarBack).setOnClickListener(view -> onBackClick(view));
        ((TextView) findViewById(app.shared.res.ids.R.id.tvToolbarAction)).setText(ResourceUtils.getString(R.string.save, this));
        findViewById(app.shared.res.ids.R.id.tvToolbarAction).setVisibility(View.VISIBLE);
        // The caller must always put a "type" string extra, even an empty one. If it is absent,
        // getStringExtra returns null and isEmpty throws. An empty string leaves the field blank.
        if (!getIntent().getStringExtra("type").isEmpty()) {
            ((EditText) findViewById(app.shared.res.ids.R.id.etContent)).setText(getIntent().getStringExtra("type"));
        }
        ((EditText) findViewById(app.shared.res.ids.R.id.etContent)).addTextChangedListener(new MaxLengthWatcher(((EditText) findViewById(app.shared.res.ids.R.id.etContent)), 30, "个性签名不能超过30个字符（英文、中文、字符或数字"));


    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public void initListener() {
        findViewById(app.shared.res.ids.R.id.tvToolbarAction).setOnClickListener(view -> onSaveClick(view));
        ((EditText) findViewById(app.shared.res.ids.R.id.etContent)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void onSaveClick(View view) {
        updateShortcut();
    }

    /**
     * Reads the field when Save is tapped. trim drops leading and trailing spaces, so "  hello "
     * is posted as "hello", and a blank field posts "".
     */
    private void updateShortcut() {
        LiveEventBus.get("key_oivSignature").post(((EditText) findViewById(app.shared.res.ids.R.id.etContent)).getText().toString().trim());
        // Finishing comes only after the post, so the value is already on the bus when this screen
        // closes.
        finish();
    }


    @Override
    protected int getLayoutId() {
        return com.briderix.pie.R.layout.mc_activity_change_pril;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
