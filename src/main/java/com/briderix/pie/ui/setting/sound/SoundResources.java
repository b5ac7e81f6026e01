/*
 * Maps each named sound effect to its raw audio resource, so callers such as SoundPlayer pass an
 * enum constant rather than a resource id.
 */
package com.briderix.pie.ui.setting.sound;

import com.briderix.pie.R;

public class SoundResources {

    /**
     * The trailing numbers give each constant's ordinal, counting from 0 in declaration order.
     */
    public enum SoundEffect{
        ANJIAN      (R.raw.anjian),        //0--按键
        JINGHAOJIAN (R.raw.dtmf_pound),    //1--井号键
        ANJIAN0     (R.raw.dtmf_0),        //2--按键0
        ANJIAN1     (R.raw.dtmf_1),
        ANJIAN2     (R.raw.dtmf_2),
        ANJIAN3     (R.raw.dtmf_3),
        ANJIAN4     (R.raw.dtmf_4),
        ANJIAN5     (R.raw.dtmf_5),
        ANJIAN6     (R.raw.dtmf_6),
        ANJIAN7     (R.raw.dtmf_7),
        ANJIAN8     (R.raw.dtmf_8),
        ANJIAN9     (R.raw.dtmf_9),
        XINGHAOJIAN (R.raw.dtmf_star),      //12--星号键
        JIXUAN      (R.raw.jixuan),         //13
        OPENHAPPY8  (R.raw.openresulthappy8),//14--开奖快乐8
        OPENPK10A   (R.raw.openresultpk10a),
        OPENPK10B   (R.raw.openresultpk10b),
        PUSHLOTTERY (R.raw.push_lottery),
        NOZHONGLEI  (R.raw.no_zhonglei),
        ZHONGLEI    (R.raw.zhonglei),
        NEWMESSAGE  (R.raw.new_message),
        REDINBTN    (R.raw.red_in_btn),
        ANIMATEDSOUNDEFFECTS1 (R.raw.animated_sound_effects_1),
        ANIMATEDSOUNDEFFECTS2 (R.raw.animated_sound_effects_2);

        /**
         * The raw resource id passed to SoundPoolManager, which loads each id once and reuses the
         * cached sample afterwards.
         */
        int resId;
        SoundEffect(int resId) {
            this.resId = resId;
        }
        public int getResId() {
            return resId;
        }
    }
}
