// Stand-in for in.aabhasjindal.otptextview.OTPListener (the OtpTextView library, not served): the
// callbacks an OtpTextView gives while digits are typed and once all are in.
package in.aabhasjindal.otptextview;

public interface OTPListener {

    void onInteractionListener();

    void onOTPComplete(String otp);
}
