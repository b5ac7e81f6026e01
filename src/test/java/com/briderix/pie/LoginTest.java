/*
 * Walks the sign-in paths from MainActivity: registering and password login, a wrong password and
 * the trial button, the first-login fund password setup, binding a mobile with an SMS code,
 * third-party login with an invitation code, and a slide check the backend can require. Each test
 * acts only through views and AppDriver, then judges the result by the global token and user from
 * AppGlobalsKt.getGlobe(), the last toast, or whether a screen finishes. A backend setting that a
 * test changes is reset in finally, because the backend outlives a single test.
 */
package com.briderix.pie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import backend.Backend;
import backend.BackendProbe;
import com.briderix.pie.base.AppGlobalsKt;
import com.briderix.pie.ui.auth.AuthActivity;
import com.briderix.pie.ui.auth.BindPhoneActivity;
import com.briderix.pie.ui.auth.InvitationCodeActivity;
import com.briderix.pie.ui.auth.LoginFragment;
import com.briderix.pie.ui.auth.ThirdLoginModel;
import com.briderix.pie.base.BaseActivity;
import com.briderix.pie.ui.universal.UniversalActivity;
import com.briderix.pie.ui.zygote.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Login, register, trial, first-login setup, bind phone and third-party login, from the start. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Every test here passes true to signIn on a member's first sign-in and false on later ones.
     * After this first one the login screen must close, a token must exist, and the Me tab must
     * show the name and a zero balance with two decimals.
     */
    @Test
    public void aNewMemberRegistersAndTheMeTabShowsTheirNameAndBalance() throws Exception {
        assertNotNull("the stand-in backend's port is taken", AppDriver.backend());
        AppGlobalsKt.getGlobe().onLogout(); // the stores keep an earlier test's member
        Activity main = AppDriver.start(MainActivity.class);
        // Before any login, the main screen shows the sign-in prompt.
        assertTrue(AppDriver.texts(main).contains("请先登录"));
        Activity auth = AppDriver.signIn(main, "reg_member", "secret1", true);
        assertTrue("the login screen stayed open: " + AppDriver.lastToast(), auth.isFinishing());
        assertFalse(AppGlobalsKt.getGlobe().getToken().isEmpty());
        assertTrue(AppDriver.texts(main).toString(), AppDriver.texts(main).contains("reg_member"));
        assertTrue(AppDriver.texts(main).toString(), AppDriver.texts(main).contains("余额：0.00"));
    }

    @Test
    public void aWrongPasswordShowsTheBackendsRefusalAndTrialSignsIn() throws Exception {
        assertNotNull(AppDriver.backend());
        Activity main = AppDriver.start(MainActivity.class);
        // The member is created with the right password and then signed out, so the wrong-password
        // attempt is made against a member that exists.
        AppDriver.signIn(main, "pw_member", "right1", true);
        AppGlobalsKt.getGlobe().onLogout();
        Activity auth = AppDriver.signIn(main, "pw_member", "wrong1", false);
        assertFalse(auth.isFinishing());
        // The toast carries the backend's refusal word for word, and no token is kept.
        assertEquals("wrong user name or password", AppDriver.lastToast());
        assertTrue(AppGlobalsKt.getGlobe().getToken().isEmpty());

        auth.findViewById(R.id.btn_trial).performClick();
        // The trial login completes later, so this calls AppDriver.idle(50) up to 100 times and
        // stops as soon as the screen finishes.
        for (int i = 0; i < 100 && !auth.isFinishing(); i++) AppDriver.idle(50);
        assertTrue(auth.isFinishing());
        assertFalse(AppGlobalsKt.getGlobe().getToken().isEmpty());
    }

    /**
     * After a first sign-in, the setup opens as UniversalActivity. The test checks the toast for
     * an empty form, the hint while the two entries differ, and that a matching pair saves the
     * fund password and moves on to the device lock step.
     */
    @Test
    public void theFirstLoginSetupSetsTheFundPasswordThenAsksForTheDeviceLock() throws Exception {
        assertNotNull(AppDriver.backend());
        Activity main = AppDriver.start(MainActivity.class);
        AppDriver.signIn(main, "first_member", "secret1", true);
        Activity setup = AppDriver.nextStarted();
        assertTrue(String.valueOf(setup), setup instanceof UniversalActivity);
        setup.findViewById(R.id.btn_PayNextStep).performClick();
        assertEquals("请输入资金密码", AppDriver.lastToast());
        // 123456 and 123457 differ only in the last digit; that alone must show textView57 at
        // once, before next is pressed.
        otp(setup, R.id.edt_PayPassword, "123456");
        otp(setup, R.id.edt_PayPasswordAgain, "123457");
        assertEquals(View.VISIBLE, setup.findViewById(R.id.textView57).getVisibility());
        otp(setup, R.id.edt_PayPasswordAgain, "123456");
        setup.findViewById(R.id.btn_PayNextStep).performClick();
        AppDriver.idle(1500);
        assertEquals(View.VISIBLE, setup.findViewById(R.id.constraintLayout_Lock).getVisibility());
        assertEquals(1, AppGlobalsKt.getGlobe().getUser().getHasPayPassword());
    }

    /**
     * Sends an SMS to a mobile, reads the issued code from the backend by user id, tries a
     * different code, then the issued one.
     */
    @Test
    public void aMobileIsBoundWithTheSmsCodeAndAWrongCodeIsRefused() throws Exception {
        Backend backend = AppDriver.backend();
        assertNotNull(backend);
        Activity main = AppDriver.start(MainActivity.class);
        AppDriver.signIn(main, "phone_member", "secret1", true);
        AppDriver.nextStarted();
        Activity bind = AppDriver.open(main, "startBindPhone");
        assertTrue(String.valueOf(bind), bind instanceof BindPhoneActivity);
        // The form's fields are reached by position under the SMS button's parent: child 0 takes
        // the country code, 1 the number, 2 the code. A change in that order breaks the test.
        ViewGroup form = (ViewGroup) bind.findViewById(R.id.btn_send_sms).getParent();
        ((EditText) form.getChildAt(0)).setText("86");
        ((EditText) form.getChildAt(1)).setText("13800001234");
        bind.findViewById(R.id.btn_send_sms).performClick();
        AppDriver.idle(1500);
        String code = BackendProbe.smsCode(backend, AppGlobalsKt.getGlobe().getUser().getUserId());
        assertNotNull(code);
        ((EditText) form.getChildAt(2)).setText(code.equals("000000") ? "000001" : "000000");
        bind.findViewById(R.id.btn_bind_mobile).performClick();
        AppDriver.idle(1500);
        assertEquals("wrong verification code", AppDriver.lastToast());
        ((EditText) form.getChildAt(2)).setText(code);
        bind.findViewById(R.id.btn_bind_mobile).performClick();
        // Calls AppDriver.idle(50) up to 60 times until the bind screen finishes.
        for (int i = 0; i < 60 && !bind.isFinishing(); i++) AppDriver.idle(50);
        assertTrue(bind.isFinishing());
        assertEquals(1, AppGlobalsKt.getGlobe().getUser().getIsBindMobile());
    }

    /**
     * Calls the third-party login handler directly with a model like the one its SDK returns. The
     * new member has no account yet, so an invitation code screen opens; it must refuse an unknown
     * code and accept the backend's share code.
     */
    @Test
    public void aNewWeChatMemberIsAskedForAnInvitationCodeAndJoinsWithIt() throws Exception {
        Backend backend = AppDriver.backend();
        assertNotNull(backend);
        Activity main = AppDriver.start(MainActivity.class);
        // what the WeChat SDK's sign-in hands the app
        ThirdLoginModel weChat = new ThirdLoginModel(1, "", "", "Wei", "openid-wei", "wx-app", "union-wei", "", "");
        // main is passed as the host activity, so the SDK's own screen is never involved.
        LoginFragment.wetChatLogin((BaseActivity) main, weChat);
        AppDriver.idle(1500);
        Activity invite = AppDriver.nextStarted();
        assertTrue(String.valueOf(invite), invite instanceof InvitationCodeActivity);
        ((EditText) invite.findViewById(R.id.edit_wechat_register_code)).setText("NO-SUCH-CODE");
        invite.findViewById(R.id.dialog_buttons).performClick();
        AppDriver.idle(1500);
        assertEquals("invalid invitation code", AppDriver.lastToast());
        ((EditText) invite.findViewById(R.id.edit_wechat_register_code)).setText(BackendProbe.shareCode(backend));
        invite.findViewById(R.id.dialog_buttons).performClick();
        for (int i = 0; i < 60 && !invite.isFinishing(); i++) AppDriver.idle(50);
        // If the screen stays open, the failure message shows the last toast.
        assertTrue(AppDriver.lastToast(), invite.isFinishing());
        assertFalse(AppGlobalsKt.getGlobe().getToken().isEmpty());
    }

    /**
     * With the backend's login checks set to "1", a returning member meets a slide check before
     * login. A wrong slide leaves them signed out; the right one signs them in. finally clears the
     * setting to "", so later tests log in without the check.
     */
    @Test
    public void aConfiguredSlideCheckMustBePassedBeforeTheLogin() throws Exception {
        Backend backend = AppDriver.backend();
        assertNotNull(backend);
        BackendProbe.loginChecks(backend, "1");
        try {
            Activity main = AppDriver.start(MainActivity.class);
            AppDriver.signIn(main, "slide_member", "secret1", true);
            AppGlobalsKt.getGlobe().onLogout();
            Activity auth = AppDriver.signIn(main, "slide_member", "secret1", false);
            assertFalse(auth.isFinishing());
            View check = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            // The dialog's views are found by type: AppDriver.find with NO_ID is used here to list
            // them, and the first SeekBar is the slider.
            SeekBar bar = (SeekBar) AppDriver.find(check, View.NO_ID).stream().filter(v -> v instanceof SeekBar).findFirst().get();
            // The prompt is the first child of the slider's parent. Every digit in its text is
            // kept, so for the parse to work it must show the target number and no other digits.
            TextView prompt = (TextView) ((ViewGroup) bar.getParent()).getChildAt(0);
            int target = Integer.parseInt(prompt.getText().toString().replaceAll("\\D", ""));
            // The wrong answer is whichever end lies farther from the target: 0 when the target is
            // above 50, otherwise 100, so a target of 37 gives 100.
            bar.setProgress(target > 50 ? 0 : 100);
            // setProgress alone does not end a drag, so onStopTrackingTouch is called by hand;
            // that call is what hands the slid value to the dialog here.
            shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
            AppDriver.idle(1000);
            assertFalse(auth.isFinishing());
            assertTrue(AppGlobalsKt.getGlobe().getToken().isEmpty());
            // The target is read again after the miss, since the prompt can show a new one.
            target = Integer.parseInt(prompt.getText().toString().replaceAll("\\D", ""));
            bar.setProgress(target);
            shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
            for (int i = 0; i < 60 && !auth.isFinishing(); i++) AppDriver.idle(50);
            assertTrue(auth.isFinishing());
            assertFalse(AppGlobalsKt.getGlobe().getToken().isEmpty());
        } finally {
            BackendProbe.loginChecks(backend, "");
        }
    }

    /**
     * Each password field is a ViewGroup whose first child is the EditText that takes the digits;
     * the whole string is set at once.
     */
    private static void otp(Activity activity, int id, String digits) {
        ((EditText) ((ViewGroup) activity.findViewById(id)).getChildAt(0)).setText(digits);
    }
}
