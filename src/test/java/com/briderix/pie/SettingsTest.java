/*
 * Drives the app under Robolectric against a local HTTP backend, through AppDriver helpers, to
 * check the settings screens end to end. Most tests start the main activity, sign in a named
 * member and act through real views: the avatar grid and confirm button, the Me page rows, and the
 * recycle screen's button. Asynchronous results are awaited by polling with AppDriver.idle. The
 * sound test instead flips the "isopensound" preference and inspects SoundPoolManager's private
 * pool through reflection and Robolectric's SoundPool shadow. Login state lives in
 * AppGlobals.globe, which the tests read and overwrite directly.
 */
package com.briderix.pie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.SoundPool;
import android.widget.GridView;
import backend.BackendProbe;
import com.briderix.pie.base.AppGlobals;
import com.briderix.pie.base.BaseActivity;
import com.briderix.pie.ui.auth.AuthActivity;
import com.briderix.pie.ui.universal.UniversalActivity;
import com.briderix.pie.ui.user.securitycenter.ModifyTradpsw;
import com.briderix.pie.ui.user.securitycenter.lockpanttern.CreateGesturePasswordActivity;
import com.briderix.pie.ui.setting.account.SettingAccountHead;
import com.briderix.pie.ui.setting.sound.SoundPlayer;
import com.briderix.pie.ui.setting.sound.SoundPoolManager;
import com.briderix.pie.ui.setting.sound.SoundResources;
import com.briderix.pie.ui.zygote.main.MainActivity;
import com.briderix.pie.utils.tools.LoadingDialog;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Settings: the Me page's entries, the avatar (picked, uploaded, then the account's head address), the sound switch and the
 * recycling of the third-party game balances.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void aPickedAvatarIsUploadedAndBecomesTheAccountsHead() throws Exception {
        // A null from AppDriver.backend() fails the test here rather than with network errors
        // later.
        assertNotNull("the stand-in backend's port is taken", AppDriver.backend());
        Activity main = AppDriver.start(MainActivity.class);
        // The activity that signIn returns must be finishing for the sign-in to count as done.
        assertTrue(AppDriver.signIn(main, "avatar01", "secret12", true).isFinishing());
        Activity heads = AppDriver.open(main, SettingAccountHead.class.getName());
        // Confirming before any cell is picked must be refused with a toast.
        heads.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请选择头像", AppDriver.lastToast());
        GridView grid = heads.findViewById(R.id.layout_head_view);
        // Selects the grid item at position 1 with id 1; no item view is passed.
        grid.performItemClick(null, 1, 1);
        // an upload that the server refuses closes the loading dialog and shows why
        String token = AppGlobals.globe.getToken();
        AppGlobals.globe.setToken("stale");
        heads.findViewById(R.id.btn_confirm).performClick();
        // Polls up to 100 times at 50 ms, about five seconds, because the refusal arrives
        // asynchronously.
        for (int i = 0; i < 100 && !"please log in".equals(AppDriver.lastToast()); i++) AppDriver.idle(50);
        assertEquals("please log in", AppDriver.lastToast());
        // Extra idle time lets the dialog's dismissal run after the toast has appeared.
        AppDriver.idle(100);
        // The dialog is a private field of BaseActivity, so reflection is the only way to check
        // that the error path dismissed it.
        Field loading = BaseActivity.class.getDeclaredField("loading");
        loading.setAccessible(true);
        assertFalse("the loading dialog stays", ((LoadingDialog) loading.get(heads)).isShowing());
        AppGlobals.globe.setToken(token);
        heads.findViewById(R.id.btn_confirm).performClick();
        // Success shows as the avatar screen finishing itself, and up to about five seconds are
        // allowed for it.
        for (int i = 0; i < 100 && !heads.isFinishing(); i++) AppDriver.idle(50);
        assertTrue("the avatar was not saved", heads.isFinishing());
        String head = AppGlobals.globe.getUser().getHeadUrl();
        assertTrue(head, head.startsWith(System.getProperty("pie.http.url", "http://127.0.0.1:8080/").replaceAll("/$", "") + "/images/"));
    }

    @Test
    public void aSoundPlaysOnceLoadedUnlessTheUserTurnedSoundOff() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Releasing first leaves the singleton with a null pool, so the next assertion can tell
        // whether playing created one.
        SoundPoolManager.getInstance().release();
        // commit() writes the preference synchronously, so play() reads the new value at once.
        app.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putBoolean("isopensound", false).commit();
        SoundPlayer.play(SoundResources.SoundEffect.REDINBTN);
        Field field = SoundPoolManager.class.getDeclaredField("soundPool");
        field.setAccessible(true);
        // With sound off, play() must not even create the pool.
        assertEquals("a sound was loaded while sound is off", null, field.get(SoundPoolManager.getInstance()));
        app.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putBoolean("isopensound", true).commit();
        SoundPlayer.play(SoundResources.SoundEffect.REDINBTN);
        SoundPool pool = (SoundPool) field.get(SoundPoolManager.getInstance());
        int sound = SoundResources.SoundEffect.REDINBTN.getResId();
        // Loading is asynchronous, so nothing plays until the shadow reports the sample as loaded.
        assertFalse(shadowOf(pool).wasResourcePlayed(sound));
        // a second sound asked for before the first one loaded: each plays its own sample once loaded
        int other = SoundResources.SoundEffect.PUSHLOTTERY.getResId();
        SoundPlayer.play(SoundResources.SoundEffect.PUSHLOTTERY);
        // Only the first sample's load is reported, so only it may play while the second stays
        // pending.
        shadowOf(pool).notifyResourceLoaded(sound, true);
        assertTrue(shadowOf(pool).wasResourcePlayed(sound));
        assertFalse(shadowOf(pool).wasResourcePlayed(other));
        // a sound that failed to load is not played
        shadowOf(pool).notifyResourceLoaded(other, false);
        assertFalse(shadowOf(pool).wasResourcePlayed(other));
        // a loaded sound plays again at once, from the sample already loaded
        SoundPlayer.play(SoundResources.SoundEffect.REDINBTN);
        // Two playbacks are expected, the one after loading and this immediate one, with no new
        // load in between.
        assertEquals(2, shadowOf(pool).getResourcePlaybacks(sound).size());
    }

    @Test
    public void theMePagesRowsOpenTheSecuritySettingsAndHelpScreensAfterALogin() throws Exception {
        assertNotNull("the stand-in backend's port is taken", AppDriver.backend());
        // Logging out first makes the row lead to the login screen instead of its own screen.
        AppGlobals.globe.onLogout();
        Activity main = AppDriver.start(MainActivity.class);
        AppDriver.tapMeRow(main, "资金密码");
        Activity login = AppDriver.awaitStarted();
        assertTrue(String.valueOf(login), login instanceof AuthActivity);
        login.finish();
        assertTrue(AppDriver.signIn(main, "merows01", "secret12", true).isFinishing());
        // Tapping the header opens the avatar screen, which is why the first entry of rows is null
        // and the loop only waits for that launch.
        main.findViewById(R.id.layout_header).performClick();
        // screens and rows are parallel arrays: index i pairs a tapped row with the activity class
        // it must start.
        Class<?>[] screens = {SettingAccountHead.class, ModifyTradpsw.class, CreateGesturePasswordActivity.class, UniversalActivity.class};
        String[] rows = {null, "资金密码", "手势密码", "帮助与客服"};
        for (int i = 0; i < rows.length; i++) {
            if (rows[i] != null) AppDriver.tapMeRow(main, rows[i]);
            Activity screen = AppDriver.awaitStarted();
            assertTrue(rows[i] + " opened " + screen, screens[i].isInstance(screen));
            // Each opened screen is finished so that the next awaitStarted sees only the following
            // launch.
            screen.finish();
        }
    }

    @Test
    public void recyclingBringsTheGamePlatformsBalanceBackToTheWallet() throws Exception {
        backend.Backend backend = AppDriver.backend();
        assertNotNull("the stand-in backend's port is taken", backend);
        Activity main = AppDriver.start(MainActivity.class);
        assertTrue(AppDriver.signIn(main, "recycle01", "secret12", true).isFinishing());
        // Seeds the member's wallet with 80 through the backend probe.
        BackendProbe.balance(backend, "recycle01", "80");
        // Logging into the JDBQP game moves the wallet's balance to that platform, as the zero
        // balance checked next shows.
        BackendProbe.call(backend, AppGlobals.globe.getToken(), "tLoginGame", "{\"thirdGameCode\":\"JDBQP\"}");
        assertEquals(0, BackendProbe.balance(backend, "recycle01", null).signum());
        AppDriver.tapMeRow(main, "回收游戏余额");
        Activity recycle = AppDriver.awaitStarted();
        // The recycle screen must list the platform's name and its balance of 80 written with two
        // decimals.
        assertTrue(AppDriver.texts(recycle).toString(), AppDriver.texts(recycle).contains("JDB Cards"));
        assertTrue(AppDriver.texts(recycle).toString(), AppDriver.texts(recycle).contains("80.00"));
        recycle.findViewById(R.id.btn_recycle_all).performClick();
        BigDecimal eighty = new BigDecimal("80");
        // compareTo is used because BigDecimal.equals also compares scale, so 80 and 80.00 would
        // not be equal.
        for (int i = 0; i < 60 && BackendProbe.balance(backend, "recycle01", null).compareTo(eighty) != 0; i++) AppDriver.idle(50);
        assertEquals(0, BackendProbe.balance(backend, "recycle01", null).compareTo(eighty));
        // A short wait lets any late redirect to the login screen start before checking that none
        // did.
        AppDriver.idle(300);
        assertFalse("a member was sent to the login", AppDriver.nextStarted() instanceof AuthActivity);
    }
}
