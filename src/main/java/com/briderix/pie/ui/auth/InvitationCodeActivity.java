/*
 * Lets the user enter an invitation code before finishing a third-party login. The ThirdLoginModel
 * passed in the "thirdLogin" intent extra receives the trimmed code and is handed to
 * LoginFragment's WeChat or QQ login according to its type. A close button or an RxBus event with
 * id 143 finishes the screen.
 */
package com.briderix.pie.ui.auth;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.briderix.arch.rx.RxBus;
import com.briderix.pie.R;
import com.briderix.pie.base.BaseActivity;

public class InvitationCodeActivity extends BaseActivity implements View.OnClickListener {

    private EditText editWechatRegisterCode;
    private ThirdLoginModel thirdLoginModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_code);
        initView();
        // Read after initView, but used only when the confirm button is clicked.
        thirdLoginModel = (ThirdLoginModel) getIntent().getSerializableExtra("thirdLogin");
    }

    protected void initView() {
        ((TextView)(findViewById(R.id.bm1))).setText("填写邀请码");
        findViewById(R.id.a_t).setOnClickListener(this);
        findViewById(R.id.dialog_buttons).setOnClickListener(this);
        editWechatRegisterCode = findViewById(R.id.edit_wechat_register_code);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dialog_buttons: {
                // An empty code is still stored and sent, since no validation happens here.
                String inviteCode = editWechatRegisterCode.getText().toString().trim();
                thirdLoginModel.setInviteCode(inviteCode);
                // Types other than 1 or 2 do nothing and leave the activity open.
                if(thirdLoginModel.getThirdLoginType()==1){
                    //微信登录
                    LoginFragment.wetChatLogin(this,thirdLoginModel);
                }else if(thirdLoginModel.getThirdLoginType()==2){
                    //qq登录
                    LoginFragment.qqLogin(this,thirdLoginModel);
                }
            } break;
            case R.id.a_t: {
                finish();
            } break;
        }

    }

    @Override
    public void onRxBus(RxBus.Event it) {
        super.onRxBus(it);
        // Base handling runs first, and then id 143 closes the screen.
        if(it.getId()==143) {
            finish();
        }
    }
}
