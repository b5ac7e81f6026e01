/*
 * Builds a modal dialog from an inflated layout, fills in its title and message text, and exposes
 * its confirm and cancel buttons as public fields for callers to wire up. Touching outside does
 * not close it, but the back key does, through onKey and then dismiss. dismiss only acts while the
 * owning activity is not finishing.
 */
package com.briderix.pie.ui.game.core.cart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.briderix.pie.R;

public class CallDialog {

    private final Dialog dialog;
    public Button confirmButton;
    public Button cancelButton;
    private final TextView titleView, contentView;
    private final Activity activity;

    public CallDialog(Context context, String title, String content) {
        // The cast requires an Activity context; any other Context throws ClassCastException here.
        activity = (Activity) context;
        View convertView = LayoutInflater.from(context).inflate(R.layout.dialog_call, null);
        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(convertView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener((dialog, keyCode, event) -> onKey(dialog, keyCode, event));
        titleView = convertView.findViewById(R.id.dialog_titles);
        contentView = convertView.findViewById(R.id.dialog_contents);
        titleView.setText(title);
        contentView.setText(content);
        confirmButton = convertView.findViewById(R.id.dialog_buttons);
        cancelButton = convertView.findViewById(R.id.dialog_but_cancel);
    }

    private boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // dismiss on press of hardware/soft back button
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            // Returning true consumes the back key, so the dialog's default back handling does not
            // also run.
            return true;
        }
        return false;
    }

    public void show() {
        // Any exception from showing is printed and swallowed, so a failed show leaves the dialog
        // hidden without crashing the caller.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismiss() {
        if (activity != null && !activity.isFinishing()) {
            dialog.dismiss();
        }
    }
}
