/*
 * Plays a sound effect through the shared SoundPoolManager unless the user has turned sounds off
 * in the setting preferences.
 */
package com.briderix.pie.ui.setting.sound;

import android.content.Context;
import android.content.SharedPreferences;

import com.briderix.pie.MyApp;

public class SoundPlayer {
    /**
     * 播放
     * @param soundEffect 使用 SoundResources.SoundEffect 枚举表示资源
     */
    public static void play(SoundResources.SoundEffect soundEffect){
        if (soundEffect == null) return;

        Context context = MyApp.Companion.getInstance().getApplicationContext();
        // Sounds stay on until false is stored under isopensound.
        boolean isOpen = readBooleanSetting(context,"isopensound",true);
        if (!isOpen)return;//用户选择关闭声音

        // Priority 1 and loop 0 play the sound once at the manager's default rate of 0.8.
        SoundPoolManager.getInstance().play(soundEffect.getResId(),1,0);
    }


    public static Boolean readBooleanSetting(Context context, String key, boolean defaultValue){
        SharedPreferences sp = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
        return sp.getBoolean(key,defaultValue);
    }
}
