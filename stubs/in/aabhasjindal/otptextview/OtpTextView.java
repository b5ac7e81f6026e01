// Stand-in for in.aabhasjindal.otptextview.OtpTextView (the OtpTextView library, not served): a
// row that takes a fixed number of digits (the layout's android:maxLength, else 6) in one number
// field, tells its OTPListener of each edit and of the whole code once every digit is in.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Digits go into one number field here, where the library draws a separate box for each digit.
 */
public class OtpTextView extends FrameLayout {

    private static final int LENGTH = 6;

    private final EditText field;
    /** Digits of a complete code: the layout's android:maxLength, else LENGTH. */
    private final int length;
    private OTPListener otpListener;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        field = new EditText(context);
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length comes from the platform maxLength attribute, where the library reads its own
        // length attribute from the layout.
        length = attrs == null ? LENGTH : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", LENGTH);
        field.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        field.setGravity(Gravity.CENTER);
        field.setLetterSpacing(1f);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (otpListener == null) return;
                otpListener.onInteractionListener();
                if (s.length() == length) otpListener.onOTPComplete(s.toString());
            }
        });
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOtpListener(OTPListener otpListener) {
        this.otpListener = otpListener;
    }

    public OTPListener getOtpListener() {
        return otpListener;
    }

    public String getOtp() {
        return field.getText().toString();
    }

    public void setOTP(CharSequence otp) {
        field.setText(otp);
    }

    /** Clears the digits typed so far. */
    public void resetState() {
        field.getText().clear();
    }

    public boolean requestFocusOTP() {
        return field.requestFocus();
    }

    @Override
    public boolean requestFocus(int direction, android.graphics.Rect previouslyFocusedRect) {
        return field.requestFocus(direction, previouslyFocusedRect);
    }
}
