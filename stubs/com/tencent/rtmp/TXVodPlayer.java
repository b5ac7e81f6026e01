/*
 * Stand-in for Tencent LiteAV's TXVodPlayer. The player SDK is a video service that is not rebuilt:
 * there is no decoder here. The stand-in keeps the settings and the play/pause state the app sets,
 * and on startPlay reports the SDK's "play begin" event (2004) to its listener on the main thread,
 * so the app's controls behave as with a stream that started; it draws no frames.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXCloudVideoView view;
    private TXVodPlayConfig config;
    private int renderMode;
    private int renderRotation;
    private boolean autoPlay = true;
    private boolean mute;
    private boolean hardwareDecode;
    private String url;
    private boolean started;
    private boolean playing;
    private float position;

    public TXVodPlayer(Context context) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean enableHardwareDecode(boolean enable) {
        hardwareDecode = enable;
        return true;
    }

    /** Returns 0 when the play request is accepted, -1 for an empty address (as the SDK does). */
    public int startPlay(String playUrl) {
        if (TextUtils.isEmpty(playUrl)) {
            return -1;
        }
        url = playUrl;
        started = true;
        playing = autoPlay;
        position = 0;
        final ITXVodPlayListener target = listener;
        handler.post(() -> {
            if (started && target != null && target == listener) {
                Bundle param = new Bundle();
                param.putString("EVT_MSG", "play begin");
                target.onPlayEvent(TXVodPlayer.this, PLAY_EVT_PLAY_BEGIN, param);
            }
        });
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        started = false;
        playing = false;
        url = null;
        handler.removeCallbacksAndMessages(null);
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        if (started) {
            playing = true;
        }
    }

    /**
     * Only stores the position. No progress event ever reaches the listener, while the SDK reports
     * playback progress at the config's progress interval.
     */
    public void seek(float seconds) {
        position = seconds;
    }

    public boolean isPlaying() {
        return playing;
    }
}
