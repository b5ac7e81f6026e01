/*
 * Runs the app under Robolectric against the Backend that AppDriver starts, and checks what each
 * screen shows against what BackendProbe reads from or sets on that backend. A typical test gets
 * the backend, starts the app at MainActivity, registers a member and sets its balance through the
 * probe. It then taps through the game, cart, chase, order and results screens with AppDriver and
 * the private helpers at the end. The backend is held in a static field, so all tests share it:
 * each test registers its own member name, and tests that change the plate type set it back to 0
 * in a finally block. Tests that bet first wait for the early part of a draw's minute.
 */
package com.briderix.pie;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;
import backend.BackendProbe;
import com.briderix.pie.ui.game.append.TrackingNumberActivity;
import com.briderix.pie.ui.game.calc.FixedPlayCalc;
import com.briderix.pie.ui.game.core.GNumber;
import com.briderix.pie.ui.game.core.b.NumberCalculator;
import com.briderix.pie.ui.game.core.cart.AmountBFragmentDialog;
import com.briderix.pie.ui.game.odds.BallGroupRule;
import com.briderix.pie.ui.game.core.BetResultActivity;
import com.briderix.pie.ui.game.core.GameActivity;
import com.briderix.pie.ui.game.core.LongDragonActivity;
import com.briderix.pie.ui.game.core.RecentAwardActivity;
import com.briderix.pie.ui.game.core.TableBFragment;
import com.briderix.pie.ui.game.core.WinningActivity;
import com.briderix.pie.ui.NavigationKt;
import com.briderix.pie.ui.lotterycenter.LotteryCenterActivity;
import com.briderix.pie.ui.universal.SimpleUniversalActivity;
import com.briderix.pie.ui.zygote.main.MainActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.briderix.pie.ui.game.append.Frag_fanbei;
import com.briderix.pie.ui.game.append.Frag_smart;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** The lottery game screen and betting, run from the start as a user goes through them. */
@RunWith(RobolectricTestRunner.class)
public class BettingTest {

    @Test
    public void picksGoThroughTheCartIntoAnOrderThatTheBalancePaysAndTheBetResultShows() throws Exception {
        // AppDriver.backend() returns null when something else already holds the port, so the
        // assert stops the test before it talks to an unknown server.
        Backend backend = AppDriver.backend();
        assertNotNull("the stand-in backend's port is taken", backend);
        Activity main = AppDriver.start(MainActivity.class);
        // Registers (the true flag) a member name used only by this test, because every test runs
        // against the same backend.
        AppDriver.signIn(main, "better19", "secret19", true);
        // the issue on sale closes 10 s before its draw, each minute: start early in an issue
        while (System.currentTimeMillis() / 1000 % 60 > 30) Thread.sleep(500);
        // AppDriver.open splits this at ':' and ','. It calls NavigationKt.startGameActivity(main,
        // 1, 914, 0, "Time Lottery (1 min)"), converting each piece to the parameter's type, so
        // the lottery name must not contain a comma. 914 is the lottery id used with the probe.
        // The wait above leaves the clock at seconds 0 to 30: at second 42 it sleeps about 18 s,
        // to the next minute's start.
        Activity game = AppDriver.open(main, "startGameActivity:1,914,0,Time Lottery (1 min)");
        assertTrue(game instanceof GameActivity);
        List<String> texts = AppDriver.texts(game);
        // Checks for the status text and a title of the form 第<digits>期 naming the issue on sale.
        assertTrue("issue on sale and its status: " + texts, texts.contains("投注中") && texts.stream().anyMatch(t -> t.matches("第\\d+期")));
        assertTrue("the place picker: " + texts, texts.contains("万位"));

        // Two digits in the first place make two bets at the 2 yuan unit, which is why the cart
        // below reads 2 bets and 4.0 in total.
        tapNumber(game, "3");
        tapNumber(game, "5");
        game.findViewById(R.id.bet_add).performClick();
        game.findViewById(R.id.table_btn_cart).performClick();
        AppDriver.idle(300);
        // The expected text must match exactly, including the two spaces before 合计.
        assertTrue(AppDriver.texts(game).toString(), AppDriver.texts(game).contains("共 2 注  合计 4.0 元"));

        // a new member has no balance: the order is refused and the cart keeps the bets
        game.findViewById(R.id.cart_commit).performClick();
        // Gives the order request time to answer before the toast is read.
        AppDriver.idle(1500);
        assertEquals("余额不足", AppDriver.lastToast());
        // The probe returns the balance as text. A new member's balance is compared with "0" as a
        // string here, while later checks use BigDecimal.
        assertEquals("0", BackendProbe.balance(backend, "better19"));

        // The three-argument probe call sets the balance. The commit below reuses the cart that
        // the refused order left filled.
        BackendProbe.balance(backend, "better19", "100");
        game.findViewById(R.id.cart_commit).performClick();
        AppDriver.idle(1500);
        assertEquals("投注成功", AppDriver.lastToast());
        // compareTo rather than equals: "96" and "96.00" have different scales, so
        // BigDecimal.equals would fail, but compareTo returns 0. The two 2 yuan bets took 4 from
        // 100.
        assertEquals(0, new java.math.BigDecimal("96").compareTo(new java.math.BigDecimal(BackendProbe.balance(backend, "better19"))));

        // getNextStartedActivity consumes the intent the successful order started, and builds that
        // activity.
        Activity result = AppDriver.nextStarted();
        assertTrue(String.valueOf(result), result instanceof BetResultActivity);
        TextView summary = result.findViewById(R.id.bet_result_summary);
        // The summary is filled after a request. This polls up to 50 times 100 ms, about 5 s,
        // until it has text.
        for (int i = 0; i < 50 && summary.getText().length() == 0; i++) AppDriver.idle(100);
        List<String> shown = AppDriver.texts(result);
        assertTrue(shown.toString(), ((TextView) result.findViewById(R.id.bet_result_title)).getText().toString().matches("第\\d+期"));
        // The summary repeats the bet count and the balance left after the order.
        assertTrue(shown + " " + AppDriver.lastToast(), shown.stream().anyMatch(t -> t.contains("共 2 注") && t.contains("余额 96")));

        result.findViewById(R.id.bet_result_winners).performClick();
        // Polls for up to 5 s until the tapped entry has started the winners' board.
        Activity winners = AppDriver.follow(result, WinningActivity.class, 5000);
        assertTrue(String.valueOf(winners), winners instanceof WinningActivity);
        TextView board = winners.findViewById(R.id.winning_title);
        for (int i = 0; i < 50 && board.getText().length() == 0; i++) AppDriver.idle(100);
        // The board's title is the lottery name followed by its fixed suffix.
        assertEquals("Time Lottery (1 min) 中奖排行", board.getText().toString());
    }

    @Test
    public void aPlacedOrderIsListedUnderTheGamesOrdersButtonAndTheMainOrdersTab() throws Exception {
        Backend backend = AppDriver.backend();
        assertNotNull("the stand-in backend's port is taken", backend);
        Activity main = AppDriver.start(MainActivity.class);
        AppDriver.signIn(main, "lister19", "secret19", true);
        BackendProbe.balance(backend, "lister19", "100");
        while (System.currentTimeMillis() / 1000 % 60 > 30) Thread.sleep(500);
        Activity game = AppDriver.open(main, "startGameActivity:1,914,0,Time Lottery (1 min)");
        // The issue title on sale while betting, matched later against the order row's issue
        // number.
        String issue = AppDriver.texts(game).stream().filter(t -> t.matches("第\\d+期")).findFirst().orElse("");
        // One digit is one 2 yuan bet. The order row below is expected to show 2.
        tapNumber(game, "4");
        game.findViewById(R.id.bet_add).performClick();
        game.findViewById(R.id.table_btn_cart).performClick();
        AppDriver.idle(300);
        game.findViewById(R.id.cart_commit).performClick();
        AppDriver.idle(1500);
        assertEquals("投注成功", AppDriver.lastToast());

        // The game's orders button shows today's orders in rv_today_buy_log inside the game
        // screen.
        game.findViewById(R.id.table_btn_orders).performClick();
        AppDriver.idle(1500);
        List<String> orders = AppDriver.texts(game.findViewById(R.id.rv_today_buy_log));
        // The row holds the lottery name, the unsettled status and the amount 2.
        assertTrue(issue + " " + orders, orders.containsAll(List.of("Time Lottery (1 min)", "未开奖", "2")));
        // substring(1, length - 1) drops the leading 第 and trailing 期, so 第12345期 becomes 12345,
        // and some row text must end with that number.
        assertTrue(issue + " " + orders, orders.stream().anyMatch(t -> t.endsWith(issue.substring(1, issue.length() - 1))));

        // Finishes the game and takes main through pause, stop, restart, start and resume, as the
        // back key would.
        AppDriver.back(game, main);

        for (View tab : AppDriver.find(main.findViewById(R.id.ll_main_tabs), R.id.txt_name)) {
            // The tab's click listener is on the parent of its name text, so the parent is
            // clicked.
            if ("Orders".contentEquals(((TextView) tab).getText())) ((View) tab.getParent()).performClick();
        }
        AppDriver.idle(1500);
        View tabList = null;
        // Several fragments can hold a list with this id. Only shown ones count, and the last
        // shown one in tree order is kept.
        for (View list : AppDriver.find(main.getWindow().getDecorView(), R.id.rv_today_buy_log)) if (list.isShown()) tabList = list;
        assertNotNull(AppDriver.texts(main).toString(), tabList);
        // Same texts in the same order as the list under the game's orders button.
        assertEquals(orders, AppDriver.texts(tabList));

        // the order list opened on its own screen (NavigationKt's screen 1) lists the same
        NavigationKt.startOrderFragment(main, 0, null);
        // startOrderFragment is expected to open SimpleUniversalActivity. follow polls up to 5 s
        // for it.
        Activity list = AppDriver.follow(main, SimpleUniversalActivity.class, 5000);
        AppDriver.idle(1500);
        assertEquals(orders, AppDriver.texts(list.findViewById(R.id.rv_today_buy_log)));
    }

    @Test
    public void onTheDrawTheOrderIsSettledByItsPicksAndAWinRaisesTheBalance() throws Exception {
        Backend backend = AppDriver.backend();
        assertNotNull("the stand-in backend's port is taken", backend);
        Activity main = AppDriver.start(MainActivity.class);
        AppDriver.signIn(main, "settler19", "secret19", true);
        BackendProbe.balance(backend, "settler19", "100");
        while (System.currentTimeMillis() / 1000 % 60 > 30) Thread.sleep(500);
        Activity game = AppDriver.open(main, "startGameActivity:1,914,0,Time Lottery (1 min)");
        String issue = AppDriver.texts(game).stream().filter(t -> t.matches("第\\d+期")).findFirst().orElse("");
        // every digit of the first place: one of the ten bets hits whatever is drawn
        for (int digit = 0; digit < 10; digit++) tapNumber(game, String.valueOf(digit));
        // With all ten digits of the first place picked, whatever digit is drawn there hits
        // exactly one of the ten bets.
        game.findViewById(R.id.bet_add).performClick();
        game.findViewById(R.id.table_btn_cart).performClick();
        AppDriver.idle(300);
        game.findViewById(R.id.cart_commit).performClick();
        AppDriver.idle(1500);
        // Ten bets at 2 yuan cost 20, so 100 becomes 80.
        assertEquals(0, new BigDecimal("80").compareTo(new BigDecimal(BackendProbe.balance(backend, "settler19"))));

        while (!issue.contains(BackendProbe.lastDraw(backend, 914)[0])) Thread.sleep(500);
        // The loop above ends once the first element of lastDraw (the latest drawn issue's number)
        // is contained in this order's issue title, meaning the issue has been drawn. It has no
        // time limit of its own.
        game.findViewById(R.id.table_btn_orders).performClick();
        AppDriver.idle(1500);
        List<String> orders = AppDriver.texts(game.findViewById(R.id.rv_today_buy_log));
        // Settled: the won status shows and no unsettled status remains.
        assertTrue(orders.toString(), orders.contains("已中奖") && !orders.contains("未开奖"));
        // the one hit pays its odds (under ten) on its 2 yuan: the balance rises by the win, the row's
        // profit is the win less the 20 yuan staked
        BigDecimal profit = new BigDecimal(((TextView) game.findViewById(R.id.txt_earning)).getText().toString());
        // The probe's balance after settlement.
        BigDecimal balance = new BigDecimal(BackendProbe.balance(backend, "settler19"));
        // Odds under ten make the single win smaller than the 20 staked, so profit is negative.
        // With odds of 9.8, for instance, the win is 19.6 and the profit -0.4, yet the balance
        // still rises above 80.
        assertTrue(orders + " " + balance, profit.signum() < 0 && balance.compareTo(new BigDecimal("80")) > 0);
        // 100 - 20 + win equals 100 + (win - 20). With the example above: 80 + 19.6 = 99.6 = 100 +
        // (-0.4).
        assertEquals(0, new BigDecimal("100").add(profit).compareTo(balance));

        // the bet result of that issue leads to its winners' board, which ranks the win
        Activity result = AppDriver.nextStarted();
        // The intent the settled order started earlier, taken from the queue now.
        assertTrue(String.valueOf(result), result instanceof BetResultActivity);
        AppDriver.idle(1000);
        result.findViewById(R.id.bet_result_winners).performClick();
        Activity winners = AppDriver.follow(result, WinningActivity.class, 5000);
        AppDriver.idle(1000);
        // The win is the 20 staked plus the profit, shown with two decimals. setScale(2) without a
        // rounding mode throws if the profit has more than two decimals.
        String win = new BigDecimal("20").add(profit).setScale(2).toPlainString();
        // The member is the only winner of that issue's board here, hence rank 1. The expected
        // text must match exactly, including the two spaces before 中奖.
        assertEquals("我的排名：1  中奖 " + win + " 元", ((TextView) winners.findViewById(R.id.winning_mine)).getText().toString());
        // The member's own name also appears on the board.
        assertTrue(AppDriver.texts(winners).toString(), AppDriver.texts(winners).contains("settler19"));
    }

    @Test
    public void theResultsTabsRowOpensTheLotterysRecentDrawsAsTheBackendDrewThem() throws Exception {
        Backend backend = AppDriver.backend();
        assertNotNull("the stand-in backend's port is taken", backend);
        Activity main = AppDriver.start(MainActivity.class);
        while (System.currentTimeMillis() / 1000 % 60 > 45) Thread.sleep(500);
        // The wait above allows seconds 0 to 45, so the list and the probe's lastDraw below read
        // the same latest draw. recentDraws taps the Results tab and then the row whose last
        // result belongs to lottery 914.
        Activity draws = AppDriver.recentDraws(main, 914);
        assertTrue(String.valueOf(draws), draws instanceof RecentAwardActivity);
        AppDriver.idle(1000);
        String[] last = BackendProbe.lastDraw(backend, 914);
        RecyclerView list = draws.findViewById(R.id.recycler);
        // More than two draws: the list holds several past issues, not only the latest.
        assertTrue(list.getAdapter().getItemCount() > 2);
        List<String> first = AppDriver.texts(list.getChildAt(0));
        // The probe separates the drawn numbers with one space and the row shows two, so each
        // single space is doubled: "1 2 3" becomes "1  2  3".
        assertEquals(List.of("第" + last[0] + "期", last[1].replace(" ", "  ")), first.subList(0, 2));
        // The button text is the fixed prefix followed by the lottery name.
        assertEquals("投注Time Lottery (1 min)", ((TextView) draws.findViewById(R.id.btn)).getText().toString());
    }

    /** Taps the number box with this text, as a finger does (it ticks the box and tells its row). */
    private static void tapNumber(Activity activity, String number) throws InterruptedException {
        // AppDriver.find walks the tree depth first, so the first shown box with exactly this text
        // is tapped. On the game screen that is the first place's box.
        for (View box : AppDriver.find(activity.getWindow().getDecorView(), R.id.box_number)) {
            if (box.isShown() && ((TextView) box).getText().toString().equals(number)) {
                box.performClick();
                // Lets the tap's updates to the row run before the next tap.
                AppDriver.idle(200);
                return;
            }
        }
        // The message lists the screen's texts to show which numbers were there.
        throw new AssertionError("no number " + number + " on " + AppDriver.texts(activity));
    }

    @Test
    public void theLotteryCentreListsTheLotteriesAndATapOpensThatLotterysGame() throws Exception {
        Backend backend = AppDriver.backend();
        assertNotNull("the stand-in backend's port is taken", backend);
        Activity main = AppDriver.start(MainActivity.class);
        // tapOnHome scrolls the home lists to their end, taps the entry and returns the activity
        // it started, or null after about 5 s.
        Activity centre = tapOnHome(main, "更多彩票");
        assertTrue(String.valueOf(centre), centre instanceof LotteryCenterActivity);
        // Each name the probe lists must begin some text on the screen. Rows may add text after
        // the name.
        for (String name : BackendProbe.lotteryNames(backend)) {
            assertTrue(name + " in " + AppDriver.texts(centre), AppDriver.texts(centre).stream().anyMatch(t -> t.startsWith(name)));
        }
        // tapText matches by prefix and clicks the nearest clickable ancestor.
        tapText(centre, "Daily 3D");
        Activity game = AppDriver.follow(centre, GameActivity.class, 5000);
        assertTrue(String.valueOf(game), game instanceof GameActivity);
        AppDriver.idle(1500);
        List<String> texts = AppDriver.texts(game);
        // The lottery's name is the first text in the game screen's tree.
        assertEquals("Daily 3D", texts.get(0));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("第\\d+期")));
    }

    @Test
    public void theLongDragonEntryListsTheStreaksTheBackendCounts() throws Exception {
        Backend backend = AppDriver.backend();
        assertNotNull("the stand-in backend's port is taken", backend);
        Activity main = AppDriver.start(MainActivity.class);
        // the streaks change as a draw's minute turns: the screen and the probe ask in the same minute
        while (System.currentTimeMillis() / 1000 % 60 > 30) Thread.sleep(500);
        // The wait above keeps this screen and the probe's count in the same minute.
        Activity dragons = tapOnHome(main, "长龙助手");
        assertTrue(String.valueOf(dragons), dragons instanceof LongDragonActivity);
        AppDriver.idle(1500);
        List<String> shown = new ArrayList<>();
        // Only rows that the RecyclerView has laid out have a title view, so shown holds the
        // visible head of the list.
        for (View title : AppDriver.find(dragons.getWindow().getDecorView(), R.id.chang_long_title)) {
            shown.add(((TextView) title).getText().toString());
        }
        // streaks of three draws and more, longest first (the list can be empty between streaks);
        // the rows in view head the list
        List<String> expected = BackendProbe.longDragons(backend, 3);
        // Counts streaks of at least three draws on both sides. The adapter holds all of them,
        // laid out or not.
        assertEquals(expected.size(), ((RecyclerView) dragons.findViewById(R.id.bet_list)).getAdapter().getItemCount());
        // If 4 rows are laid out and the probe counts 9 streaks, the 4 titles must equal the
        // probe's first 4, in order.
        assertEquals(expected.subList(0, shown.size()), shown);
        // the screen asks only about the dragons' own lotteries: no error is shown
        assertNull(AppDriver.lastToast());
    }

    @Test
    public void aPlainChasePlanFromTheCartBetsEachIssueAndTheBalancePaysThePlan() throws Exception {
        Backend backend = AppDriver.backend();
        assertNotNull("the stand-in backend's port is taken", backend);
        Activity main = AppDriver.start(MainActivity.class);
        // Registers, credits 100, signs in again, then waits for seconds 0 to 30 of a minute.
        memberWith(backend, main, "chaser19", "100");
        // Two digits in one cart item: two bets per issue.
        Activity chase = chaseOf(main, "3", "8");
        assertTrue(String.valueOf(chase), chase instanceof TrackingNumberActivity);
        AppDriver.idle(1000);

        // the number of issues left empty: the plan is not offered
        ((TextView) chase.findViewById(R.id.edt_howqishu)).setText("");
        // With the issue count empty, the bet button only toasts.
        chase.findViewById(R.id.tv_touzhu).performClick();
        AppDriver.idle(300);
        assertEquals("请输入追号期数", AppDriver.lastToast());

        ((TextView) chase.findViewById(R.id.edt_howqishu)).setText("3");
        ((TextView) chase.findViewById(R.id.edt_beishu)).setText("2");
        // Gives the summary time to recompute after the two fields change.
        AppDriver.idle(300);
        String tips = ((TextView) chase.findViewById(R.id.tv_disp_tishi)).getText().toString();
        // The summary starts with the issue count.
        assertTrue(tips, tips.startsWith("共3期"));
        // each issue stakes both bets: 3 issues x multiple 2 x 2 bets x 2 yuan
        String total = tips.substring(tips.indexOf("总投注") + 3, tips.indexOf("元"));
        // The total is read between 总投注 (three characters, hence + 3) and the first 元.
        assertEquals("24.00", total);
        // a row's multiple that would pay past the play's highest payout is refused: the row keeps its multiple
        TextView row = ((ListView) chase.findViewById(R.id.my_listview)).getChildAt(0).findViewById(R.id.beishu);
        // The row's multiple before the over-large value, expected back unchanged.
        String multiple = row.getText().toString();
        row.setText("1000000");
        // The refusal toast starts with this fixed text.
        assertTrue(AppDriver.lastToast(), AppDriver.lastToast().startsWith("您所设计的追号方案"));
        assertEquals(multiple, row.getText().toString());
        // The refused change leaves the plan's summary as it was.
        assertEquals(tips, ((TextView) chase.findViewById(R.id.tv_disp_tishi)).getText().toString());
        chase.findViewById(R.id.tv_touzhu).performClick();
        AppDriver.idle(300);
        // The confirmation dialog opened by the bet button is the latest dialog.
        Dialog confirm = ShadowDialog.getLatestDialog();
        View ok = findText(confirm.getWindow().getDecorView(), "确定");
        assertNotNull(ok);
        ok.performClick();
        // Gives the plan's order time to answer before the balance is read.
        AppDriver.idle(2000);
        // 100 - 24.00 = 76.
        assertEquals(0, new BigDecimal("100").subtract(new BigDecimal(total))
                .compareTo(new BigDecimal(BackendProbe.balance(backend, "chaser19"))));
    }

    @Test
    public void theDoublingAndSmartPlansFromTheCartBetTheirIssuesAndTheBalancePaysEachPlan() throws Exception {
        Backend backend = AppDriver.backend();
        assertNotNull("the stand-in backend's port is taken", backend);
        Activity main = AppDriver.start(MainActivity.class);
        // 1000 covers both plans placed from this cart.
        memberWith(backend, main, "doubler19", "1000");
        // One digit: one 2 yuan bet per issue.
        Activity chase = chaseOf(main, "7");
        AppDriver.idle(1000);

        // doubling: the factor left empty is asked for; 4 issues doubled each issue stake 1, 2, 4, 8 times 2 yuan
        View doubling = chasePage(chase, R.id.tracking_tab_double, Frag_fanbei.class);
        ((TextView) doubling.findViewById(R.id.edt_howqishu)).setText("4");
        // With the factor left empty, the bet button only toasts.
        doubling.findViewById(R.id.tv_touzhu).performClick();
        AppDriver.idle(300);
        assertEquals("请输入翻数", AppDriver.lastToast());
        ((TextView) doubling.findViewById(R.id.edt_fanbei)).setText("2");
        // Gives the summary time to recompute once the factor is set.
        AppDriver.idle(1000);
        // Multiples 1 + 2 + 4 + 8 = 15, times 2 yuan = 30.00. The gap before 总投注 is two
        // ideographic spaces, which must match exactly.
        assertEquals("共4期　　总投注30.00元", ((TextView) doubling.findViewById(R.id.tv_disp_tishi)).getText().toString());
        confirmPlan(doubling);
        // 1000 - 30 = 970.
        assertEquals(0, new BigDecimal("970").compareTo(new BigDecimal(BackendProbe.balance(backend, "doubler19"))));

        // smart: the least multiples that keep the whole plan's yield at 30% over its 5 issues
        View smart = chasePage(chase, R.id.tracking_tab_smart, Frag_smart.class);
        // The smart page fills its summary with its default settings as soon as it shows.
        String tips = ((TextView) smart.findViewById(R.id.tv_disp_tishi)).getText().toString();
        assertTrue(tips, tips.startsWith("共5期"));
        BigDecimal total = new BigDecimal(tips.substring(tips.indexOf("总投注") + 3, tips.indexOf("元")));
        // Five issues cost 10 in total, so with one 2 yuan bet every issue is at multiple 1.
        assertEquals(0, new BigDecimal("10").compareTo(total));
        // its settings: a least profit of 1 yuan on every issue, that mode's own field alone filled
        smart.findViewById(R.id.tv_change_fangan).performClick();
        // Gives the settings dialog time to show before it is looked up.
        AppDriver.idle(300);
        // The settings dialog is the latest one shown.
        Dialog settings = ShadowDialog.getLatestDialog();
        settings.findViewById(R.id.radio_host).performClick();
        ((TextView) settings.findViewById(R.id.edt_plan_jine)).setText("1");
        // Submits the settings. If they are refused, the dialog stays open and the assert's
        // message shows the toast.
        settings.findViewById(R.id.dialog_buttons).performClick();
        AppDriver.idle(1500);
        // The dialog closed, so the settings were accepted.
        assertFalse(AppDriver.lastToast(), settings.isShowing());
        // The page now states the least profit that was set.
        assertEquals("全程最低盈利金额1", ((TextView) smart.findViewById(R.id.tv_min_lv)).getText().toString());
        tips = ((TextView) smart.findViewById(R.id.tv_disp_tishi)).getText().toString();
        assertTrue(tips, tips.startsWith("共5期"));
        // The new total depends on the multiples the plan computes, so it is read back rather than
        // fixed.
        total = new BigDecimal(tips.substring(tips.indexOf("总投注") + 3, tips.indexOf("元")));
        confirmPlan(smart);
        // The smart plan's total is taken from the 970 left after the doubling plan.
        assertEquals(0, new BigDecimal("970").subtract(total).compareTo(new BigDecimal(BackendProbe.balance(backend, "doubler19"))));
    }

    @Test
    public void aLotteryOnTheBackendsTableBIsBetOnItsOwnTableFromTheLotteryCentre() throws Exception {
        Backend backend = AppDriver.backend();
        assertNotNull("the stand-in backend's port is taken", backend);
        // Switches the backend to table B for this test. The finally block below sets 0 again, so
        // later tests on the shared backend see the default.
        BackendProbe.plateType(backend, 1);
        try {
            Activity main = AppDriver.start(MainActivity.class);
            memberWith(backend, main, "tableb19", "100");
            Activity game = timeLotteryFromTheCentre(main);
            AppDriver.idle(1500);
            // The game screen hosts a TableBFragment.
            assertTrue(((FragmentActivity) game).getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TableBFragment));
            tapNumber(game, "3");
            game.findViewById(R.id.bet_add).performClick();
            game.findViewById(R.id.table_btn_cart).performClick();
            AppDriver.idle(300);
            // One digit is one bet: 1 bet, 2.0 in total.
            assertTrue(AppDriver.texts(game).toString(), AppDriver.texts(game).contains("共 1 注  合计 2.0 元"));
            game.findViewById(R.id.cart_commit).performClick();
            AppDriver.idle(1500);
            assertEquals("投注成功", AppDriver.lastToast());
            // 100 - 2 = 98.
            assertEquals(0, new BigDecimal("98").compareTo(new BigDecimal(BackendProbe.balance(backend, "tableb19"))));
        } finally {
            BackendProbe.plateType(backend, 0);
        }
    }

    @Test
    public void onTableDALongDragonsSideIsBetOnTheDragonsLotteryAndTheAmountIsItsMultiple() throws Exception {
        Backend backend = AppDriver.backend();
        assertNotNull("the stand-in backend's port is taken", backend);
        // Plate type 2 is the setting under which the game opens table D for this test. The
        // finally block below sets 0 again.
        BackendProbe.plateType(backend, 2);
        try {
            Activity main = AppDriver.start(MainActivity.class);
            memberWith(backend, main, "tabled19", "100");
            // the draws are random: wait for a minute whose draws leave a dragon of the table's three issues
            for (int i = 0; i < 15 && BackendProbe.longDragons(backend, 3).isEmpty(); i++) Thread.sleep(62000 - System.currentTimeMillis() % 60000);
            // The wait above sleeps until 2 s past the next minute, when a draw has landed. At ms
            // 45000 of a minute it sleeps 17000 ms. It gives up after 15 tries.
            Activity game = timeLotteryFromTheCentre(main);
            AppDriver.idle(1500);
            // the first dragon's repeated side, at its odds ("双 1.98")
            List<String> texts = AppDriver.texts(game);
            // A side with its odds is one character, a space and a decimal, such as 双 1.98. The
            // first match belongs to the first dragon.
            String side = texts.stream().filter(t -> t.matches(". \\d\\.\\d+")).findFirst().orElse("");
            // The dragon's title is the text two places before its side in the screen's tree
            // order.
            String dragon = texts.get(texts.indexOf(side) - 2);
            tapText(game, side);
            game.findViewById(R.id.bet_add).performClick();
            game.findViewById(R.id.table_btn_cart).performClick();
            AppDriver.idle(300);
            // The table is taken as the activity's first fragment. Its child fragments hold the
            // cart.
            Fragment table = ((FragmentActivity) game).getSupportFragmentManager().getFragments().get(0);
            // the quick amounts edited: 10 becomes 15, the first of them
            game.findViewById(R.id.txt_edit_quick_amount).performClick();
            AppDriver.idle(300);
            // The amounts dialog sits two levels down: a child of a child fragment of the table.
            View amounts = null;
            for (Fragment cart : table.getChildFragmentManager().getFragments()) {
                for (Fragment dialog : cart.getChildFragmentManager().getFragments()) if (dialog instanceof AmountBFragmentDialog) amounts = dialog.getView();
            }
            ((TextView) amounts.findViewById(R.id.edit_amount1)).setText("15");
            // Saves the edited quick amounts. 15 now replaces 10 as the first one.
            amounts.findViewById(R.id.btn_commit).performClick();
            AppDriver.idle(300);
            // the amount typed is the multiple of the 2 yuan unit
            game.findViewById(R.id.rb_amount1).performClick();
            // With the first quick amount (15) chosen as the multiple of the 2 yuan unit, the
            // order totals 30.
            game.findViewById(R.id.txt_commit).performClick();
            AppDriver.idle(500);
            // The order dialog is taken as the last child-of-child fragment that has a view.
            View order = null;
            for (Fragment cart : table.getChildFragmentManager().getFragments()) {
                for (Fragment dialog : cart.getChildFragmentManager().getFragments()) if (dialog.getView() != null) order = dialog.getView();
            }
            assertNotNull(order);
            // 1 bet at 15 times 2 yuan = 30.0.
            assertEquals("共 1 注  合计 30.0 元", ((TextView) order.findViewById(R.id.order_total)).getText().toString());
            order.findViewById(R.id.order_confirm).performClick();
            AppDriver.idle(1500);
            assertEquals("投注成功", AppDriver.lastToast());
            // 100 - 30 = 70.
            assertEquals(0, new BigDecimal("70").compareTo(new BigDecimal(BackendProbe.balance(backend, "tabled19"))));
            // the order is the dragon's lottery's
            game.findViewById(R.id.table_btn_orders).performClick();
            AppDriver.idle(1500);
            List<String> orders = AppDriver.texts(game.findViewById(R.id.rv_today_buy_log));
            // The row above the unsettled status names the lottery. The dragon's title must start
            // with that name followed by " · ".
            assertTrue(dragon + " " + orders, dragon.startsWith(orders.get(orders.indexOf("未开奖") - 1) + " · "));
        } finally {
            BackendProbe.plateType(backend, 0);
        }
    }

    /** Registers the member through the login screen, credits it and signs it in again, in the first half of a draw's minute. */
    private static void memberWith(Backend backend, Activity main, String name, String credit) throws Exception {
        // Registers with the shared password.
        AppDriver.signIn(main, name, "secret19", true);
        // Credits the new member through the probe.
        BackendProbe.balance(backend, name, credit);
        // Signs in again (false selects login) with the same name and password, after the credit.
        AppDriver.signIn(main, name, "secret19", false);
        while (System.currentTimeMillis() / 1000 % 60 > 30) Thread.sleep(500);
    }

    /** Win estimates: the eight-pick play wins at most C(picked - 5, 3) tickets; merged picks add up their wins from zero; no picks, no bets. */
    @Test
    public void theEightPickPlayAndMergedPicksEstimateTheWinsTheirNumbersCanBring() {
        List<GNumber> nine = new ArrayList<>();
        for (int i = 1; i <= 9; i++) {
            GNumber number = GNumber.create();
            number.setMaxCount(12137);
            number.setPayout(10.0);
            number.setCode(String.valueOf(i));
            nine.add(number);
        }
        // the five drawn numbers among nine picked: 4 tickets of eight hold them, each paying 10
        assertEquals(40.0, FixedPlayCalc.INSTANCE.computePrizes(nine)[0], 0.001);
        // Nine picks hold the five drawn numbers plus four others. Eight-number tickets containing
        // all five choose 3 of the other 4: C(4, 3) = 4 tickets, times payout 10 = 40. mergeStats
        // adds the arrays element by element: 10+20=30, 5+8=13, 9+19=28, 4+7=11, 2+2=4.
        assertArrayEquals(new double[] {30, 13, 28, 11, 4},
                NumberCalculator.INSTANCE.mergeStats(new double[] {10, 5, 9, 4, 2}, new double[] {20, 8, 19, 7, 2}), 0.001);
        // An empty pick list counts 0 bets.
        assertEquals(0, BallGroupRule.INSTANCE.count(new ArrayList<>()));
    }

    /** Time Lottery's game with these numbers picked and put in the cart as one item, and the chase screen its cart opens. */
    private static Activity chaseOf(Activity main, String... numbers) throws Exception {
        // Opens lottery 914's game as in the tests above.
        Activity game = AppDriver.open(main, "startGameActivity:1,914,0,Time Lottery (1 min)");
        for (String number : numbers) tapNumber(game, number);
        game.findViewById(R.id.bet_add).performClick();
        game.findViewById(R.id.table_btn_cart).performClick();
        AppDriver.idle(300);
        // The cart's chase button opens the chase screen with the cart item.
        game.findViewById(R.id.cart_chase).performClick();
        // Polls up to 5 s for the chase screen.
        return AppDriver.follow(game, TrackingNumberActivity.class, 5000);
    }

    /** The lottery centre (home's 更多彩票) and Time Lottery's game that its row opens. */
    private static Activity timeLotteryFromTheCentre(Activity main) throws Exception {
        Activity centre = tapOnHome(main, "更多彩票");
        // The row whose text starts with the lottery name.
        tapText(centre, "Time Lottery (1 min)");
        return AppDriver.follow(centre, GameActivity.class, 5000);
    }

    /** Taps the chase screen's tab and returns its page's view. */
    private static View chasePage(Activity chase, int tab, Class<?> page) throws InterruptedException {
        // Tapping the tab swaps in its page. The idle gives the page time to build and compute its
        // summary.
        chase.findViewById(tab).performClick();
        AppDriver.idle(1500);
        // a crash on the page would restart the app from its splash screen
        android.content.Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // peekNextStartedActivity leaves the intent queued, unlike getNextStartedActivity. A
        // queued SplashActivity would mean the crash handler restarted the app.
        assertTrue(String.valueOf(next), next == null || !next.getComponent().getClassName().endsWith("SplashActivity"));
        for (Fragment f : ((FragmentActivity) chase).getSupportFragmentManager().getFragments()) {
            // Returns the view of the first fragment of the page's class.
            if (page.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    /** Places the page's plan: its bet button, then the confirmation's 确定. */
    private static void confirmPlan(View page) throws InterruptedException {
        page.findViewById(R.id.tv_touzhu).performClick();
        AppDriver.idle(300);
        // The confirmation is the latest dialog. Its 确定 text is found by prefix.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // Gives the plan's order time to answer.
        AppDriver.idle(2000);
    }

    @Test
    public void theRacingTableShowsItsDrawsAndTheChampionPlaysTenCars() throws Exception {
        // This test needs the backend running but reads nothing from it through the probe.
        assertNotNull("the stand-in backend's port is taken", AppDriver.backend());
        Activity main = AppDriver.start(MainActivity.class);
        // Lottery 916 is the racing game.
        Activity game = AppDriver.open(main, "startGameActivity:1,916,0,Racing 10 (1 min)");
        AppDriver.idle(1000);
        List<String> texts = AppDriver.texts(game);
        // The champion play and the first and last of its ten car numbers are shown.
        assertTrue(texts.toString(), texts.containsAll(List.of("冠军", "1", "10")));
        RecyclerView draws = game.findViewById(R.id.table_results);
        // More than two past draws are in the results table.
        assertTrue(draws.getAdapter().getItemCount() > 2);
    }

    /** Taps the home page's entry with this name (scrolled into view) and returns the screen it opens. */
    private static Activity tapOnHome(Activity main, String name) throws Exception {
        AppDriver.idle(1000);
        // Every shown list with this id is scrolled to its last item, so entries further down get
        // laid out before the search.
        for (View list : AppDriver.find(main.getWindow().getDecorView(), R.id.recycler)) {
            if (list.isShown() && list instanceof RecyclerView) {
                RecyclerView recycler = (RecyclerView) list;
                recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
                AppDriver.idle(300);
            }
        }
        // Prefix match, then click on the nearest clickable ancestor.
        tapText(main, name);
        Activity next = null;
        // Polls up to 50 times 100 ms. Returns null when no activity was started.
        for (int i = 0; i < 50 && next == null; i++) {
            AppDriver.idle(100);
            next = AppDriver.nextStarted();
        }
        return next;
    }

    /** Taps the view whose text starts with this one. */
    private static void tapText(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no " + text + " on " + AppDriver.texts(activity));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        // Climbs to the nearest clickable ancestor. AppDriver.clickText instead needs an exact
        // match and looks for click listeners.
        view.performClick();
    }

    private static View findText(View view, String text) {
        // A hidden view and all its children are skipped.
        if (!view.isShown()) return null;
        // Prefix match, so "Daily 3D" also matches a row text that continues after the name.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                // Depth first: the first match in tree order is returned.
                if (found != null) return found;
            }
        }
        return null;
    }
}
