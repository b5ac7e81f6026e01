/*
 * Checks the message center opened from the main screen's notice: an announcement's detail, a
 * letter that becomes read when opened and is then deleted, and a popup notice that stops showing
 * once a member has closed it. dialogTexts reads the newest dialog, so a dialog must be showing;
 * call queries the backend with the current global token, so it acts as whoever is signed in at
 * that moment. Each step waits with AppDriver.idle before it reads the results.
 */
package com.briderix.pie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import backend.Backend;
import backend.BackendProbe;
import com.briderix.pie.base.AppGlobals;
import com.briderix.pie.ui.msg.MsgActivity;
import com.briderix.pie.ui.zygote.main.MainActivity;
import com.google.android.material.tabs.TabLayout;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Messages: announcements and their detail, letters read and deleted, popup notices. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    private static List<String> dialogTexts() {
        return AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /**
     * Sends an empty JSON body to the named API.
     */
    private static String call(Backend backend, String api) throws Exception {
        return BackendProbe.call(backend, AppGlobals.globe.getToken(), api, "{}");
    }

    @Test
    public void anAnnouncementOpensAndALetterIsReadThenDeleted() throws Exception {
        Backend backend = AppDriver.backend();
        assertNotNull("the stand-in backend's port is taken", backend);
        Activity main = AppDriver.start(MainActivity.class);
        AppDriver.signIn(main, "msga23", "secret1", true);
        main.findViewById(R.id.txt_notice).performClick();
        Activity messages = AppDriver.awaitStarted();
        assertTrue(String.valueOf(messages), messages instanceof MsgActivity);
        // Opens the second announcement row (index 1); its detail shows in a dialog.
        AppDriver.find(messages.findViewById(R.id.recycler), R.id.item_msg_notic).get(1).performClick();
        AppDriver.idle(1500);
        assertTrue(dialogTexts().toString(), dialogTexts().contains("High-frequency lotteries draw around the clock."));
        ShadowDialog.getLatestDialog().dismiss();

        ((TabLayout) messages.findViewById(R.id.tabs)).getTabAt(1).select();
        AppDriver.idle(1500);
        // The letter tab starts with exactly one unread letter, the welcome letter.
        assertTrue(call(backend, "getUnreadMessageCount").contains("\"data\":1"));
        AppDriver.find(messages.findViewById(R.id.recycler), R.id.item_msg_notic).get(0).performClick();
        AppDriver.idle(1500);
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Welcome, msga23. Your account is ready."));
        ShadowDialog.getLatestDialog().dismiss();
        // Opening the letter marks it read on the backend, so the unread count drops from 1 to 0.
        assertTrue(call(backend, "getUnreadMessageCount").contains("\"data\":0"));

        // In edit mode, pressing delete with nothing ticked only shows a toast.
        messages.findViewById(R.id.txt_edit).performClick();
        messages.findViewById(R.id.btn_delete).performClick();
        assertEquals("请选择要删除的消息", AppDriver.lastToast());
        // After the first row is ticked and deleted, the list shows its empty text and the
        // backend's letter page counts 0.
        AppDriver.find(messages.findViewById(R.id.recycler), R.id.ck_delete).get(0).performClick();
        messages.findViewById(R.id.btn_delete).performClick();
        AppDriver.idle(1500);
        assertTrue(AppDriver.texts(messages).contains("暂无消息"));
        assertTrue(call(backend, "getUserLetterPage").contains("\"totalCount\":0"));
    }

    /**
     * The popup shows on start before any login. Once a signed-in member closes it, the same
     * member's next start must not show it again.
     */
    @Test
    public void aPopupNoticeAMemberClosedPopsUpNoMore() throws Exception {
        Backend backend = AppDriver.backend();
        assertNotNull("the stand-in backend's port is taken", backend);
        Activity main = AppDriver.start(MainActivity.class);
        // The dialog is held so that the next start can be checked against it by identity.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(dialogTexts().toString(), popup.isShowing() && dialogTexts().contains("Deposit bonus"));
        AppDriver.signIn(main, "msgp23", "secret1", true);
        ((AlertDialog) popup).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle(1500);

        AppDriver.start(MainActivity.class);
        // If a new popup were shown, getLatestDialog would return that dialog instead of this one.
        assertSame("no popup on the member's next start", popup, ShadowDialog.getLatestDialog());
        assertFalse(popup.isShowing());
    }
}
