/*
 * Exercises the security centre against the local backend under Robolectric: each test signs a
 * fresh account in, opens a screen through AppDriver, fills or taps its views, then polls until
 * the activity finishes. The fund-password test sets a password from the withdrawal entry and then
 * changes it, checking that the mismatch and wrong-old-password toasts keep the screen open. The
 * gesture test draws patterns on the grid, checks what was stored through GestureHelper, then
 * clears it on the forget screen by re-entering the login password. Both tests rely on every
 * sign-in using "secret12", which the forget screen later types again.
 */
package com.briderix.pie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.briderix.pie.ui.user.securitycenter.ModifyTradpsw;
import com.briderix.pie.ui.user.securitycenter.lockpanttern.CreateGesturePasswordActivity;
import com.briderix.pie.ui.user.securitycenter.lockpanttern.ForgetGestureActivity;
import com.briderix.pie.ui.user.securitycenter.lockpanttern.GestureHelper;
import com.briderix.pie.ui.zygote.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The security centre: the fund password (set, then changed with the old one checked) and the gesture lock. */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest {

    /**
     * Returns MainActivity rather than the sign-in screen, so later opens start from main; the
     * isFinishing check confirms the sign-in screen closed after a successful login.
     */
    private static Activity signedIn(String name) throws Exception {
        // A null backend fails the test here, before any screen starts.
        assertNotNull("the stand-in backend's port is taken", AppDriver.backend());
        Activity main = AppDriver.start(MainActivity.class);
        assertTrue(AppDriver.signIn(main, name, "secret12", true).isFinishing());
        return main;
    }

    /**
     * The cast is unchecked, so id must name an EditText on the given screen.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Fills all three fields even when the old-password field is hidden, so callers pass "" for it
     * on a first setup. It then waits up to 60 × 50 ms = 3 s for the screen to finish and returns
     * normally on timeout, leaving the caller's assertions to decide.
     */
    private static void saveFundPassword(Activity screen, String old, String password, String confirm) throws Exception {
        type(screen, R.id.edt_old_pay_password, old);
        type(screen, R.id.edt_new_pay_password, password);
        type(screen, R.id.edt_confirm_pay_password, confirm);
        screen.findViewById(R.id.btn_save_pay_password).performClick();
        // Polls instead of idling once because the save's result can arrive after the click
        // returns; the loop stops as soon as the screen is finishing.
        for (int i = 0; i < 60 && !screen.isFinishing(); i++) AppDriver.idle(50);
    }

    @Test
    public void aWithdrawalWithoutAFundPasswordSetsOneAndALaterChangeChecksTheOldOne() throws Exception {
        Activity main = signedIn("fundpw01");
        // An account without a fund password is sent to setup, where the old-password field is
        // hidden.
        Activity set = AppDriver.open(main, "startCashActivity:5");
        assertTrue(set.getClass().getName(), set instanceof ModifyTradpsw);
        assertFalse(set.findViewById(R.id.edt_old_pay_password).isShown());
        // The confirmation differs by its last digit (123456 against 123457), so the mismatch
        // toast appears and the screen stays open.
        saveFundPassword(set, "", "123456", "123457");
        assertEquals("两次输入的密码不一致", AppDriver.lastToast());
        assertFalse(set.isFinishing());
        saveFundPassword(set, "", "123456", "123456");
        assertTrue("the fund password was not saved", set.isFinishing());

        // Opened again now that a password exists, the same screen shows the old-password field
        // and requires it.
        Activity change = AppDriver.open(main, ModifyTradpsw.class.getName());
        assertTrue(change.findViewById(R.id.edt_old_pay_password).isShown());
        // 111111 is not the saved 123456, so the change is refused and the screen stays open.
        saveFundPassword(change, "111111", "654321", "654321");
        assertEquals("wrong old fund password", AppDriver.lastToast());
        assertFalse(change.isFinishing());
        saveFundPassword(change, "123456", "654321", "654321");
        assertTrue("the fund password was not changed", change.isFinishing());
    }

    /**
     * Taps grid children by child index in the given order, which is the drawn sequence, then
     * presses done.
     */
    private static void draw(Activity screen, int... points) {
        ViewGroup grid = screen.findViewById(R.id.grid_gesture);
        for (int point : points) grid.getChildAt(point).performClick();
        screen.findViewById(R.id.btn_gesture_done).performClick();
    }

    @Test
    public void aGestureIsSetWhenDrawnTwiceAndForgettingItAsksForTheLoginPassword() throws Exception {
        Activity main = signedIn("gesture01");
        Activity create = AppDriver.open(main, CreateGesturePasswordActivity.class.getName());
        // Three points are below the four-point minimum; the next two draws still act as a fresh
        // first and second drawing, as the mismatch toast after them shows.
        draw(create, 0, 1, 2);
        assertEquals("至少连接4个点", AppDriver.lastToast());
        draw(create, 0, 1, 2, 5);
        draw(create, 0, 1, 2, 4);
        assertEquals("两次手势不一致，请重新设置", AppDriver.lastToast());
        // After the mismatch the next draw starts over as a first drawing, and repeating it
        // exactly completes the pair.
        draw(create, 0, 1, 2, 5, 8);
        draw(create, 0, 1, 2, 5, 8);
        assertTrue("the gesture was not saved", create.isFinishing());
        GestureHelper gestures = new GestureHelper();
        // The stored gesture is the tapped indices joined, so 0,1,2,5,8 checks as "01258" and the
        // prefix "0125" fails.
        assertTrue(gestures.checkGesturePassword("01258"));
        assertFalse(gestures.checkGesturePassword("0125"));

        Activity forget = AppDriver.open(main, ForgetGestureActivity.class.getName());
        EditText password = forget.findViewById(R.id.et_pwd);
        View verify = forget.findViewById(com.briderix.pie.app.R.id.bh2);
        password.setText("wrong999");
        verify.performClick();
        // A fixed wait, since a refused password leaves the screen open and there is no finishing
        // to poll for.
        AppDriver.idle(1500);
        assertFalse(forget.isFinishing());
        assertTrue(gestures.hasGesturePassword());
        password.setText("secret12");
        verify.performClick();
        for (int i = 0; i < 60 && !forget.isFinishing(); i++) AppDriver.idle(50);
        assertTrue(forget.isFinishing());
        assertFalse("the gesture was not forgotten", gestures.hasGesturePassword());
        // Forgetting the gesture goes straight on to creating a new one, marked by createType
        // "forget".
        Activity again = AppDriver.nextStarted();
        assertTrue(String.valueOf(again), again instanceof CreateGesturePasswordActivity);
        assertEquals("forget", again.getIntent().getStringExtra("createType"));
    }
}
