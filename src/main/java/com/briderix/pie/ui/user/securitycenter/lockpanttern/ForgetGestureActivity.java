/*
 * Lets a user who has forgotten their gesture lock confirm their login password and then set a new
 * gesture. onCreate wires up the view model, views, click listeners and texts. Tapping verify
 * sends the stored username and the typed password to SecuritySettingsViewModel.verifyPassword2. A
 * successful response posts 110 on RxBus, clears the stored gesture and opens
 * CreateGesturePasswordActivity with createType "forget". A failed status shows the server
 * message, and an error goes to ErrorReporter.
 */
package com.briderix.pie.ui.user.securitycenter.lockpanttern;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.briderix.arch.common.toast.ToastKt;
import com.briderix.arch.presentation.UiExtensionsKt;
import com.briderix.arch.rx.RxBus;
import com.briderix.pie.R;
import com.briderix.pie.base.BaseActivity;
import com.briderix.pie.data.bean.securitycenter.VerifyPassword;
import com.briderix.pie.data.http.ApiResponse;
import com.briderix.pie.ui.user.faq.CustomerServiceActivity;
import com.briderix.pie.ui.user.securitycenter.model.SecuritySettingsViewModel;
import com.briderix.pie.utils.tools.ErrorReporter;

public class ForgetGestureActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleView;
    private TextView usernameView;
    private EditText passwordEdit;
    private TextView verifyButton;
    private TextView forgetPasswordView;

    private SecuritySettingsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initViews, because findViewById looks views up in it;
        // bindListeners and setupTexts then use the fields that initViews filled.
        setContentView(R.layout.activity_forget_gesture);
        initViewModel();
        initViews();
        bindListeners();
        setupTexts();
        super.onCreate(savedInstanceState);
    }

    protected void initViewModel(){
        viewModel = ViewModelProviders.of(this).get(SecuritySettingsViewModel.class);
    }

    protected void initViews(){
        titleView = (TextView)findViewById(com.briderix.pie.app.R.id.bm1);
        usernameView = (TextView)findViewById(R.id.tv_username);
        passwordEdit = (EditText)findViewById(R.id.et_pwd);
        verifyButton = (TextView)findViewById(com.briderix.pie.app.R.id.bh2);
        forgetPasswordView = (TextView)findViewById(R.id.tv_foreget_psw);
    }

    protected void setupTexts(){
        titleView.setText("忘记手势密码");
        // gestureHelper is set by a field initializer, so it already exists when onCreate reaches
        // this line, even though it is declared further down.
        String username = gestureHelper.getUsername();
        usernameView.setText("请输入用户名: "+username+" 的登录密码用于验证");
    }

    protected void bindListeners(){
        // The back control only closes this screen and leaves the stored gesture as it is.
        findViewById(com.briderix.pie.app.R.id.a_t).setOnClickListener(new View.OnClickListener() {//返回
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        forgetPasswordView.setOnClickListener(this);
        verifyButton.setOnClickListener(this);
    }

    public void toBindMobile(){

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_foreget_psw) {
            UiExtensionsKt.start(this, CustomerServiceActivity.class);
        } else if (id == com.briderix.pie.app.R.id.bh2) {
            // The length is checked on the untrimmed text, so input made only of spaces passes
            // this check and is then sent trimmed as an empty string.
            if(passwordEdit.getText().length() > 0){
                String username = gestureHelper.getUsername();
                String password = passwordEdit.getText().toString().trim();
                verifyPassword(username, password);
            }else{
                ToastKt.showDefault("请输入密码");
            }
        }
    }
    GestureHelper gestureHelper = new GestureHelper();

    private void verifyPassword(String username, String password){
        // Both callbacks call dismissLoading, so either a response or an error hides the indicator
        // shown here.
        showLoading();
        viewModel.verifyPassword2(username,password).subscribe((ApiResponse<VerifyPassword> result)-> {
            onVerifyResult(result);
        },(Throwable throwable)->{
            onVerifyError(throwable);
        });
    }

    private void onVerifyResult(ApiResponse result) throws Exception {
        dismissLoading();
        // The stored gesture is cleared before CreateGesturePasswordActivity starts, and finish
        // removes this screen so that Back does not return to verification.
        if(result.status()){
            RxBus.INSTANCE.post(110);
            GestureHelper.clearGesturePassword();
            Intent it = new Intent(ForgetGestureActivity.this, CreateGesturePasswordActivity.class);
            it.putExtra("createType","forget");
            startActivity(it);
            finish();
        }else{
            // A false status keeps the user on this screen with the typed password still in place,
            // so they can try again.
            ToastKt.showDefault(result.message());
        }

    }

    private void onVerifyError(Throwable err) throws Exception {
        dismissLoading();
        ErrorReporter.report(err);
    }

}
