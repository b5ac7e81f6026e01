/*
 * Checks three rows of the Me tab, Yuebao, VIP and the daily envelope, by driving the app under
 * Robolectric from MainActivity with a freshly registered user in each test. meTab signs in
 * through AppDriver and opens the Me tab, actionRow finds a row in recycler_action by its view
 * texts, and AppDriver.follow takes the screen that a row's click opens. The screens' texts are
 * then compared whole, and the envelope test also reads the backend balance through BackendProbe
 * before and after signing in.
 */
package com.briderix.pie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import backend.Backend;
import backend.BackendProbe;
import com.briderix.pie.ui.envelope.DailyEnvelopeActivity;
import com.briderix.pie.ui.universal.UniversalActivity;
import com.briderix.pie.ui.zygote.main.MainActivity;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Me tab's Yuebao and VIP rows, run from the start by a member signed in through the login screen. */
@RunWith(RobolectricTestRunner.class)
public class WealthTest {

    /** The Me tab of the main screen after registering [name]. */
    private static Activity meTab(String name) throws Exception {
        Backend backend = AppDriver.backend();
        // Fails at once when AppDriver.backend() gives null, before the app tries to reach it.
        assertNotNull("the stand-in backend's port is taken", backend);
        Activity main = AppDriver.start(MainActivity.class);
        // Each test passes its own name, so every test registers a separate account.
        AppDriver.signIn(main, name, "secret12", true);
        for (View tab : AppDriver.find(main.findViewById(R.id.ll_main_tabs), R.id.txt_name)) {
            // Clicks the parent of the Me label, which is the tab itself; if no label reads Me,
            // nothing is clicked.
            if ("Me".contentEquals(((TextView) tab).getText())) ((View) tab.getParent()).performClick();
        }
        AppDriver.idle(1500);
        return main;
    }

    /** The action row of the Me tab that holds [title]. */
    private static View actionRow(Activity main, String title) {
        RecyclerView rows = main.findViewById(R.id.recycler_action);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // A row matches when one of its view texts equals title exactly; only the rows laid
            // out on screen are searched.
            if (AppDriver.texts(rows.getChildAt(i)).contains(title)) return rows.getChildAt(i);
        }
        // The error lists every visible row's texts, to show what was there instead.
        throw new AssertionError("no row " + title + " in " + AppDriver.texts(rows));
    }

    @Test
    public void theYuebaoRowShowsTheBackendsYuebaoAccount() throws Exception {
        Activity main = meTab("wealthyeb");
        // the backend's account: nothing transferred in yet, so no revenue, at the platform's rate
        assertEquals(List.of("昨日收益 +0.0", "余额宝", "年化率0"), AppDriver.texts(actionRow(main, "余额宝")));
    }

    @Test
    public void theVipRowOpensTheVipPageWithTheMembersLevelAndTheLevels() throws Exception {
        Activity main = meTab("wealthvip");
        actionRow(main, "VIP福利").performClick();
        Activity vip = AppDriver.follow(main, UniversalActivity.class, 5000);
        // the page asks for the member's level half a second after the levels are laid out, as on a phone
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AppDriver.idle(1000);
        List<String> texts = AppDriver.texts(vip);
        // containsAll compares whole view texts, so the two-line level texts must match including
        // their line break.
        assertTrue(texts.toString(), texts.containsAll(List.of("VIP0", "VIP0\n0", "VIP1\n1000", "累计投注",
                "活动介绍\nValid bets raise your VIP level; each new level pays its bonus once.")));
        ViewPager levels = vip.findViewById(R.id.pager);
        // The level pager holds six pages.
        assertEquals(6, levels.getAdapter().getCount());

        // On the first page the left arrow does not move and answers with a toast saying this is
        // already the first page.
        vip.findViewById(R.id.img_left_vip).performClick();
        assertEquals("当前页为第一页", AppDriver.lastToast());
        // The right arrow moves to the next page, whose level name then reads VIP1.
        vip.findViewById(R.id.img_right_vip).performClick();
        AppDriver.idle(300);
        assertEquals("VIP1", ((TextView) vip.findViewById(R.id.tv_level_dsp)).getText().toString());
    }

    @Test
    public void theDailyEnvelopeRowSignsInOnceADayCreditingTheDaysAmountAndLogsIt() throws Exception {
        Activity main = meTab("wealthsign");
        actionRow(main, "每日红包").performClick();
        Activity daily = AppDriver.follow(main, DailyEnvelopeActivity.class, 5000);
        AppDriver.idle(1000);
        TextView total = daily.findViewById(R.id.txt_sign_total);
        // A new member starts with no days signed and nothing received.
        assertEquals("已签到 0 天，共领取 0.0 元", total.getText().toString());
        // The balance before signing in, so the day's amount can be taken as the difference
        // whatever it is.
        BigDecimal before = BackendProbe.balance(AppDriver.backend(), "wealthsign", null);

        daily.findViewById(R.id.btn_sign).performClick();
        AppDriver.idle(1000);
        // For example, a balance of 100.00 before and 100.88 after gives got = 0.88.
        double got = BackendProbe.balance(AppDriver.backend(), "wealthsign", null).subtract(before).doubleValue();
        assertTrue("the balance rose by " + got, got > 0);
        // got is printed through Double.toString, so the dialog must print the amount the same
        // way: 0.88 as "0.88", but 1.5 as "1.5" and not "1.50". On the first day the amount
        // received and the running total are both got.
        assertEquals(List.of("恭喜获得 " + got + " 元\n累计 " + got + " 元"), AppDriver.texts(ShadowDialog.getLatestDialog().findViewById(R.id.txt_get_amount)));
        assertEquals("已签到 1 天，共领取 " + got + " 元", total.getText().toString());
        List<String> log = AppDriver.texts(daily.findViewById(R.id.ll_sign_log));
        assertEquals(1, log.size());
        // The single log entry ends with two spaces, a plus sign and the amount.
        assertTrue(log.toString(), log.get(0).endsWith("  +" + got));

        // The reward dialog is dismissed before the second tap.
        ShadowDialog.getLatestDialog().dismiss();
        daily.findViewById(R.id.btn_sign).performClick();
        AppDriver.idle(1000);
        // A second tap on the same day is refused with a toast saying today is already signed.
        assertEquals("今天已经签到过了", AppDriver.lastToast());
        // The refused second sign-in credits nothing, so the balance stays at before + got and the
        // log keeps its single entry.
        assertEquals(before.doubleValue() + got, BackendProbe.balance(AppDriver.backend(), "wealthsign", null).doubleValue(), 0.001);
        assertEquals(1, AppDriver.texts(daily.findViewById(R.id.ll_sign_log)).size());
    }
}
