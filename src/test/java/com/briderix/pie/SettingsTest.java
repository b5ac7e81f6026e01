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
import com.briderix.pie.base.AppGlobals;
import com.briderix.pie.ui.setting.account.SettingAccountHead;
import com.briderix.pie.ui.setting.sound.SoundPlayer;
import com.briderix.pie.ui.setting.sound.SoundPoolManager;
import com.briderix.pie.ui.setting.sound.SoundResources;
import com.briderix.pie.ui.zygote.main.MainActivity;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings: the avatar (picked, uploaded, then the account's head address) and the sound switch. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void aPickedAvatarIsUploadedAndBecomesTheAccountsHead() throws Exception {
        assertNotNull("the stand-in backend's port is taken", AppDriver.backend());
        Activity main = AppDriver.start(MainActivity.class);
        assertTrue(AppDriver.signIn(main, "avatar01", "secret12", true).isFinishing());
        Activity heads = AppDriver.open(main, SettingAccountHead.class.getName());
        heads.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请选择头像", AppDriver.lastToast());
        GridView grid = heads.findViewById(R.id.layout_head_view);
        grid.performItemClick(null, 1, 1);
        heads.findViewById(R.id.btn_confirm).performClick();
        for (int i = 0; i < 100 && !heads.isFinishing(); i++) AppDriver.idle(50);
        assertTrue("the avatar was not saved", heads.isFinishing());
        String head = AppGlobals.globe.getUser().getHeadUrl();
        assertTrue(head, head.startsWith(System.getProperty("pie.http.url", "http://127.0.0.1:8080/").replaceAll("/$", "") + "/images/"));
    }

    @Test
    public void aSoundPlaysOnceLoadedUnlessTheUserTurnedSoundOff() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SoundPoolManager.getInstance().release();
        app.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putBoolean("isopensound", false).commit();
        SoundPlayer.play(SoundResources.SoundEffect.REDINBTN);
        Field field = SoundPoolManager.class.getDeclaredField("soundPool");
        field.setAccessible(true);
        assertEquals("a sound was loaded while sound is off", null, field.get(SoundPoolManager.getInstance()));
        app.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putBoolean("isopensound", true).commit();
        SoundPlayer.play(SoundResources.SoundEffect.REDINBTN);
        SoundPool pool = (SoundPool) field.get(SoundPoolManager.getInstance());
        int sound = SoundResources.SoundEffect.REDINBTN.getResId();
        assertFalse(shadowOf(pool).wasResourcePlayed(sound));
        shadowOf(pool).notifyResourceLoaded(sound, true);
        assertTrue(shadowOf(pool).wasResourcePlayed(sound));
    }
}
