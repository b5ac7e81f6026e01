/*
 * Keeps an edit field's text grouped in blocks of four characters separated by single spaces as
 * the user types; for example, 123456789 becomes 1234 5678 9. A TextWatcher does this in two
 * steps. First, onTextChanged works out where the cursor should land and handles a deleted
 * separator. Then afterTextChanged rebuilds the grouped string, writes it back when it differs,
 * restores the cursor and reports the result to the optional listener. The two callbacks share
 * cursorPosition and formattedText, the last grouped string produced.
 */
package com.briderix.pie.ui.cash;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 自动在编辑框中添加空格
 */
public class SpaceEditText extends AppCompatEditText {

    private int cursorPosition;

    public SpaceEditText(Context context) {
        super(context);
        setupTextWatcher();
    }

    public SpaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupTextWatcher();
    }

    public SpaceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupTextWatcher();
    }

    /**
     * Strips every space, then appends a space after each fourth character except the last. With
     * 12345678, i = 4 appends 4 plus a space, and at i = 8 the length check suppresses a trailing
     * space, giving 1234 5678.
     */
    public static String addSpaces(String originValue) {
        if (TextUtils.isEmpty(originValue)) return "";
        String valueWithoutSpaces = originValue.replaceAll(" ", "");
        if (TextUtils.isEmpty(valueWithoutSpaces)) return "";

        StringBuilder sb = new StringBuilder();
        for (int i = 1; i <= valueWithoutSpaces.length(); i++) {
            if (i % 4 == 0 && i != valueWithoutSpaces.length()) {
                sb.append(valueWithoutSpaces.charAt(i - 1));
                sb.append(" ");
            } else {
                sb.append(valueWithoutSpaces.charAt(i - 1));
            }
        }
        return sb.toString();
    }

    public static String getTextNoSpaces(EditText editText) {
        String text = editText.getText().toString();
        return text.replaceAll(" ", "");
    }

    public static String getRawText(EditText editText) {
        String text = editText.getText().toString();
        return text;
    }

    private String formattedText;

    private void setupTextWatcher() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Ignore a multi-character insert at the start while the cursor is at 0
                if (start == 0 && count > 1 && getSelectionStart() == 0) {
                    return;
                }

                String valueWithoutSpaces = getTextNoSpaces(SpaceEditText.this);
                if (TextUtils.isEmpty(valueWithoutSpaces)) return;
                // Deletion branch. Example: with 1234 5678 shown and its space removed, start is 4
                // and the spaceless text still equals formattedText without spaces. Index 3 is
                // then cut from 1234 5678, giving 123 5678, which afterTextChanged regroups to
                // 1235 678.
                if (before > 0 && count == 0) {
                    cursorPosition = start;

                    // Only a space was deleted: remove the character before it as well
                    if (TextUtils.isEmpty(formattedText)) return;
                    String cleanTmp = formattedText.replaceAll(" ", "");
                    if (valueWithoutSpaces.equals(cleanTmp)) {
                        StringBuilder sb = new StringBuilder(formattedText);
                        cursorPosition = start - 1;
                        sb.deleteCharAt(cursorPosition);
                        setText(sb.toString());
                    }
                } else {
                    // When the insert ends at a multiple of 5, the character just typed starts a
                    // new group, so the cursor skips the space that regrouping adds. Typing 5
                    // after 1234 gives countTmp 5 and cursor 6 in 1234 5.
                    int countTmp = start + count;
                    if (countTmp % 5 == 0) {
                        cursorPosition = countTmp + 1;
                    } else {
                        cursorPosition = countTmp;
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String valueRaw = getRawText(SpaceEditText.this);
                if (TextUtils.isEmpty(valueRaw)) {
                    if (listener != null) listener.onTextFormatted("");
                    return;
                }

                String valueWithSpaces = addSpaces(valueRaw);
                formattedText = valueWithSpaces;
                // setText re-enters this watcher; the recursion stops because the regrouped text
                // equals itself on the next pass. min keeps the cursor within the new length.
                if (!valueWithSpaces.equals(valueRaw)) {
                    setText(valueWithSpaces);
                    setSelection(Math.min(cursorPosition, valueWithSpaces.length()));
                }

                if (listener != null) listener.onTextFormatted(valueWithSpaces);
            }
        });
    }

    public interface TextChangeListener{
        void onTextFormatted(String formattedText);
    }

    private TextChangeListener listener;

    public void setTextChangeListener(TextChangeListener listener) {
        this.listener = listener;
    }
}
