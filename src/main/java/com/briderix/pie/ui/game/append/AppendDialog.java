/*
 * Shows a non-cancelable dialog where the user sets a period count, a multiple and one of four
 * plan modes, each mode unlocking its own input fields. The constructor builds the window and then
 * binds the views, restoring the previous input that saveCache stored as Gson JSON in shared
 * preferences. Plus and minus buttons adjust the multiple. The confirm button validates the
 * enabled fields, packs all values into an AppendDetail, saves it as the new cache, dismisses the
 * dialog and passes the detail to the OnConfirmListener. Close and cancel only dismiss.
 */
package com.briderix.pie.ui.game.append;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.gson.Gson;
import com.briderix.arch.common.toast.ToastKt;
import com.briderix.pie.R;
import com.briderix.pie.ui.game.AliasUtils;
import com.briderix.pie.ui.game.append.cart.AppendDetail;

public class AppendDialog {

    private final Context context;
    private final OnConfirmListener listener;
    private Dialog dialog;
    /**
     * Name of the shared preferences file that holds the single cached JSON entry.
     */
    private final String prefsName = "append";
    /**
     * Upper bound for the period count, checked only on confirm.
     */
    private final int maxPeriod;
    private final String period;
    private final String multiple;

    /**
     * initDialog must run before bindViews, since bindViews looks up every view through the dialog
     * that initDialog creates.
     */
    public AppendDialog(Context context, int mode, String period, String multiple, int maxPeriod, OnConfirmListener onConfirmListener) {
        this.context = context;
        this.period = period;
        this.multiple = multiple;
        listener = onConfirmListener;
        this.maxPeriod = maxPeriod;
        initDialog();
        bindViews();
    }

    public void show() {
        dialog.show();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(context, R.style.time_dialog);
            // The back key and outside touches do not close the dialog; only the close, cancel and
            // confirm handlers dismiss it.
            dialog.setCancelable(false);
            // requestWindowFeature has to be called before setContentView, or Android throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.smart_zuihao_dialog);
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            // Width is the screen width minus the margin returned by DensityUtil.dp2px(10.0F). Height wraps the
            // content.
            params.width = AliasUtils.screenWidth(context) - com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(10.0F);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    private EditText edtPeriod;
    private EditText edtMultiple;
    private EditText edtProfitRate;
    private EditText edtProfitAmount;
    private EditText edtRadio2First;
    private EditText edtRadio2Second;
    private EditText edtRadio2Third;
    private EditText edtRadio3First;
    private EditText edtRadio3Second;
    private EditText edtRadio3Third;

    private void bindViews() {
        dialog.findViewById(R.id.img_delete).setOnClickListener(this::onCloseClick);
        dialog.findViewById(R.id.dialog_but_cancel).setOnClickListener(this::onCancelClick);
        dialog.findViewById(R.id.btn_substract).setOnClickListener(this::onMinusClick);
        dialog.findViewById(R.id.btn_add).setOnClickListener(this::onPlusClick);
        edtPeriod = dialog.findViewById(R.id.edt_howqishu);
        edtPeriod.setText(period);
        // Puts the cursor after the pre-filled period text.
        edtPeriod.setSelection(edtPeriod.getText().toString().trim().length());
        edtMultiple = dialog.findViewById(R.id.edt_beishu);
        edtMultiple.setText(multiple);
        edtProfitRate = dialog.findViewById(R.id.edt_plan_lilv);
        edtProfitAmount = dialog.findViewById(R.id.edt_plan_jine);
        edtRadio2First = dialog.findViewById(R.id.edt_radio2_1);
        edtRadio2Second = dialog.findViewById(R.id.edt_radio2_2);
        edtRadio2Third = dialog.findViewById(R.id.edt_radio2_3);
        edtRadio3First = dialog.findViewById(R.id.edt_radio3_1);
        edtRadio3Second = dialog.findViewById(R.id.edt_radio3_2);
        edtRadio3Third = dialog.findViewById(R.id.edt_radio3_3);
        MyRadioGroup radioGroup1 = dialog.findViewById(R.id.radioGroup1);
        // Set before any mode is checked below; onRadioChanged decides which inputs are enabled,
        // and onConfirmClick validates only the enabled ones.
        radioGroup1.setOnCheckedChangeListener(this::onRadioChanged);
        // loadCache gives an empty string when nothing was saved, and Gson returns null for empty
        // input, which leads to the default mode in the else branch.
        String cache = loadCache();
        AppendDetail appendDetail = new Gson().fromJson(cache, AppendDetail.class);
        if (appendDetail != null) {
            // AppendDetail's fields are reused as slots: name holds the profit rate, type the
            // profit amount, code/status/address the radio2 triple, phone/email/remark the radio3
            // triple and count the checked button id. onConfirmClick writes them in the same
            // mapping, so both places must change together.
            edtProfitRate.setText(appendDetail.getName());
            edtProfitAmount.setText(appendDetail.getType());
            edtRadio2First.setText(appendDetail.getCode());
            edtRadio2Second.setText(appendDetail.getStatus());
            edtRadio2Third.setText(appendDetail.getAddress());
            edtRadio3First.setText(appendDetail.getPhone());
            edtRadio3Second.setText(appendDetail.getEmail());
            edtRadio3Third.setText(appendDetail.getRemark());
            radioGroup1.check(appendDetail.getCount());
        } else {
            radioGroup1.check(R.id.radio_lost);//默认选中第一项
        }
        // The confirm handler captures radioGroup, which is only a local here, so it can read the
        // checked mode later.
        dialog.findViewById(R.id.dialog_buttons).setOnClickListener(v -> onConfirmClick(radioGroup1, v));
    }

    /**
     * Close and cancel dismiss without saving the cache or calling the listener.
     */
    private void onCloseClick(View v) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void onCancelClick(View v) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Decrements the multiple but never below 1: 3 becomes 2, 2 becomes 1, and an empty field
     * (read as 0) or a negative value becomes 1.
     */
    private void onMinusClick(View v) {
        Integer beishu = enteredMultiple();
        if (beishu == null) {
            return;
        }
        if (beishu - 1 > 1) {
            edtMultiple.setText(String.valueOf(beishu - 1));
        } else {
            edtMultiple.setText(String.valueOf(1));
        }
        edtMultiple.setSelection(edtMultiple.getText().toString().trim().length());
    }

    /**
     * Adds one; an empty field is read as 0, so it becomes 1.
     */
    private void onPlusClick(View v) {
        Integer beishu = enteredMultiple();
        if (beishu == null) {
            return;
        }
        edtMultiple.setText(String.valueOf(beishu + 1));
        edtMultiple.setSelection(edtMultiple.getText().toString().trim().length());
    }

    /**
     * The multiple field's value, an empty field counting as 0; null, after a toast, when the text
     * is no int.
     */
    private Integer enteredMultiple() {
        String text = edtMultiple.getText().toString().trim();
        try {
            return Integer.valueOf(text.equals("") ? "0" : text);
        } catch (NumberFormatException e) {
            ToastKt.showDefaultBottom("请输入合法倍数");
            return null;
        }
    }

    /**
     * Enables exactly one group: radio_lost the profit rate, radio_host the profit amount, and
     * radio2 and radio3 their three fields each; all other fields are disabled. An unknown id
     * leaves every field as it was.
     */
    private void onRadioChanged(MyRadioGroup radiogroup, int i) {
        if (i == R.id.radio_lost) {
            edtProfitRate.setEnabled(true);
            edtProfitAmount.setEnabled(false);
            edtRadio2First.setEnabled(false);
            edtRadio2Second.setEnabled(false);
            edtRadio2Third.setEnabled(false);
            edtRadio3First.setEnabled(false);
            edtRadio3Second.setEnabled(false);
            edtRadio3Third.setEnabled(false);
        } else if (i == R.id.radio_host) {
            edtProfitRate.setEnabled(false);
            edtProfitAmount.setEnabled(true);
            edtRadio2First.setEnabled(false);
            edtRadio2Second.setEnabled(false);
            edtRadio2Third.setEnabled(false);
            edtRadio3First.setEnabled(false);
            edtRadio3Second.setEnabled(false);
            edtRadio3Third.setEnabled(false);
        } else if (i == R.id.radio2) {
            edtProfitRate.setEnabled(false);
            edtProfitAmount.setEnabled(false);
            edtRadio2First.setEnabled(true);
            edtRadio2Second.setEnabled(true);
            edtRadio2Third.setEnabled(true);
            edtRadio3First.setEnabled(false);
            edtRadio3Second.setEnabled(false);
            edtRadio3Third.setEnabled(false);
        } else if (i == R.id.radio3) {
            edtProfitRate.setEnabled(false);
            edtProfitAmount.setEnabled(false);
            edtRadio2First.setEnabled(false);
            edtRadio2Second.setEnabled(false);
            edtRadio2Third.setEnabled(false);
            edtRadio3First.setEnabled(true);
            edtRadio3Second.setEnabled(true);
            edtRadio3Third.setEnabled(true);
        }
    }

    /**
     * The checks run in this order, and the first failure shows a toast and returns, leaving the
     * dialog open with nothing saved: rate, amount, multiple empty, multiple not an int or zero,
     * period empty, mode fields, then period not a long or above maxPeriod.
     */
    private void onConfirmClick(MyRadioGroup radioGroup, View v) {
        if (edtProfitRate.isEnabled() && TextUtils.isEmpty(edtProfitRate.getText().toString().trim())) {
            ToastKt.showDefaultBottom("计划盈利率不能为空");
            return;
        }
        if (edtProfitAmount.isEnabled() && TextUtils.isEmpty(edtProfitAmount.getText().toString().trim())) {
            ToastKt.showDefaultBottom("计划盈利额不能为空");
            return;
        }
        if (TextUtils.isEmpty(edtMultiple.getText().toString().trim())) {
            ToastKt.showDefaultBottom("倍数不能为空");
            return;
        }
        try {
            int beishu = Integer.parseInt(edtMultiple.getText().toString().trim());
            // Only the value 0 is rejected here; for example "0" stops with a toast while "5"
            // passes.
            if (beishu == 0) {
                ToastKt.showDefaultBottom("倍数不能为0");
                return;
            }
        } catch (Exception e) {
            ToastKt.showDefaultBottom("请输入合法倍数");
            return;
        }
        if (TextUtils.isEmpty(edtPeriod.getText().toString().trim())) {
            ToastKt.showDefaultBottom("期数不能为空");
            return;
        }
        // Each mode field enabled by the checked mode must be filled.
        if ((edtRadio2First.isEnabled() && TextUtils.isEmpty(edtRadio2First.getText().toString().trim()))
                || (edtRadio2Second.isEnabled() && TextUtils.isEmpty(edtRadio2Second.getText().toString().trim()))
                || (edtRadio2Third.isEnabled() && TextUtils.isEmpty(edtRadio2Third.getText().toString().trim()))
                || (edtRadio3First.isEnabled() && TextUtils.isEmpty(edtRadio3First.getText().toString().trim()))
                || (edtRadio3Second.isEnabled() && TextUtils.isEmpty(edtRadio3Second.getText().toString().trim()))
                || (edtRadio3Third.isEnabled() && TextUtils.isEmpty(edtRadio3Third.getText().toString().trim()))
        ) {
            ToastKt.showDefaultBottom("输入框不能为空");
            return;
        }
        // If the checked id matches no view in the dialog, the first mode is checked and used
        // instead.
        RadioButton radioButton = dialog.findViewById(radioGroup.getCheckedRadioButtonId());
        if (radioButton == null) {
            radioGroup.check(R.id.radio_lost);//默认选中第一项
            radioButton = dialog.findViewById(R.id.radio_lost);
        }
        // Each radio button carries its plan type string as its view tag, and that string is
        // stored in region.
        String plantype = (String) radioButton.getTag();
        AppendDetail appendDetail = new AppendDetail();
        appendDetail.setName(edtProfitRate.getText().toString().trim());
        appendDetail.setType(edtProfitAmount.getText().toString().trim());
        appendDetail.setCode(edtRadio2First.getText().toString().trim());
        appendDetail.setStatus(edtRadio2Second.getText().toString().trim());
        appendDetail.setAddress(edtRadio2Third.getText().toString().trim());
        appendDetail.setPhone(edtRadio3First.getText().toString().trim());
        appendDetail.setEmail(edtRadio3Second.getText().toString().trim());
        appendDetail.setRemark(edtRadio3Third.getText().toString().trim());
        // count keeps the checked button id for the next restore; region gets the plan type, zone
        // the multiple and city the period text.
        appendDetail.setCount(radioGroup.getCheckedRadioButtonId());
        appendDetail.setRegion(plantype);
        appendDetail.setZone(edtMultiple.getText().toString().trim());
        String qishu = edtPeriod.getText().toString().trim();
        long qishuValue;
        // The period is parsed as a long and compared with maxPeriod: with maxPeriod 50, "60"
        // shows the limit toast and returns, while "50" passes.
        try {
            qishuValue = Long.parseLong(qishu);
        } catch (NumberFormatException e) {
            ToastKt.showDefaultBottom("请输入合法期数");
            return;
        }
        if (qishuValue > maxPeriod) {
            ToastKt.showDefaultBottom("该彩种今日最多可追号" + maxPeriod + "期");
            return;
        }
        // Set only after the period has passed both checks.
        appendDetail.setCity(qishu);
        //记忆展示
        saveCache(new Gson().toJson(appendDetail));
        // Dismissed before the listener runs; the cache is already written at this point, so the
        // next dialog restores this input.
        dialog.dismiss();
        listener.onConfirm(appendDetail);
    }

    /**
     * 保存上一次输入在本地缓存
     */
    public void saveCache(String gameInfo) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putString("zuihao_cache", gameInfo);
        // commit() writes synchronously on the calling thread and its boolean result is ignored;
        // the single key is overwritten on each confirm.
        editor.commit();
    }

    /**
     * 从本地缓存读取上一次输入数据
     */
    public String loadCache() {
        // Returns an empty string when the key has never been written.
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString("zuihao_cache", "");
    }

    /**
     * Called once per successful confirm, after the dialog has been dismissed.
     */
    public interface OnConfirmListener {
        void onConfirm(AppendDetail appendDetail);
    }
}
