/*
 * Shows a non-cancelable progress dialog for the update download and returns the callback that the
 * download worker drives. Progress updates the bar and percentage text, completion dismisses the
 * dialog, and errors other than a user cancel replace it with a retry prompt. The cancel button
 * aborts the call that ApkDownloader stores in its static currentCall and clears that field.
 */
package com.briderix.pie.ui.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.briderix.pie.R;

import java.io.File;

public class DownloadProgressPrompter extends org.lzh.framework.updatepluginlib.base.DownloadNotifier {


    @Override
    public org.lzh.framework.updatepluginlib.base.DownloadCallback create(org.lzh.framework.updatepluginlib.model.Update updateInfo, Activity activity) {

        View topview = activity.getLayoutInflater().inflate(R.layout.dialog_update_progress, null);
        ProgressBar progressBar = topview.findViewById(R.id.progress_horizontal);
        TextView tv_progress = topview.findViewById(R.id.tv_progress);
        // The dialog is attached to the library's current top activity, not to the activity
        // argument, which here only supplies the inflater.
        final  AlertDialog dialog = (new android.app.AlertDialog.Builder(org.lzh.framework.updatepluginlib.util.ActivityManager.get().topActivity()))
                .setCancelable(false).setView(topview).show();

        Button btn = topview.findViewById(pqlbl.y7v2.hx2l6.qlx9mh428.R.id.gu);
        // Forced updates hide the cancel button, leaving no way to close the dialog before the
        // download ends.
        if(updateInfo.isForced())
        {
            btn.setVisibility(View.GONE);
        }
        topview.findViewById(pqlbl.y7v2.hx2l6.qlx9mh428.R.id.gu).setOnClickListener(v -> {
            cancelDownload(dialog,v);
        });

        return new org.lzh.framework.updatepluginlib.base.DownloadCallback() {
            @Override
            public void onDownloadProgress(long finished, long total) {
                // Percent is finished over total scaled to 100 and truncated, e.g. 512 of 2048
                // bytes gives 0.25 and shows 25%.
                int res = (int) ((finished * 1.0f / total) * 100);
                progressBar.setProgress(res);
                tv_progress.setText(res+"%");
            }

            @Override
            public void onDownloadComplete(File apk) {
                org.lzh.framework.updatepluginlib.util.SafeDialogHandle.safeDismissDialog(dialog);
            }

            // Errors whose message contains the stream-reset cancel text are ignored; any other
            // error, including one with no message, dismisses the dialog and shows the retry
            // prompt.
            @Override
            public void onDownloadError(Throwable throwable) {
                //手动取消，不显示对话框
                if (throwable != null && throwable.getMessage() != null && throwable.getMessage().contains("stream was reset: CANCEL")) return;
                org.lzh.framework.updatepluginlib.util.SafeDialogHandle.safeDismissDialog(dialog);
                showRetryDialog();
            }

            @Override
            public void onDownloadStart() {

            }
        };
    }

    /**
     * Cancelling the stored call aborts the running OkHttp request; clearing the field prevents a
     * second cancel on the same call.
     */
    private static void cancelDownload(AlertDialog dialog, View v) {
        if (ApkDownloader.currentCall != null) {
            ApkDownloader.currentCall.cancel();
            ApkDownloader.currentCall = null;
        }
        dialog.dismiss();
    }

    private void showRetryDialog() {
        // The retry prompt can be dismissed by back or outside touch only for non-forced updates.
        new android.app.AlertDialog.Builder(org.lzh.framework.updatepluginlib.util.ActivityManager.get().topActivity())
                .setCancelable(!update.isForced())
                .setTitle("下载apk失败")
                .setMessage("是否重新下载？")
                .setNeutralButton("取消", (dialogInterface, i) -> onDismissClicked(dialogInterface, i))
                .setNegativeButton("确定", (dialogInterface, i) -> onRetryClicked(dialogInterface,i))
                .show();
    }

    private static void onDismissClicked(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private void onRetryClicked(DialogInterface dialogInterface, int i) {
        restartDownload();
    }
}
