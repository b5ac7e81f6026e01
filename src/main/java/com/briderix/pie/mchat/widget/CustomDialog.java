/*
 * Wraps one Dialog built with the given theme. The Builder collects the title, message and button
 * text. build inflates mc_customdia, fills it, makes it the dialog's content, shows it at once and
 * returns the confirm view. That button does nothing until the caller attaches a listener, and
 * dismiss closes the same dialog.
 */
package com.briderix.pie.mchat.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.briderix.pie.R;

/**
 * A message dialog with one button (layout mc_customdia). create() gives its builder; build()
 * shows the dialog and hands back the button, which the caller gives its click listener.
 */
public class CustomDialog {

    private final Dialog dialog;

    public CustomDialog(Context context, int themeResId) {
        dialog = new Dialog(context, themeResId);
    }

    public Builder create() {
        return new Builder();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Being an inner class lets build reach the outer dialog; each create() call gives a new
     * builder over that one dialog.
     */
    public class Builder {
        private CharSequence positiveText;
        private CharSequence message;
        private CharSequence title;

        public Builder setPositiveText(CharSequence text) {
            positiveText = text;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public View build() {
            View view = LayoutInflater.from(dialog.getContext()).inflate(R.layout.mc_customdia, null);
            TextView titleView = view.findViewById(R.id.title);
            titleView.setText(title);
            // A null title hides the title view, while an empty title still shows it.
            titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
            ((TextView) view.findViewById(R.id.message)).setText(message);
            TextView confirm = view.findViewById(R.id.confirm);
            // Without setPositiveText, the button keeps the text from the layout.
            if (positiveText != null) {
                confirm.setText(positiveText);
            }
            dialog.setContentView(view);
            dialog.show();
            // The returned view is the button itself, so a caller that wants the dialog closed on
            // click calls dismiss itself.
            return confirm;
        }
    }
}
