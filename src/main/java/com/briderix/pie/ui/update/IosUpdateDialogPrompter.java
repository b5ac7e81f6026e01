package com.briderix.pie.ui.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.briderix.pie.R;
import com.briderix.pie.data.MMKVManager;

public class IosUpdateDialogPrompter extends org.lzh.framework.updatepluginlib.a.b_2 {

    DialogInterface.OnClickListener onConfirmListener;

    public IosUpdateDialogPrompter(DialogInterface.OnClickListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    public Dialog a(Activity activity) {
        String size = c instanceof AppUpdateInfo ? ((AppUpdateInfo) c).getSize() : "";
        View topview = activity.getLayoutInflater().inflate(R.layout.dialog_ios_updata, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setView(topview);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        TextView tv = (TextView) topview.findViewById(pqlbl.y7v2.hx2l6.qlx9mh428.R.id.bw0);
        tv.setText("版本号: " + c.g() + "\n" + (!TextUtils.isEmpty(size) ? "大　小: " + size : "") + "\n\n" + c.d());
        tv.setMovementMethod(ScrollingMovementMethod.getInstance());

        Button btn_no = topview.findViewById(R.id.btn_no);
        btn_no.setOnClickListener(v -> IosUpdateDialogPrompter.this.onIgnoreClicked(dialog, v));

        ((Button) topview.findViewById(pqlbl.y7v2.hx2l6.qlx9mh428.R.id.ih)).setOnClickListener(v -> IosUpdateDialogPrompter.this.onLaterClicked(dialog, v));
        ((Button) topview.findViewById(R.id.btn_yes)).setOnClickListener(v -> IosUpdateDialogPrompter.this.onUpdateClicked(dialog, v));
        if (c.c()) {
            btn_no.setText("取消");
        }

        return dialog;
    }

    private void onIgnoreClicked(AlertDialog dialog, View view) {
        MMKVManager.INSTANCE.setVersionIgnore(c.g());
        b();
        org.lzh.framework.updatepluginlib.util.c_2.b(dialog);
    }

    private void onLaterClicked(AlertDialog dialog, View view) {
        b();
        org.lzh.framework.updatepluginlib.util.c_2.b(dialog);
    }

    private void onUpdateClicked(AlertDialog dialog, View view) {
        a();
        org.lzh.framework.updatepluginlib.util.c_2.b(dialog);
    }
}
