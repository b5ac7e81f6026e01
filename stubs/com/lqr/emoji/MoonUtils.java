// Stand-in for com.lqr.emoji.MoonUtils (LQR emoji, not served). Written from the app's callers
// (ui/redEnvelopeGame/adapter/FriendTextItem and MineTextItem): identifyFaceExpression puts a chat
// message into a TextView or EditText. The emoji picture set is not shipped here, so a face code
// such as "[微笑]" stays as its text instead of being swapped for a picture.
package com.lqr.emoji;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public final class MoonUtils {

    private MoonUtils() {
    }

    /**
     * Shows {@code value} in {@code textView}; an EditText keeps its cursor at the end of the text.
     * {@code align} is the image span alignment the real library uses for face pictures.
     */
    public static void identifyFaceExpression(Context context, View textView, String value, int align) {
        CharSequence text = value == null ? "" : value;
        if (textView instanceof EditText) {
            EditText editText = (EditText) textView;
            editText.setText(text);
            editText.setSelection(text.length());
        } else if (textView instanceof TextView) {
            ((TextView) textView).setText(text);
        }
    }
}
