/*
 * Drives the app end to end under Robolectric, from MainActivity through the taps a user makes,
 * against the Backend that AppDriver.backend() gives, and checks the screens, toasts and balances
 * read through BackendProbe. Each test registers a fresh user through signedInWallet, which also
 * stores the main screen in the field main. teamCell and the share and agent-centre openings read
 * that field, so signedInWallet must run first in those tests. The helpers click a view and then
 * run AppDriver.idle before the next step, and started() checks the class of the screen a click
 * opened. AppGlobals.globe lives as long as the process, so start() signs it out at the start of
 * every test.
 */
package com.briderix.pie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;
import backend.BackendProbe;
import com.briderix.pie.base.AppGlobals;
import com.briderix.pie.data.bean.payment.UserWithdrawInfo;
import com.briderix.pie.ui.cash.CashActivity;
import com.briderix.pie.ui.proxy.ProxyCenterActivity;
import com.briderix.pie.ui.proxy.ProxyUniversalActivity;
import com.briderix.pie.ui.proxy.ShareActivity;
import com.briderix.pie.ui.universal.SimpleUniversalActivity;
import com.briderix.pie.ui.universal.UniversalActivity;
import com.briderix.pie.ui.user.securitycenter.ModifyTradpsw;
import com.briderix.pie.ui.zygote.main.MainActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Wallet, reports, team and agent centre, run from the start as a user runs them. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * The login password of every user these tests register; fund passwords are set separately
     * through setFundPassword.
     */
    private static final String PASSWORD = "pass1234";
    /**
     * Set by signedInWallet; JUnit makes a new instance for each test, so the field is null in a
     * test until that test calls signedInWallet.
     */
    private Activity main;

    /**
     * No one signs in here, so the share screen must show its logged-out panel and hide its pager.
     */
    @Test
    public void shareScreenOpensAndAsksAGuestToLogIn() throws Exception {
        // A local main, not the field: this test calls no helper that reads the field.
        Activity main = start();
        Activity share = AppDriver.open(main, "startShareActivity");
        assertTrue("ended on " + share.getClass().getName(), share instanceof ShareActivity);
        assertEquals(View.VISIBLE, share.findViewById(R.id.ll_unlogged).getVisibility());
        assertEquals(View.GONE, share.findViewById(R.id.pager).getVisibility());
    }

    @Test
    public void rechargeRaisesTheBalanceOnceTheBackendConfirmsIt() throws Exception {
        Backend backend = AppDriver.backend();
        Activity cash = rechargeScreen(signedInWallet("recharger1"));
        // 5 is under the minimum of 10 named in the toast, so the order is refused and the balance
        // read straight from the backend stays 0.
        type(cash, R.id.edt_recharge_amount, "5");
        tap(cash, R.id.btn_recharge);
        assertEquals("the amount must be between 10.0 and 50000.0", AppDriver.lastToast());
        assertEquals(0.0, BackendProbe.balance(backend, "recharger1", null).doubleValue(), 0.001);
        // 300 lies within 10 to 50000; pay() also confirms the payment, and only after that must
        // the backend balance read 300.
        pay(cash, "300");
        assertTrue("the paid order closes the recharge screen", cash.isFinishing());
        assertEquals(300.0, BackendProbe.balance(backend, "recharger1", null).doubleValue(), 0.001);
    }

    @Test
    public void withdrawGoesToTheBoundCardAndRefusesTooMuchOrAWrongFundPassword() throws Exception {
        Activity wallet = signedInWallet("withdrawer1");
        pay(rechargeScreen(wallet), "300");
        // The fund password is set before the withdraw entry is first opened, because that first
        // visit leads to the fund password screen instead of CashActivity.
        setFundPassword(wallet, "123456");
        Activity cash = action(wallet, 1, CashActivity.class);
        // The withdraw page shows the 300 recharged above as its available balance.
        assertEquals("可用余额：300.00", text(cash, R.id.tv_withdraw_balance));
        // With no card or USDT address bound, the withdraw button only answers with a toast asking
        // for one.
        type(cash, R.id.edt_withdraw_amount, "100");
        tap(cash, R.id.btn_withdraw);
        assertEquals("请先绑定银行卡或USDT地址", AppDriver.lastToast());
        bindCard(cash);
        assertEquals("绑定成功", AppDriver.lastToast());
        ((FragmentActivity) cash).getSupportFragmentManager().popBackStack();
        // The back-stack pop above leaves the bind page for the withdraw page, and this idle lets
        // it show the new account as bank name then card number.
        AppDriver.idle(1000);
        assertEquals("ICBC 6222020200112233445", text(cash, R.id.tv_withdraw_account));
        // 500 is more than the 300 balance, so it is refused; the sheet is kept for the arguments
        // check below.
        Fragment sheet = withdraw(cash, "500", "123456");
        assertEquals("the amount is more than the balance", AppDriver.lastToast());
        // the pay sheet's bound card as its arguments come back from a saved state
        Parcel saved = Parcel.obtain();
        // Writing the arguments Bundle into a Parcel and reading it back with this class's loader
        // puts them through the same marshalling as a saved state, so the bound card must survive
        // as a Serializable UserWithdrawInfo with its card number intact.
        sheet.requireArguments().writeToParcel(saved, 0);
        // Without rewinding, the read would start after the written data and find nothing.
        saved.setDataPosition(0);
        UserWithdrawInfo bindBank = (UserWithdrawInfo) saved.readBundle(getClass().getClassLoader()).getSerializable("bindBank");
        assertEquals("6222020200112233445", bindBank.getCardInfo().getBankCardNo());
        // A wrong fund password is refused; the balance check at the end shows it took nothing.
        withdraw(cash, "100", "654321");
        assertEquals("wrong fund password", AppDriver.lastToast());
        withdraw(cash, "100", "123456");
        assertEquals("提现申请已提交", AppDriver.lastToast());
        // 300 less the one accepted 100 gives 200.00; the refused 500 and the wrong-password
        // attempt moved no money.
        assertEquals("可用余额：200.00", text(cash, R.id.tv_withdraw_balance));
    }

    @Test
    public void aRechargeShowsUpInTheWalletLog() throws Exception {
        Activity wallet = signedInWallet("reporter1");
        pay(rechargeScreen(wallet), "300");
        // teamCell reads the field main that signedInWallet set and opens the Me tab's wallet-log
        // cell.
        Activity log = teamCell(main, "钱包流水");
        List<String> texts = AppDriver.texts(log);
        // The log must hold a view reading exactly Recharge and some text that contains the 300.
        assertTrue(texts.toString(), texts.contains("Recharge") && texts.stream().anyMatch(t -> t.contains("300")));
    }

    @Test
    public void aMemberTheAgentOpensAnAccountForJoinsTheTeam() throws Exception {
        // Only its side effects are needed here: it signs in and sets main.
        signedInWallet("agent0001");
        Activity share = AppDriver.open(main, "startShareActivity");
        // tv_open shows the open-account form on the share screen.
        tap(share, R.id.tv_open);
        // "abc" has 3 characters, fewer than the 6 to 18 the toast asks for.
        openAccount(share, "abc");
        assertEquals("请输入6-18位数的用户名", AppDriver.lastToast());
        // member0001 has 10 characters, inside that range.
        openAccount(share, "member0001");
        assertEquals("开户成功", AppDriver.lastToast());
        assertTrue("the open-account page closes", share.isFinishing());
        // The result screen's first text must name the new member.
        Activity done = started(UniversalActivity.class);
        assertTrue(AppDriver.texts(done).toString(), AppDriver.texts(done).get(0).contains("member0001"));
        // The new account must then appear among the agent's direct members.
        Activity direct = teamCell(main, "我的直属");
        assertTrue(AppDriver.texts(direct).toString(), AppDriver.texts(direct).contains("member0001"));
    }

    @Test
    public void aNewShareLineGetsItsLinkAndQrCode() throws Exception {
        signedInWallet("sharer001");
        Activity centre = AppDriver.open(main, "startProxyCenterActivity");
        assertTrue(centre instanceof ProxyCenterActivity);
        Activity edit = next(centre, R.id.btn_proxy_new_line, ProxyUniversalActivity.class);
        // Saving with the name empty is refused with a toast asking for the line's name.
        tap(edit, R.id.btn_share_line_save);
        assertEquals("请输入分享线名称", AppDriver.lastToast());
        type(edit, R.id.edt_share_line_name, "Friends");
        tap(edit, R.id.btn_share_line_save);
        assertTrue("the saved line closes its screen", edit.isFinishing());
        Activity share = next(centre, R.id.btn_proxy_share, ShareActivity.class);
        // The share screen lists one view per share line; the only line is the one just saved.
        ViewGroup lines = share.findViewById(R.id.share_lines);
        assertEquals(1, lines.getChildCount());
        TextView line = (TextView) lines.getChildAt(0);
        // Each line view carries its link as its tag, and the QR code below must encode that link.
        String url = (String) line.getTag();
        assertTrue(line.getText().toString(), line.getText().toString().startsWith("Friends"));
        Bitmap qr = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.iv_share_qr)).getDrawable()).getBitmap();
        // Reads the QR bitmap row by row into ARGB ints for ZXing.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        for (int i = 0; i < pixels.length; i++) {
            // RGBLuminanceSource takes luminance from the red, green and blue bits alone, so a
            // fully transparent pixel would count by its colour bits (black for 0x00000000) rather
            // than as the white page it shows over.
            if (Color.alpha(pixels[i]) == 0) pixels[i] = Color.WHITE; // the page under the image
        }
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        // PURE_BARCODE tells the reader that the image holds only the code, so it decodes without
        // searching for it; the decoded text must equal the tag's link.
        assertEquals(url, new QRCodeReader().decode(image, Map.of(DecodeHintType.PURE_BARCODE, true)).getText());
    }

    @Test
    public void theDaysAccountChangesShowARechargeAndABetAndOpenTheRechargeDetail() throws Exception {
        Backend backend = AppDriver.backend();
        Activity wallet = signedInWallet("changes01");
        pay(rechargeScreen(wallet), "300");
        // The session token the app keeps, used to call the backend directly as this user.
        String token = AppGlobals.globe.getToken();
        // Pulls the second entry of issueList out of the JSON text, e.g. "issueList":["A","B","C"]
        // gives B; (?s) lets .* run across line breaks. If the pattern finds no match, replaceAll
        // returns the whole answer unchanged and that is used as the issue number.
        String issue = BackendProbe.call(backend, token, "timerByLotteryId", "{\"id\":916}")
                .replaceAll("(?s).*\"issueList\":\\[\"[^\"]+\",\"([^\"]+)\".*", "$1");
        // One bet at betTimes 1 and unitPrice 2 costs 2, so the changes list should show -2.00 and
        // a balance of 300 - 2 = 298.00.
        BackendProbe.call(backend, token, "getAddOrder", "{\"orderItems\":[{\"lotteryId\":916,\"issueNo\":\"" + issue
                + "\",\"threeLevelPlayId\":3014,\"betNumber\":\"1\",\"betTimes\":1,\"unitPrice\":2}]}");
        // Wallet entry 3 opens the account changes screen.
        Activity changes = action(wallet, 3, UniversalActivity.class);
        RecyclerView rows = changes.findViewById(R.id.rv_account_change);
        assertEquals(AppDriver.texts(changes).toString(), 2, rows.getAdapter().getItemCount());
        assertTrue(AppDriver.texts(changes).containsAll(List.of("Lottery bet", "-2.00", "298.00", "Recharge", "300.00")));
        // Both records were made today, so picking yesterday must empty the list and picking today
        // again must bring both back.
        pickDay(changes, R.id.tv_account_change_day, LocalDate.now().minusDays(1));
        assertEquals("a day without records shows none", 0, rows.getAdapter().getItemCount());
        pickDay(changes, R.id.tv_account_change_day, LocalDate.now());
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.getChildAt(1).performClick(); // newest first: the bet, then the recharge
        Activity detail = started(UniversalActivity.class);
        // The detail opened from the recharge row must show its 300.00.
        assertTrue(AppDriver.texts(detail).toString(), AppDriver.texts(detail).contains("300.00"));
    }

    @Test
    public void aBetAndAChaseOfTheAccountChangesOpenTheirDetail() throws Exception {
        Backend backend = AppDriver.backend();
        Activity wallet = signedInWallet("betdetail1");
        // 100 covers the bet of 4.00 and the chase of 6.00 below.
        pay(rechargeScreen(wallet), "100");
        String token = AppGlobals.globe.getToken();
        // The same pattern as in the test above, widened to capture the second and third issueList
        // entries: ["A","B","C"] gives "B C", which split turns into {B, C}. This works only while
        // issue numbers hold no spaces.
        String[] issues = BackendProbe.call(backend, token, "timerByLotteryId", "{\"id\":916}")
                .replaceAll("(?s).*\"issueList\":\\[\"[^\"]+\",\"([^\"]+)\",\"([^\"]+)\".*", "$1 $2").split(" ");
        // betNumber "1 3" holds two numbers, so one time at unit price 2 costs 4.00, the figure
        // the bet detail must show.
        BackendProbe.call(backend, token, "getAddOrder", "{\"orderItems\":[{\"lotteryId\":916,\"issueNo\":\"" + issues[0]
                + "\",\"threeLevelPlayId\":3014,\"betNumber\":\"1 3\",\"betTimes\":1,\"unitPrice\":2}]}");
        // A chase of number 7 over two issues: 1 time on the first costs 2.00 and 2 times on the
        // second cost 4.00, 6.00 in all.
        BackendProbe.call(backend, token, "getAddFollowOrder", "{\"lotteryId\":916,\"threeLevelPlayId\":3014,\"betNumber\":\"7\","
                + "\"unitPrice\":2,\"orderItems\":[{\"issueNo\":\"" + issues[0] + "\",\"betTimes\":1},{\"issueNo\":\"" + issues[1] + "\",\"betTimes\":2}]}");
        Activity changes = action(wallet, 3, UniversalActivity.class);
        RecyclerView rows = changes.findViewById(R.id.rv_account_change);
        // Three rows: the recharge, the bet and the chase.
        assertEquals(AppDriver.texts(changes).toString(), 3, rows.getAdapter().getItemCount());
        rows.getChildAt(1).performClick(); // newest first: the chase, the bet, the recharge
        List<String> bet = AppDriver.texts(started(UniversalActivity.class));
        // containsAll compares whole view texts, so each expected string must be the entire text
        // of some view on the bet detail.
        assertTrue(bet.toString(), bet.containsAll(List.of("投注详情", "Racing 10 (1 min)", issues[0], "冠军", "1 3", "4.00", "未开奖", "9.8")));
        rows.getChildAt(0).performClick();
        // The chase detail must show the 6.00 total and list each issue with its own amount, 2.00
        // and 4.00.
        List<String> chase = AppDriver.texts(started(UniversalActivity.class));
        assertTrue(chase.toString(), chase.containsAll(List.of("追号详情", "Racing 10 (1 min)", "冠军", "7", "0/2", "6.00",
                issues[0] + "  2.00  追号中", issues[1] + "  4.00  追号中")));
    }

    @Test
    public void theCashRecordsListTheRechargesOrTheWithdrawalsOfTheRangeWithTheirTotals() throws Exception {
        Activity wallet = signedInWallet("cashflow01");
        pay(rechargeScreen(wallet), "300");
        setFundPassword(wallet, "123456");
        Activity cash = action(wallet, 1, CashActivity.class);
        // The same card binding as in the withdraw test, followed by a 100 withdrawal, so the
        // records hold one recharge of 300 and one withdrawal of 100.
        bindCard(cash);
        ((FragmentActivity) cash).getSupportFragmentManager().popBackStack();
        AppDriver.idle(1000);
        withdraw(cash, "100", "123456");
        // Wallet entry 4 opens the cash records, which start on the recharges.
        Activity records = action(wallet, 4, UniversalActivity.class);
        RecyclerView rows = records.findViewById(R.id.rv_recharge_record);
        assertEquals(AppDriver.texts(records).toString(), 1, rows.getAdapter().getItemCount());
        // The row's 300.00 and the totals line must each match a view's whole text.
        assertTrue(AppDriver.texts(records).toString(), AppDriver.texts(records).containsAll(List.of("300.00", "合计：300.00 成功：300.00")));
        // Switches the list to withdrawals; the half-second idle lets it reload.
        tap(records, R.id.tv_recharge_record_withdraw);
        AppDriver.idle(500);
        assertEquals(AppDriver.texts(records).toString(), 1, rows.getAdapter().getItemCount());
        assertTrue(AppDriver.texts(records).toString(), AppDriver.texts(records).containsAll(List.of("100.00", "合计：100.00 成功：100.00")));
        // Start and end both set to yesterday give a range with no records, so the list empties
        // and both totals fall to 0.00.
        pickDay(records, R.id.tv_recharge_record_start, LocalDate.now().minusDays(1));
        pickDay(records, R.id.tv_recharge_record_end, LocalDate.now().minusDays(1));
        assertEquals("a range without records lists none", 0, rows.getAdapter().getItemCount());
        assertTrue(AppDriver.texts(records).toString(), AppDriver.texts(records).contains("合计：0.00 成功：0.00"));
    }

    @Test
    public void theTeamReportCountsTheMembersAndTheirBalance() throws Exception {
        signedInWallet("leader001");
        Activity share = AppDriver.open(main, "startShareActivity");
        tap(share, R.id.tv_open);
        openAccount(share, "member0002");
        // Waiting for the result screen makes sure the account exists before its balance is set.
        started(UniversalActivity.class);
        // After this call the report's Team balance reads 75, which the last assertion relies on.
        BackendProbe.balance(AppDriver.backend(), "member0002", "75");
        List<String> texts = AppDriver.texts(teamCell(main, "用户数据报表"));
        // each figure above its name
        assertEquals(texts.toString(), "1", texts.get(texts.indexOf("Team members") - 1));
        assertEquals(texts.toString(), "75", texts.get(texts.indexOf("Team balance") - 1));
    }

    // ---- the way there ----

    private static Activity start() throws Exception {
        // Fails at once when AppDriver.backend() gives null.
        assertNotNull("the stand-in backend's port is taken", AppDriver.backend());
        AppGlobals.globe.onLogout(); // the process's globe outlives a test: each starts signed out
        Activity main = AppDriver.start(MainActivity.class);
        assertTrue("ended on " + main.getClass().getName(), main instanceof MainActivity);
        return main;
    }

    /**
     * Registers through the login screen; back on the main screen (resumed, as when the login screen
     * closes) opens the Me tab and from there the wallet.
     */
    private Activity signedInWallet(String name) throws Exception {
        // Assigns the field that the later team-cell and share steps read.
        main = start();
        AppDriver.signIn(main, name, PASSWORD, true);
        meTab(main);
        // The wallet opens from the Me tab's wallet entry and must be a SimpleUniversalActivity.
        return next(main, R.id.txt_wallet, SimpleUniversalActivity.class);
    }

    private static void meTab(Activity main) throws InterruptedException {
        // back from the screen on top: the host pauses and resumes the main screen
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        // Each tab's label is a txt_name view, and the click goes to its parent, the tab itself;
        // if no label reads Me, nothing is clicked and the later lookups fail instead.
        for (View tab : AppDriver.find(main.findViewById(R.id.ll_main_tabs), R.id.txt_name)) {
            if ("Me".contentEquals(((TextView) tab).getText())) ((View) tab.getParent()).performClick();
        }
        AppDriver.idle(1000);
    }

    /** The Me tab's team cell of that title, and the report screen it opens. */
    private static Activity teamCell(Activity main, String title) throws Exception {
        // Opens the Me tab again first, so that recycler_team is on screen.
        meTab(main);
        RecyclerView cells = main.findViewById(R.id.recycler_team);
        // getChildCount counts only the cells laid out on screen, not the adapter's items, so a
        // cell scrolled out of view is not found and the call ends in the AssertionError.
        for (int i = 0; i < cells.getChildCount(); i++) {
            if (AppDriver.find(cells.getChildAt(i), R.id.txt_action_title).stream()
                    .anyMatch(t -> title.contentEquals(((TextView) t).getText()))) {
                cells.getChildAt(i).performClick();
                return started(UniversalActivity.class);
            }
        }
        throw new AssertionError("no team cell " + title);
    }

    /** The wallet's recharge screen with the first channel's first payment chosen and the payer named. */
    private static Activity rechargeScreen(Activity wallet) throws Exception {
        Activity cash = action(wallet, 0, CashActivity.class);
        // tapItem always takes row 0: the first channel, then the first payment in the list shown
        // after it.
        tapItem(cash, R.id.rv_recharge_channels, R.id.item_cash_payway);
        tapItem(cash, R.id.rv_recharge_payments, R.id.item_cash_payway_dialog);
        type(cash, R.id.edt_recharge_name, "Li Lei");
        return cash;
    }

    /** Sends the order for the amount and tells its page that it is paid. */
    private static void pay(Activity cash, String amount) throws InterruptedException {
        type(cash, R.id.edt_recharge_amount, amount);
        tap(cash, R.id.btn_recharge);
        // The confirm-paid button opens a dialog asking for the payer's bank name; the cast
        // expects that dialog to be the newest one shown, and a newer dialog of another type would
        // cause a ClassCastException.
        tap(cash, R.id.btn_confirm_paid);
        AlertDialog paid = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) paid.findViewById(R.id.edt_bank_name)).setText("Li Lei");
        paid.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idle(1500);
    }

    /** Sets the fund password from the wallet's withdraw entry (its first time there opens the fund password screen). */
    private static void setFundPassword(Activity wallet, String fundPassword) throws Exception {
        Activity screen = action(wallet, 1, ModifyTradpsw.class);
        // Both fields get the same value.
        type(screen, R.id.edt_new_pay_password, fundPassword);
        type(screen, R.id.edt_confirm_pay_password, fundPassword);
        tap(screen, R.id.btn_save_pay_password);
    }

    /** Binds Li Lei's ICBC card from the withdraw page. */
    private static void bindCard(Activity cash) throws InterruptedException {
        // The bind form opens over the withdraw page, and callers pop the back stack afterwards to
        // return to the withdraw form.
        tap(cash, R.id.btn_withdraw_bind);
        type(cash, R.id.edt_bank_real_name, "Li Lei");
        type(cash, R.id.edt_bank_card_no, "6222020200112233445");
        type(cash, R.id.edt_bank_name_input, "ICBC");
        tap(cash, R.id.btn_bind_bank);
    }

    /** Asks for the amount, then gives the fund password on the pay sheet. */
    private static Fragment withdraw(Activity cash, String amount, String fundPassword) throws InterruptedException {
        type(cash, R.id.edt_withdraw_amount, amount);
        tap(cash, R.id.btn_withdraw);
        // The pay sheet is taken as the last DialogFragment in the fragment manager; if there is
        // none, sheet stays null and the next line throws NullPointerException.
        Fragment sheet = null;
        for (Fragment f : ((FragmentActivity) cash).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) sheet = f;
        }
        ((EditText) sheet.getView().findViewById(R.id.edt_pay_password)).setText(fundPassword);
        sheet.getView().findViewById(R.id.btn_pay_confirm).performClick();
        AppDriver.idle(1500);
        return sheet;
    }

    private static void openAccount(Activity share, String name) throws InterruptedException {
        type(share, R.id.edt_name, name);
        // Every opened account gets the same password and confirmation; only the name differs
        // between calls.
        type(share, R.id.edt_password, "Member#2024");
        type(share, R.id.edt_againpassword, "Member#2024");
        tap(share, R.id.btn_sure);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the view and returns the activity it starts, checked to be of the given class. */
    private static Activity next(Activity from, int button, Class<?> expected) throws Exception {
        from.findViewById(button).performClick();
        return started(expected);
    }

    private static Activity started(Class<?> expected) throws Exception {
        Activity next = null;
        // Polls up to 60 times with 50 ms of idle each, about 3 s in all, until
        // AppDriver.nextStarted gives an activity; another second of idle lets the new screen load
        // before its class is checked. If nothing started, next stays null, isInstance(null) is
        // false, and the assertion fails.
        for (int i = 0; i < 60 && next == null; i++) {
            AppDriver.idle(50);
            next = AppDriver.nextStarted();
        }
        AppDriver.idle(1000);
        assertTrue("started " + (next == null ? "nothing" : next.getClass().getName()), expected.isInstance(next));
        return next;
    }

    /** The wallet's entry at [index] (recharge, withdraw, bank cards). */
    private static Activity action(Activity wallet, int index, Class<?> expected) throws Exception {
        // The action list is the second child of the wallet's container; index counts the rows
        // laid out there, so only visible entries can be reached.
        RecyclerView actions = (RecyclerView) ((ViewGroup) wallet.findViewById(R.id.container)).getChildAt(1);
        actions.getChildAt(index).findViewById(R.id.item_wallet_action).performClick();
        return started(expected);
    }

    private static void tapItem(Activity activity, int list, int target) throws InterruptedException {
        RecyclerView rows = activity.findViewById(list);
        // Always the list's first row.
        rows.getChildAt(0).findViewById(target).performClick();
        AppDriver.idle(1000);
    }

    /** Picks the day on the screen's date dialog. */
    private static void pickDay(Activity activity, int row, LocalDate day) throws InterruptedException {
        tap(activity, row);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0 and LocalDate's start at 1, so March is 3 in LocalDate and
        // 2 here.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // The picked date takes effect only on the positive button, and the screen reloads during
        // the idle that follows.
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idle(1500);
    }

    private static void tap(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        // Every tap is followed by a second of idle, so toasts, started screens and backend
        // answers arrive before the next step reads them.
        AppDriver.idle(1000);
    }

    /**
     * Sets the text with no idle; the tap that follows carries the wait.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
