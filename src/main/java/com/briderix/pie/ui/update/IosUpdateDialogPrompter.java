/*
 * Builds the update prompt dialog from the pending update: version, optional size and change
 * notes, plus ignore, later and update buttons. Ignore records the version in MMKVManager and
 * reports a user cancel, later only reports a cancel, and update requests the download; every
 * button then dismisses the dialog. The dialog cannot be closed by back or outside touch, so one
 * of these buttons must be pressed.
 */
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

public class IosUpdateDialogPrompter extends org.lzh.framework.updatepluginlib.base.CheckNotifier {

    DialogInterface.OnClickListener onConfirmListener;

    public IosUpdateDialogPrompter(DialogInterface.OnClickListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    public Dialog create(Activity activity) {
        // Size is only known when the update model is an AppUpdateInfo; otherwise it is empty.
        String size = update instanceof AppUpdateInfo ? ((AppUpdateInfo) update).getSize() : "";
        View topview = activity.getLayoutInflater().inflate(R.layout.dialog_ios_updata, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setView(topview);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();

        // A transparent window background lets only the inflated layout's own background show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        TextView tv = (TextView) topview.findViewById(pqlbl.y7v2.hx2l6.qlx9mh428.R.id.bw0);
        // The text is the version line, the size line, a blank line, then the notes; an empty size
        // leaves the second line blank, e.g. version and notes separated by two empty lines.
        tv.setText("版本号: " + update.getVersionName() + "\n" + (!TextUtils.isEmpty(size) ? "大　小: " + size : "") + "\n\n" + update.getUpdateContent());
        tv.setMovementMethod(ScrollingMovementMethod.getInstance());

        Button btn_no = topview.findViewById(R.id.btn_no);
        btn_no.setOnClickListener(v -> IosUpdateDialogPrompter.this.onIgnoreClicked(dialog, v));

        ((Button) topview.findViewById(pqlbl.y7v2.hx2l6.qlx9mh428.R.id.ih)).setOnClickListener(v -> IosUpdateDialogPrompter.this.onLaterClicked(dialog, v));
        ((Button) topview.findViewById(R.id.btn_yes)).setOnClickListener(v -> IosUpdateDialogPrompter.this.onUpdateClicked(dialog, v));
        // When the update is marked ignorable, the ignore button is relabelled, though its click
        // still records the version as ignored.
        if (update.isIgnore()) {
            btn_no.setText("取消");
        }

        return dialog;
    }

    private void onIgnoreClicked(AlertDialog dialog, View view) {
        MMKVManager.INSTANCE.setVersionIgnore(update.getVersionName());
        sendUserCancel();
        org.lzh.framework.updatepluginlib.util.SafeDialogHandle.safeDismissDialog(dialog);
    }

    private void onLaterClicked(AlertDialog dialog, View view) {
        sendUserCancel();
        org.lzh.framework.updatepluginlib.util.SafeDialogHandle.safeDismissDialog(dialog);
    }

    private void onUpdateClicked(AlertDialog dialog, View view) {
        sendDownloadRequest();
        org.lzh.framework.updatepluginlib.util.SafeDialogHandle.safeDismissDialog(dialog);
    }
}
