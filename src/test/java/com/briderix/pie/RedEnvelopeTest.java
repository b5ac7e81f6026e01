/*
 * Robolectric tests that drive the red-envelope features through the app's own screens: a local
 * Backend serves the app, and BackendProbe reads or sets server-side state such as balances and
 * room numbers so each test can check what the UI did. Every test starts with signedIn, which
 * fills the shared backend field and registers a fresh member. The tests then open screens by
 * route strings or clicks, follow the activity that starts, and wait with AppDriver.idle before
 * reading views. Several tests recreate an activity while a dialog is up and fetch that dialog
 * again by its tag, because the old instances are gone.
 */
package com.briderix.pie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;
import backend.BackendProbe;
import com.briderix.pie.data.bean.hb.AddHbSendRecordReq;
import com.briderix.pie.data.bean.hb.HbRoomListReq;
import com.briderix.pie.data.bean.hb.JoinHbRoomReq;
import com.briderix.pie.data.http.DataService;
import com.briderix.pie.data.http.ObjExtensionKt;
import com.briderix.pie.ui.redEnvelopeGame.CreateRoomActivity;
import com.briderix.pie.ui.redEnvelopeGame.EnvelopeInfoActivity;
import com.briderix.pie.ui.redEnvelopeGame.RedEnvelopeGameActivity;
import com.briderix.pie.ui.redEnvelopeGame.RedEnvelopeGameRecordActivity;
import com.briderix.pie.ui.redEnvelopeGame.RedEnvelopeRainActivity;
import com.briderix.pie.ui.redEnvelopeGame.RoomManageActivity;
import com.briderix.pie.ui.redEnvelopeGame.TodayRebateRecordActivity;
import com.briderix.pie.ui.redEnvelopeGame.customview.RedPacketSprite;
import com.briderix.pie.ui.redEnvelopeGame.customview.RedPacketTest;
import com.briderix.pie.ui.zygote.main.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import in.aabhasjindal.otptextview.OtpTextView;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The red-envelope game, its records and the envelope rain, run from the start by a signed-in member. */
@RunWith(RobolectricTestRunner.class)
public class RedEnvelopeTest {

    /**
     * Filled only by signedIn, so each test must call that before any BackendProbe call that uses
     * this field.
     */
    private Backend backend;

    /** The main screen after registering [name] through the login screen, with [credit] on the account. */
    private Activity signedIn(String name, String credit) throws Exception {
        // A null backend fails the test here with a clear message instead of a later
        // NullPointerException.
        backend = AppDriver.backend();
        assertNotNull("the stand-in backend's port is taken", backend);
        Activity main = AppDriver.start(MainActivity.class);
        AppDriver.signIn(main, name, "secret12", true);
        // Passing null, as the hbowner and hblog tests do, sets nothing: elsewhere a null credit
        // only reads the balance back, so those accounts keep their opening balance.
        BackendProbe.balance(backend, name, credit);
        return main;
    }

    /**
     * Gives the fragment now in the container, or null if none, so callers that chain requireView
     * fail fast.
     */
    private static Fragment shown(Activity activity, int containerId) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(containerId);
    }

    /** Waits until the list shows at least [count] rows. */
    private static RecyclerView rows(View root, int count) throws Exception {
        RecyclerView list = root.findViewById(R.id.rv);
        // Polls at most 100 times at 50 ms, about five seconds, stopping once an adapter is
        // attached and enough rows are laid out. It returns the list even if the count never
        // arrives, so the caller's next assertion reports it. With a count of 0 it returns as soon
        // as an adapter exists.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getChildCount() < count); i++) AppDriver.idle(50);
        return list;
    }

    @Test
    public void aMemberCreatesARoomThatIsListedUnderMyRoomsAndEntersIt() throws Exception {
        Activity main = signedIn("hbowner", null);
        Activity hall = AppDriver.open(main, "startRedEnvelopeGameRoom");
        hall.findViewById(R.id.tab_my_room).performClick();
        AppDriver.idle(1000);
        hall.findViewById(R.id.create_room_btn).performClick();
        Activity create = AppDriver.follow(hall, CreateRoomActivity.class, 5000);
        ((EditText) create.findViewById(R.id.room_name_edt)).setText("Lucky room");
        ((EditText) create.findViewById(R.id.room_password_edt)).setText("1234");
        ((EditText) create.findViewById(R.id.min_amount_edt)).setText("10");
        ((EditText) create.findViewById(R.id.max_amount_edt)).setText("100");
        create.findViewById(R.id.create_btn).performClick();
        AppDriver.idle(1000);
        assertTrue(create.isFinishing());
        // The room number in the toast is read back from the backend by the room's name, since the
        // server assigns it.
        assertEquals("房间已创建，房号：" + BackendProbe.roomNo(backend, "Lucky room"), AppDriver.lastToast());

        ((SmartRefreshLayout) hall.findViewById(R.id.refresh_layout)).autoRefresh();
        // The refresh triggered above must finish before the My Rooms list can hold the new room.
        AppDriver.idle(1000);
        View mine = rows(shown(hall, R.id.fragment_container).requireView(), 1).getChildAt(0);
        assertEquals("Lucky room", ((TextView) mine.findViewById(R.id.room_name)).getText().toString());

        // the owner turns the password off in the room's management, through a rotation while it asks
        mine.findViewById(R.id.fun_btn).performClick();
        Activity manage = AppDriver.follow(hall, RoomManageActivity.class, 5000);
        manage.findViewById(R.id.toggle_password_btn).performClick();
        AppDriver.idle(300);
        // recreate hands back a new activity instance, so the old reference is replaced and the
        // dialog is found again by its tag.
        manage = AppDriver.recreate(manage);
        AppDriver.idle(500);
        DialogFragment toggle = (DialogFragment) ((FragmentActivity) manage).getSupportFragmentManager().findFragmentByTag("toggle");
        assertEquals("确认关闭房间密码?", ((TextView) toggle.requireView().findViewById(R.id.title)).getText().toString());
        toggle.requireView().findViewById(R.id.confirm_btn).performClick();
        AppDriver.idle(1000);
        assertEquals("已保存", AppDriver.lastToast());
        // After returning to the hall its rows are read again, since the views held earlier may
        // have been rebound.
        AppDriver.back(manage, hall);
        mine = rows(shown(hall, R.id.fragment_container).requireView(), 1).getChildAt(0);
        mine.findViewById(R.id.enter_btn).performClick();
        Activity room = AppDriver.follow(hall, RedEnvelopeGameActivity.class, 5000);
        assertTrue("ended on " + room.getClass().getName(), room instanceof RedEnvelopeGameActivity);
    }

    @Test
    public void roomsAreListedAPasswordRoomRefusesAWrongPasswordAndAnEnvelopeIsSentAndGrabbed() throws Exception {
        // A credit of 5 is too little for the 10 sent later, which is what makes the first send
        // fail with the low-balance toast.
        Activity main = signedIn("hbroom", "5");
        Activity hall = AppDriver.open(main, "startRedEnvelopeGameRoom");
        List<String> texts = AppDriver.texts(hall);
        assertTrue(texts.toString(), texts.contains("接龙1号房") && texts.contains("接龙VIP房"));

        hall.findViewById(R.id.join_room_btn).performClick();
        AppDriver.idle(300);
        Fragment dragon = shown(hall, R.id.fragment_container);
        // The join dialog belongs to the listed fragment's child manager, not to the activity's.
        DialogFragment join = (DialogFragment) dragon.getChildFragmentManager().findFragmentByTag("join");
        ((EditText) join.requireView().findViewById(R.id.room_no_edt))
                .setText(String.valueOf(BackendProbe.roomNo(backend, "接龙VIP房")));
        join.requireView().findViewById(R.id.confirm_btn).performClick();
        AppDriver.idle(1000);
        DialogFragment password = (DialogFragment) dragon.getChildFragmentManager().findFragmentByTag("password");
        // the system recreates the hall (a rotation) while the dialog is shown: it comes back for the same room
        hall = AppDriver.recreate(hall);
        AppDriver.idle(1000);
        dragon = shown(hall, R.id.fragment_container);
        // The lookup before the rotation is stale once the hall is recreated, so the fragment and
        // its dialog are fetched again.
        password = (DialogFragment) dragon.getChildFragmentManager().findFragmentByTag("password");
        // half a second passes while the user reads the dialog: its keyboard toggle runs then, as on a phone
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ((OtpTextView) password.requireView().findViewById(R.id.edt_PayPassword)).setOTP("1234");
        AppDriver.idle(1000);
        // 1234 is not the VIP room's password, so the join is refused.
        assertEquals("房间密码错误", AppDriver.lastToast());
        password.requireView().findViewById(R.id.cancel).performClick();

        rows(dragon.requireView(), 1).getChildAt(0).performClick();
        Activity room = AppDriver.follow(hall, RedEnvelopeGameActivity.class, 5000);
        room.findViewById(R.id.send_hb_btn).performClick();
        room.findViewById(R.id.send_hb_confirm).performClick();
        // With both fields empty the send is rejected before any request is made.
        assertEquals("请输入红包金额和个数", AppDriver.lastToast());
        ((EditText) room.findViewById(R.id.amount_edt)).setText("10");
        ((EditText) room.findViewById(R.id.count_edt)).setText("5");
        room.findViewById(R.id.send_hb_confirm).performClick();
        AppDriver.idle(1000);
        assertEquals("余额不足", AppDriver.lastToast());
        // Raising the balance to 95 lets the 10 go through, leaving the 90 checked below.
        BackendProbe.balance(backend, "hbroom", "95");
        // With a count of 0 this only waits for the adapter, recording how many chat rows exist
        // before sending.
        int before = rows(room.getWindow().getDecorView(), 0).getChildCount();
        room.findViewById(R.id.send_hb_confirm).performClick();
        // Waits for exactly one more row, the envelope just sent.
        RecyclerView chat = rows(room.getWindow().getDecorView(), before + 1);
        assertEquals(0, new BigDecimal("90").compareTo(BackendProbe.balance(backend, "hbroom", null)));

        chat.getChildAt(chat.getChildCount() - 1).findViewById(R.id.red_envelope_box).performClick();
        AppDriver.idle(1000);
        String grabbed = AppDriver.lastToast();
        assertTrue(grabbed, grabbed.startsWith("抢到 "));
        // Drops the three-character prefix and the last two characters, so a toast of 抢到 2.50 元
        // gives 2.50.
        BigDecimal share = new BigDecimal(grabbed.substring(3, grabbed.length() - 2));
        // a share of 1.23, a special number, earns its reward too
        BigDecimal reward = share.compareTo(new BigDecimal("1.23")) == 0 ? new BigDecimal("8.88") : BigDecimal.ZERO;
        // Example: a share of 2.50 with no reward must leave the balance at 92.50.
        assertEquals(0, new BigDecimal("90").add(share).add(reward).compareTo(BackendProbe.balance(backend, "hbroom", null)));
        Activity info = AppDriver.follow(room, EnvelopeInfoActivity.class, 5000);
        String summary = ((TextView) info.findViewById(R.id.summary_tv)).getText().toString();
        // The summary opens with the sender's name and the envelope's total of 10.0.
        assertTrue(summary, summary.startsWith("hbroom的红包  10.0元"));
    }

    @Test
    public void theRecordsTabShowsTheDaysProfitAndTheSentEnvelope() throws Exception {
        Activity main = signedIn("hbrecord", "100");
        // The blocking API calls run on a separate thread and join waits for them, so the envelope
        // is on record before the tabs are touched.
        Thread send = new Thread(() -> {
            DataService api = MyApp.Companion.getAppComponent().getDataService();
            int room = api.queryHbRoomList(ObjExtensionKt.toApiRequest(new HbRoomListReq(2))).blockingFirst().data()
                    .getSystemHbRoomList().get(0).getId();
            api.joinHbRoom(ObjExtensionKt.toApiRequest(new JoinHbRoomReq(room, ""))).blockingFirst();
            // The 10.0 sent here is the amount later shown as -10.00 in the day's profit and 10.00
            // in the records.
            api.addHbSendRecord(ObjExtensionKt.toApiRequest(new AddHbSendRecordReq(10.0, 2, "恭喜发财", room, "", 5))).blockingFirst();
        });
        send.start();
        send.join();
        for (View name : AppDriver.find(main.findViewById(R.id.ll_main_tabs), R.id.txt_name)) {
            View tab = name;
            while (!(tab.getTag() instanceof Integer)) tab = (View) tab.getParent();
            if (((TextView) name).getText().toString().equals("Envelopes")) tab.performClick();
        }
        AppDriver.idle(1500);
        assertTrue(AppDriver.texts(main).toString(), AppDriver.texts(main).contains("-10.00"));
        RecyclerView hub = null;
        // Keeps the last visible list found, the one on the envelopes tab.
        for (View list : AppDriver.find(main.getWindow().getDecorView(), R.id.rv)) if (list.isShown()) hub = (RecyclerView) list;
        for (int i = 0; i < hub.getChildCount(); i++) {
            View row = hub.getChildAt(i);
            // The size check skips rows with no title1 view, so findViewById is only read where
            // the title exists.
            if (AppDriver.find(row, R.id.title1).size() > 0 && "红包接龙".equals(((TextView) row.findViewById(R.id.title1)).getText().toString())) row.performClick();
        }
        Activity records = AppDriver.follow(main, RedEnvelopeGameRecordActivity.class, 5000);
        AppDriver.idle(1000);
        assertTrue(AppDriver.texts(records).toString(), AppDriver.texts(records).contains("10.00"));
        // Closing the records screen lets the rebate row of the hub be clicked next.
        records.finish();

        // today's rebate: the day's sent and grabbed amount sets the level (1: under 1000, 0.5%)
        hub.scrollToPosition(hub.getAdapter().getItemCount() - 1);
        AppDriver.idle(300);
        hub.getLayoutManager().findViewByPosition(hub.getAdapter().getItemCount() - 1).performClick();
        Activity rebate = AppDriver.follow(records, TodayRebateRecordActivity.class, 5000);
        AppDriver.idle(1000);
        String figures = AppDriver.texts(rebate).toString();
        // The rebate is the day's amount times the level's rate: 10.0 at 0.5% is 0.05.
        assertTrue(figures, figures.contains("今日发抢金额：10.0  当前等级：1级（0.5%）\n今日返水：0.05"));
    }

    @Test
    public void theEnvelopeLogSwitchesFromSentToReceivedAndTheTipsPageOpensOnTheReceivedSide() throws Exception {
        Activity main = signedIn("hblog", null);
        Activity log = AppDriver.open(main, "startEnvelopeActivity:1,0,1");
        AppDriver.idle(1000);
        assertTrue(AppDriver.texts(log).toString(), AppDriver.texts(log).containsAll(List.of("发出的红包 ▾", "发出0个")));
        AppDriver.find(log.getWindow().getDecorView(), R.id.txt_filter).get(0).performClick();
        AppDriver.idle(300);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        AppDriver.idle(1000);
        assertTrue(AppDriver.texts(log).toString(), AppDriver.texts(log).containsAll(List.of("收到的红包 ▾", "收到0个，手气最佳0次")));
        Activity tips = AppDriver.open(main, "startEnvelopeActivity:4,0,2");
        AppDriver.idle(1000);
        // The tips route opens with the received side already selected.
        assertTrue(AppDriver.texts(tips).toString(), AppDriver.texts(tips).contains("被打赏 ▾"));
    }

    /** Touches the first envelope of the rain where it is drawn now; returns the envelope dialog that opens. */
    private static DialogFragment tapAFallingEnvelope(Activity rain) throws Exception {
        RedPacketTest view = rain.findViewById(R.id.redRainView);
        // The sprites are private to the view, so the list is read by reflection; its first sprite
        // is the one touched.
        Field packets = RedPacketTest.class.getDeclaredField("packets");
        packets.setAccessible(true);
        RedPacketSprite falling = ((List<RedPacketSprite>) packets.get(view)).get(0);
        // Touches the sprite's centre: a sprite at x 100 with width 60 is hit at 130.
        float x = falling.x + falling.width / 2f;
        float y = falling.y + falling.height / 2f;
        // Only ACTION_DOWN is sent, which is enough to open the envelope dialog.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        AppDriver.idle(300);
        return (DialogFragment) ((FragmentActivity) rain).getSupportFragmentManager().findFragmentByTag("hb_rain");
    }

    @Test
    public void theBackendsRainPushOpensTheRainAndAGrabbedEnvelopeIsCredited() throws Exception {
        Activity main = signedIn("hbrain", null);
        // Gives the main screen time to settle before the backend pushes the rain.
        AppDriver.idle(2000);
        BackendProbe.startRain(backend, 5, "5.00");
        Activity rain = AppDriver.follow(main, RedEnvelopeRainActivity.class, 5000);
        assertTrue("ended on " + rain.getClass().getName(), rain instanceof RedEnvelopeRainActivity);

        DialogFragment envelope = tapAFallingEnvelope(rain);
        // the system recreates the rain (a rotation) while the envelope is shown: it comes back and opens
        rain = AppDriver.recreate(rain);
        AppDriver.idle(300);
        // The dialog returned before the rotation belongs to the destroyed activity, so it is
        // found again by its tag.
        envelope = (DialogFragment) ((FragmentActivity) rain).getSupportFragmentManager().findFragmentByTag("hb_rain");
        envelope.requireView().findViewById(R.id.open_envelope).performClick();
        AppDriver.idle(1000);

        BigDecimal credited = BackendProbe.balance(backend, "hbrain", null);
        // The amount text is compared with the whole balance, so the test relies on the new
        // account holding nothing before the grab.
        assertTrue(credited.signum() > 0);
        assertEquals("恭喜抢到 " + credited.toPlainString() + " 元",
                ((TextView) envelope.requireView().findViewById(R.id.amount_tv)).getText().toString());

        // one envelope a member in each rain: the next one tapped is refused
        envelope.dismiss();
        AppDriver.idle(300);
        tapAFallingEnvelope(rain).requireView().findViewById(R.id.open_envelope).performClick();
        AppDriver.idle(1000);
        assertEquals("您已经抢过这场红包雨了", AppDriver.lastToast());
        // assertEquals uses BigDecimal.equals, so the balance must keep the same value and scale
        // after the refused grab.
        assertEquals(credited, BackendProbe.balance(backend, "hbrain", null));
    }
}
