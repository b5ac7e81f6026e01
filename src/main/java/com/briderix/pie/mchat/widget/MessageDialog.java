/*
 * Dialog that shows a title, a message and a confirm button, sized to 80% of the screen width, and
 * calls a listener when confirm is tapped. The texts passed to the constructor are put into the
 * inflated layout only when the dialog is first created, because setupView runs from onCreate.
 */
package com.briderix.pie.mchat.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.briderix.pie.mchat.R;

/**
 * 自定义Dialog
 */

public class MessageDialog extends Dialog {
    private ConfirmListener confirmListener;
    private final Context context;
    private String title = "";
    private String message = "";

    /**
     * Changing title or message after the dialog has been created has no effect, since only
     * setupView reads these fields.
     */
    public MessageDialog(Context context, String title, String message) {
        super(context, R.style.Theme_AppCompat_Dialog);
        this.context = context;
        this.title = title;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupView();
    }

    public void setupView() {
        // The layout and the confirm id come from the com.briderix.pie R class, while title and
        // message come from the mchat R class.
        View view = LayoutInflater.from(context).inflate(com.briderix.pie.R.layout.mc_customdia, null);
        setContentView(view);

        TextView titleView = (TextView) view.findViewById(R.id.title);
        TextView textView = (TextView) view.findViewById(R.id.message);
        TextView confirm = (TextView) view.findViewById(com.briderix.pie.R.id.confirm);
        titleView.setText(title);
        textView.setText(message);

        confirm.setOnClickListener(new ConfirmClickListener());

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Sets only the width: a 1080 px wide screen gives 864 px, and the height stays as the
        // window attributes had it.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialogWindow.setAttributes(lp);
    }

    /**
     * Must be set before the user taps confirm, because the click handler calls it without a null
     * check.
     */
    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    private class ConfirmClickListener implements android.view.View.OnClickListener {
        @Override
        public void onClick(android.view.View v) {
            // The id check matches the confirm view this handler is attached to.
            if (v.getId() == com.briderix.pie.R.id.confirm) {
                confirmListener.onConfirm();
            }
        }
    }
}
