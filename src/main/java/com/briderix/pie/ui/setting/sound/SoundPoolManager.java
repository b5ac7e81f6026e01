package com.briderix.pie.ui.setting.sound;

import android.media.AudioManager;
import android.media.SoundPool;

import com.briderix.pie.MyApp;

import java.util.HashMap;
import java.util.Map;

public class SoundPoolManager {
    private static SoundPoolManager instance;
    private SoundPool soundPool; //一个SoundPoolManager持有一个SoundPool
    private final Map<Integer, Integer> soundIds = new HashMap<>(); // resId -> the pool's sample of it

    private SoundPoolManager(){}

    public static synchronized SoundPoolManager getInstance(){
        if (instance==null){
            instance = new SoundPoolManager();
        }
        return instance;
    }

    /**
     * 播放本地音频文件
     * @param resId 音频文件所在资源ID
     * @param loop 循环次数，等于 -1 时不播放
     * @param rates 播放速度，范围0.5-2.0，0.5为一半速率，1.0为正常速率，2.0为两倍速率
     */
    public void play(final int resId,int puority ,final int loop, float... rates){
        ensureSoundPool();
        // A resource is loaded once; later plays reuse its sample.
        Integer loaded = soundIds.get(resId);
        if (loaded != null) {
            if (-1 != loop) soundPool.play(loaded,1,1,0,loop,rates.length==0 ? 0.8f : rates[0]);
            return;
        }
        int soundId = soundPool.load(MyApp.Companion.getInstance(),resId,1);
        soundIds.put(resId, soundId);
        //播放前必须等待音频加载完成
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // The pool has one listener, so it plays whichever sample finished loading. A
                // failed load plays nothing and is loaded again next time.
                if (status != 0) soundIds.values().remove(sampleId);
                // A loop of -1 loads the sound but never plays it.
                if (-1 != loop && status == 0){
                    //loop=0不循环，loop = 循环次数
                    //未指定 rates 时速率为 0.8
                    if (rates.length==0) {
                        soundPool.play(sampleId,1,1,0,loop,0.8f);
                    }else {
                        soundPool.play(sampleId,1,1,0,loop,rates[0]);
                    }
                }
            }
        });
    }


    private void ensureSoundPool(){
        if (soundPool==null){
            //创建 SoundPool，参数1：同时可播放的音频数，参数2：流类型间接控制音频大小，参数3：采样转换质量
            soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC,10);
        }
    }

    public void release(){
        if (soundPool!=null){
            soundPool.release();
            soundPool = null;
            soundIds.clear();
        }
    }
}
