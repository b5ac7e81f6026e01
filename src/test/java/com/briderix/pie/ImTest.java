/*
 * Drives the app under Robolectric from the main screen into the chat, the profile, the chat
 * settings and a recharge payment page, and checks each step both on screen and through
 * BackendProbe calls against the backend from AppDriver.backend. The private helpers click a view
 * and take the activity that click started from AppDriver.awaitStarted, so a test walks from
 * screen to screen in the order a user would. AppGlobals.globe holds the signed-in user, its id
 * and token. The tests read it to build backend requests, and it keeps its state from one test to
 * the next.
 */
package com.briderix.pie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import androidx.fragment.app.FragmentActivity;
import com.briderix.pie.data.bean.payment.PushRechargeOrder;
import com.briderix.pie.data.http.ObjExtensionKt;
import com.briderix.pie.ui.NavigationKt;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import org.robolectric.RuntimeEnvironment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import backend.Backend;
import backend.BackendProbe;
import com.briderix.pie.base.AppGlobals;
import com.briderix.pie.base.FloatChatView;
import com.briderix.pie.mchat.ui.activity.MChatActivity;
import com.briderix.pie.mchat.ui.activity.SessionActivity;
import com.briderix.pie.ui.auth.AuthActivity;
import com.briderix.pie.ui.zygote.main.MainActivity;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The chat (IM): its shortcut entry, finding, adding and accepting friends, a session, the profile; the QR code payment page. */
@RunWith(RobolectricTestRunner.class)
public class ImTest {

    /** The chat's shortcut entry that the screen shows in its window, or null. */
    private static FloatChatView shortcut(Activity screen) {
        // Keeps the last match, not the first, and skips views of other contexts and hidden ones,
        // because the shadow's view list can hold entries added for earlier screens; null means
        // this screen shows none.
        FloatChatView shortcut = null;
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(screen.getWindowManager())).getViews()) {
            if (v instanceof FloatChatView && v.getContext() == screen && v.getVisibility() == View.VISIBLE) shortcut = (FloatChatView) v;
        }
        return shortcut;
    }

    /** Taps the chat's shortcut entry, and returns what it opens. */
    private static Activity tapShortcut(Activity screen) throws Exception {
        // Fails with the screen's name instead of a NullPointerException on the next line; the
        // second lookup only reads the same window list again.
        assertNotNull("no chat shortcut on " + screen, shortcut(screen));
        shortcut(screen).getLayoutChat().performClick();
        return AppDriver.awaitStarted();
    }

    /**
     * Clicks the view with this id and returns whatever activity AppDriver.awaitStarted reports as
     * started by that click.
     */
    private static Activity tap(Activity screen, int id) throws Exception {
        screen.findViewById(id).performClick();
        return AppDriver.awaitStarted();
    }

    /**
     * Sets the text in one go, with no key events; the id must belong to an EditText or the cast
     * throws.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * The signed-in member's wlId as this test builds it: "wl" followed by the user id, so user id
     * 42 gives "wl42". It only makes sense after a sign-in, since it reads AppGlobals.globe.
     */
    private static String ownWlId() {
        return "wl" + AppGlobals.globe.getUserId();
    }

    /**
     * A full friend flow: a guest tapping the chat is sent to login; after signing in, the member
     * finds a second member by wlId and sends a request, accepts a request from a third member,
     * and chats with that third member in both directions.
     */
    @Test
    public void aFriendIsFoundAskedAcceptedAndChattedWith() throws Exception {
        Backend backend = AppDriver.backend();
        assertNotNull("the stand-in backend's port is taken", backend);
        AppGlobals.globe.onLogout(); // nobody signed in yet: the in-memory stores outlive a test
        Activity main = AppDriver.start(MainActivity.class);
        // signIn runs from main, so the next shortcut tap on main is made in the signed-in state.
        assertTrue("the chat asks for a login first", tapShortcut(main) instanceof AuthActivity);
        AppDriver.signIn(main, "ima23", "secret1", true);
        // The value returned here fills the caller slot of BackendProbe.call, the same slot the
        // signed-in token fills in the other tests.
        String bob = BackendProbe.member(backend, "imb23");
        // Pulls wlId out of the JSON reply: the greedy .* on both sides leaves only the capture,
        // so {"a":1,"wlId":"wl7"} becomes wl7; if the reply has no wlId, replaceAll finds no match
        // and returns the whole reply.
        String bobWlId = BackendProbe.call(backend, bob, "getWlUserInfo", "{}").replaceAll(".*\"wlId\":\"([^\"]+)\".*", "$1");

        Activity chat = tapShortcut(main);
        assertTrue(chat instanceof MChatActivity);
        Activity search = tap(chat, R.id.mc_entry_add_friend);
        // A search with the field still empty must stop at the toast that asks for the friend's
        // id.
        search.findViewById(R.id.btnSerach).performClick();
        assertEquals("请输入好友id", AppDriver.lastToast());
        type(search, R.id.metContent, bobWlId);
        search.findViewById(R.id.btnSerach).performClick();
        // The search reply arrives later, so the looper is idled before the found member's name
        // and QR code image are read.
        AppDriver.idle(1500);
        assertTrue(AppDriver.texts(search).toString(), AppDriver.texts(search).contains("imb23"));
        assertNotNull("the found user's QR code", ((ImageView) search.findViewById(R.id.ivQRCordCard)).getDrawable());
        // The found member's card, then its first button, leads to a greeting form that is already
        // filled in from the signed-in member's username.
        Activity info = tap(search, R.id.llMyInfo_Content);
        Activity greeting = tap(info, R.id.tv_btn01);
        assertEquals("我是ima23,请求加您为好友", ((EditText) greeting.findViewById(R.id.etName)).getText().toString());
        greeting.findViewById(R.id.btnToolbarSend).performClick();
        AppDriver.idle(2000);
        // The request is checked on the receiving side: the second member's pending request list
        // must hold the greeting text.
        assertTrue(BackendProbe.call(backend, bob, "queryWlAddFriendRequestList", "{}").contains("我是ima23,请求加您为好友"));

        // The third member asks the signed-in member for friendship straight through the backend,
        // addressing the wlId built by ownWlId; as with the second member, getWlUserInfo is called
        // first.
        String carol = BackendProbe.member(backend, "imc23");
        BackendProbe.call(backend, carol, "getWlUserInfo", "{}");
        BackendProbe.call(backend, carol, "addWlFriend", "{\"wlId\":\"" + ownWlId() + "\",\"addFriendMessage\":\"hi from carol\"}");
        // The request row is found by its username in the new-friend list; its click starts the
        // check screen, which is taken with awaitStarted.
        Activity requests = tap(chat, R.id.mc_entry_new_friend);
        AppDriver.row(requests.findViewById(R.id.mrvNewFriend), "imc23").performClick();
        Activity check = AppDriver.awaitStarted();
        assertTrue(AppDriver.texts(check).toString(), AppDriver.texts(check).contains("imc23"));
        // Acceptance is checked from the requester's side: its friend list must name the signed-in
        // member as friendNickName.
        check.findViewById(R.id.tv_btn01).performClick();
        AppDriver.idle(2000);
        assertTrue(BackendProbe.call(backend, carol, "queryWlFriendListNew", "{}").contains("\"friendNickName\":\"ima23\""));

        // Opening the same row again, and then its send-message button, leads to SessionActivity.
        AppDriver.row(requests.findViewById(R.id.mrvNewFriend), "imc23").performClick();
        Activity session = tap(AppDriver.awaitStarted(), R.id.ll_send_message);
        assertTrue(session instanceof SessionActivity);
        type(session, R.id.mc_et_msg, "hello carol");
        session.findViewById(R.id.mc_btn_send).performClick();
        // The reply is injected as if the third member had sent it, with toUserId written as a
        // bare JSON number from the global user id; 2003 is passed as it stands.
        BackendProbe.publish(backend, carol, 2003,
                "{\"toUserId\":" + AppGlobals.globe.getUserId() + ",\"chatMessage\":\"hello ima\"}");
        AppDriver.idle(3000);
        List<String> texts = AppDriver.texts(session);
        // A count of exactly 1 means the sent text must appear once, so a second bubble for the
        // same message fails the test.
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "hello carol"));
        assertTrue(texts.toString(), texts.contains("hello ima"));
    }

    /**
     * Edits each profile field on its own screen, then checks that the backend's getWlUserInfo and
     * the profile screen both carry the new values.
     */
    @Test
    public void theProfileTakesNameGenderSignatureAndArea() throws Exception {
        Backend backend = AppDriver.backend();
        assertNotNull("the stand-in backend's port is taken", backend);
        Activity main = AppDriver.start(MainActivity.class);
        AppDriver.signIn(main, "imp23", "secret1", true);
        Activity mine = tap(tapShortcut(main), R.id.llMyInfo);

        Activity name = tap(mine, R.id.moivName);
        type(name, R.id.etName, "A");
        name.findViewById(R.id.btnToolbarSend).performClick();
        // The refusal is checked only by the name screen staying open after send, not by any
        // message.
        assertFalse("a one-letter name is refused", name.isFinishing());
        type(name, R.id.etName, "Pia23");
        name.findViewById(R.id.btnToolbarSend).performClick();
        AppDriver.idle(1500);
        // The gender screen is opened and its female option clicked in one chain; unlike the name
        // and signature screens, no send button is pressed.
        tap(mine, R.id.oivGender).findViewById(R.id.mc_gender_female).performClick();
        AppDriver.idle(1500);
        Activity signature = tap(mine, R.id.oivSignature);
        // The signature screen's views carry ids from app.shared.res.ids.R, not from the app's own
        // R.
        type(signature, app.shared.res.ids.R.id.etContent, "Lucky day");
        signature.findViewById(app.shared.res.ids.R.id.tvToolbarAction).performClick();
        AppDriver.idle(1500);
        Activity area = tap(mine, R.id.oivArea);
        // Picks the province row by name, then takes the first row at each of the next two levels.
        // The asserted district therefore holds only while the backend lists that city and
        // district first.
        AppDriver.row(area.findViewById(R.id.mrvarea_ry), "广东").performClick();
        AppDriver.idle(1000);
        for (int level = 2; level <= 3; level++) {
            ((ViewGroup) area.findViewById(R.id.mrvarea_ry)).getChildAt(0).performClick();
            AppDriver.idle(1500);
        }

        // Each expected field is matched as a raw JSON fragment, so the reply's formatting counts:
        // the female choice must come back as the bare number 2, not "2".
        String profile = BackendProbe.call(backend, AppGlobals.globe.getToken(), "getWlUserInfo", "{}");
        for (String field : new String[] {"\"wlNickName\":\"Pia23\"", "\"gender\":2", "\"signature\":\"Lucky day\"",
                "\"district\":\"广东广州市越秀区\""}) {
            assertTrue(profile, profile.contains(field));
        }
        // The screen shows gender as the word, not the number the backend stores.
        assertTrue(AppDriver.texts(mine).toString(), AppDriver.texts(mine).containsAll(
                List.of("Pia23", "女", "Lucky day", "广东广州市越秀区")));
    }

    /**
     * With the backend's shortcut setting at 0, the main screen must show no visible entry;
     * finally sets it back to 1 even when the assertion fails, so other tests still find the
     * shortcut.
     */
    @Test
    public void thePlatformCanSwitchTheChatShortcutOff() throws Exception {
        Backend backend = AppDriver.backend();
        assertNotNull("the stand-in backend's port is taken", backend);
        BackendProbe.chatShortcut(backend, 0);
        try {
            assertNull(shortcut(AppDriver.start(MainActivity.class)));
        } finally {
            BackendProbe.chatShortcut(backend, 1);
        }
    }

    /**
     * Starts from the switch state the backend reports, flips it with one click, and expects the
     * backend to store isAllowFindMeByWlId as 0.
     */
    @Test
    public void theSettingsAccountAndSafetyRowTurnsFindingByChatIdOff() throws Exception {
        Backend backend = AppDriver.backend();
        assertNotNull("the stand-in backend's port is taken", backend);
        Activity main = AppDriver.start(MainActivity.class);
        AppDriver.signIn(main, "imsafe23", "secret1", true);
        // Three steps in one line: the chat from the shortcut, its settings row, then the
        // account-and-safety row.
        Activity safe = tap(tap(tapShortcut(main), R.id.oivSetting), R.id.oivSafe);
        android.widget.Switch findMe = safe.findViewById(R.id.mc_switch1);
        assertTrue("the switch shows the backend's setting", findMe.isChecked());
        findMe.performClick();
        AppDriver.idle(1500);
        String setting = BackendProbe.call(backend, AppGlobals.globe.getToken(), "getWlUserSetting", "{}");
        assertTrue(setting, setting.contains("\"isAllowFindMeByWlId\":0"));
    }

    /** MainThemeUniversalActivity 1, as startQrCodeScanFragmet opens it: the recharge order's link drawn as its QR code, opened by the button. */
    @Test
    public void aRechargeOrdersQrCodeScansToItsPaymentLinkWhichTheButtonOpens() throws Exception {
        // The order is created through the app's own DataService, then the payment screen is
        // opened the way startQrCodeScanFragmet opens it, with that order.
        Backend backend = AppDriver.backend();
        assertNotNull("the stand-in backend's port is taken", backend);
        Activity main = AppDriver.start(MainActivity.class);
        // signIn returns the login activity, which must be finishing once the login has gone
        // through.
        assertTrue(AppDriver.signIn(main, "qrpay01", "secret12", true).isFinishing());
        // A one-element array carries the order out of the lambda, which may only capture
        // effectively final locals.
        PushRechargeOrder[] order = new PushRechargeOrder[1];
        // blockingFirst waits for the reply, so the call runs on a separate thread; join waits for
        // it, and also makes order[0] visible to this thread.
        Thread push = new Thread(() -> order[0] = MyApp.Companion.getAppComponent().getDataService().pushRechargeOrder(ObjExtensionKt.toApiRequest(
                new PushRechargeOrder.Req(100.0, 11, 1, "Tester", "Bank transfer", "", "", "", ""))).blockingFirst().data());
        push.start();
        push.join();
        // The first fragment in main's support fragment manager serves as the host, so main must
        // already hold at least one.
        NavigationKt.startQrCodeScanFragmet(((FragmentActivity) main).getSupportFragmentManager().getFragments().get(0), order[0]);
        Activity pay = AppDriver.awaitStarted();
        // The image view must hold a BitmapDrawable, or the cast throws.
        Bitmap code = ((BitmapDrawable) ((ImageView) pay.findViewById(R.id.img_qrcode)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // RGBLuminanceSource ignores alpha, so a transparent pixel such as 0x00000000 would read
        // as black and merge with the dark modules. Each pixel whose top 8 bits, taken by >>> 24,
        // are 0 becomes opaque white.
        for (int i = 0; i < pixels.length; i++) if (pixels[i] >>> 24 == 0) pixels[i] = 0xFFFFFFFF;
        // PURE_BARCODE tells ZXing that the image holds only an upright code with nothing around
        // it, so the reader does not search for the code in a larger picture.
        String scanned = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels))), Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
        // The decoded text must be the backend's HTTP base, then "pay/" and the order number. No
        // slash is added, so httpUrl must end with one.
        assertEquals(BackendProbe.httpUrl(backend) + "pay/" + order[0].getOrderNo(), scanned);
        // The 100.0 from the request shows with two decimals.
        assertTrue(AppDriver.texts(pay).toString(), AppDriver.texts(pay).contains("金额：100.00"));
        // Robolectric records started activities instead of running them, so the link's
        // ACTION_VIEW intent is read back from the application shadow and must carry the same URL
        // the code holds.
        AppDriver.clickText(pay, order[0].getQrcodeLinkLabel());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(scanned, opened.getDataString());
    }
}
