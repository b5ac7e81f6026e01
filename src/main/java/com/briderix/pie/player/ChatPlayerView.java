/*
 * Wraps a TXVodPlayer and its TXCloudVideoView in a custom view with title and bottom bars, a
 * play/pause button, seek bar, mute, rotation, fullscreen and refresh buttons, and an SVGA loading
 * indicator. A caller sets a URL with setPlayUrl, which disables the controls and configures the
 * player. A start or refresh tap then calls startPlay, and the player's events in onPlayEvent
 * re-enable the controls, update the time text and seek bar, and stop playback on certain codes.
 * Bar visibility runs through mUIHandler messages that show the bars and hide them again after
 * four seconds. Fullscreen toggling asks the hosting BigVideoActivity to change orientation,
 * resizes the video view, then notifies an optional TableCFragment.
 */
package com.briderix.pie.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.opensource.svgaplayer.SVGAImageView;
import com.briderix.arch.common.toast.ToastKt;
import com.briderix.arch.rx.RxBus;
import com.briderix.pie.R;
import com.briderix.pie.mchat.ui.activity.BigVideoActivity;
import com.briderix.pie.ui.game.core.TableCFragment;
import com.briderix.pie.utils.tools.ScreenUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;

public class ChatPlayerView extends BaseViewGroup implements ITXVodPlayListener {

    /**
     * The constructor casts the context to Activity, so this view must be built with an Activity
     * context, and toggleFullscreen further casts it to BigVideoActivity.
     */
    private final Activity activity;
    /**
     * Status label that onPlayEvent sets on failure and success events.
     */
    private String playStatus = "未知";

    public ChatPlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.activity = (Activity)context;
    }

    public ChatPlayerView(Context context) {
        this(context, null);
    }

    public ChatPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void initView(Context context) {
        // The layout must be inflated before findViews, because every findViewById there looks up
        // its children.
        inflate(context, R.layout.chat_player_view, this);

        // Starting in fill mode matters: toggleFullscreen treats FULL_FILL_SCREEN as the small,
        // non-fullscreen state.
        mRenderMode = FULL_FILL_SCREEN;
        mRenderRotation = 0;

        findViews();
    }

    private void findViews() {
        // The player is created here so that setupPlayer and the click handlers have an instance
        // before any URL is set.
        if (mVodPlayer == null)
            mVodPlayer = new TXVodPlayer(getContext());

        llTitle = (LinearLayout) findViewById(R.id.ll_title);
        llBottom = (LinearLayout) findViewById(R.id.ll_bottom_fun);
        txCloudVideoView = (TXCloudVideoView) findViewById(R.id.video_view);

        ChatPlayerView This = this;
        // 点按手势，用于实现开启关闭controller
        txCloudVideoView.setOnClickListener(v -> { This.onToggleControls(v); });

        loadingView = findViewById(R.id.svga_loading_view);

        View ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> { This.onCloseClick(v); });

        isWatched = false;

        startRL = (ImageView) findViewById(R.id.btnPlay);
        startRL.setOnClickListener(v -> { This.onStartButtonClick(v); });

        mRefreshBtn = (ImageView) findViewById(R.id.iv_refresh);
        mRefreshBtn.setOnClickListener(v -> { This.onRefreshBtnClick(v); });

        mMuteBtn = (ImageView) findViewById(R.id.iv_mute);
        mMuteBtn.setOnClickListener(v -> { This.onMuteBtnClick(v); });

        mOrientationBtn = (ImageView) findViewById(R.id.btnOrientation);
        mOrientationBtn.setOnClickListener(v -> { This.onOrientationBtnClick(v); });

        mRenderBtn = (ImageView) findViewById(R.id.btnRenderMode);
        mRenderBtn.setOnClickListener(v -> { This.onRenderModeBtnClick(v); });

        mSeekBar = (AppCompatSeekBar) findViewById(R.id.seekbar);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress is in milliseconds, matching the max set from the duration in
                // onPlayEvent; for example 125000 shows 02:05.
                mTextStart.setText(String.format("%02d:%02d", i / 1000 / 60, i / 1000 % 60));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // While this is true, onPlayEvent skips progress updates so the thumb is not
                // pulled back during a drag.
                mIsSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mVodPlayer != null) {
                    // The player seeks in seconds, so the millisecond progress is divided by 1000;
                    // 90500 becomes 90.5.
                    mVodPlayer.seek(seekBar.getProgress() / 1000.0F);
                }
                // The flag is cleared 500 ms later, so progress events arriving right after the
                // seek cannot move the thumb back.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIsSeeking = false;
                    }
                }, 500);
            }
        });

        mTextDuration = (TextView) findViewById(R.id.duration);
        mTextStart = (TextView) findViewById(R.id.play_start);
    }

    private boolean mIsSeeking = false;
    /**
     * Flips on each play/pause tap once playback has started; while true, SHOW_CONTROL schedules
     * no auto-hide and resumePlayback does nothing.
     */
    private boolean mUILessIsEnabled = false;
    private void onToggleControls(View v) {
        // Pending show and hide messages are dropped so a scheduled hide cannot undo this toggle.
        mUIHandler.removeMessages(HIDE_CONTROL);
        mUIHandler.removeMessages(SHOW_CONTROL);

        llTitle.setVisibility(llTitle.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        llBottom.setVisibility(llBottom.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        // Each view flips on its own state, and only the bottom bar decides whether the four
        // second auto-hide is scheduled.
        startRL.setVisibility(startRL.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);

        if (llBottom.getVisibility() == View.VISIBLE) {
            mUIHandler.sendEmptyMessageDelayed(HIDE_CONTROL, 4000);
        }
    }

    private void onCloseClick(View v) {
        // In landscape the close button leaves fullscreen through the render-mode toggle; in
        // portrait it stops playback and hides this view, which reaches onVisibilityChanged.
        if (getContext().getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE) {
            onRenderModeBtnClick(null);
        } else {
            stopPlayback();
            getView().setVisibility(View.GONE);
        }
        // The integer 2001222 is posted on RxBus in both branches.
        RxBus.INSTANCE.post(2001222);
    }

    private boolean isWatched = false;
    /**
     * Before a successful start this button starts playback; afterwards it switches between pause
     * and resume and swaps the icon to match.
     */
    private void onStartButtonClick(View v) {
        if (isWatched) {
            if (!mVodPlayer.isPlaying()) {
                mVodPlayer.resume();
                startRL.setImageResource(R.drawable.play_pause);
            } else {
                mVodPlayer.pause();
                startRL.setImageResource(R.drawable.play_start);
            }
            // When this becomes true the bars are shown and kept up, since SHOW_CONTROL skips the
            // auto-hide while it is set.
            mUILessIsEnabled = !mUILessIsEnabled;
            if (mUILessIsEnabled) {
                mUIHandler.removeMessages(HIDE_CONTROL);
                mUIHandler.sendEmptyMessage(SHOW_CONTROL);
            }
        } else {
            // isWatched becomes true only when the URL is non-empty and the player returns 0.
            isWatched = startPlay();
        }
    }

    private void onRefreshBtnClick(View view) {
        // A playing stream is stopped first, which resets the UI and isWatched, and is then
        // started again from the stored URL.
        if (mVodPlayer.isPlaying()) {
            stopPlayback();
        }

        isWatched = startPlay();
    }

    private boolean mMuteEnabled = false;
    private void onMuteBtnClick(View view) {
        // Mute toggles only while playing; taps during pause or loading are ignored and the icon
        // stays as it was.
        if (mVodPlayer.isPlaying()) {
            mMuteEnabled = !mMuteEnabled;
            mVodPlayer.setMute(mMuteEnabled);
            mMuteBtn.setImageResource(mMuteEnabled ? R.drawable.play_mute : R.drawable.play_mute_no);
        }
    }

    private int mRenderRotation;
    private void onOrientationBtnClick(View view) {
        if (mVodPlayer == null) {
            return;
        }

        mUIHandler.removeMessages(HIDE_CONTROL);
        mUIHandler.sendEmptyMessage(SHOW_CONTROL);

        // Rotation alternates between 0 and 90 degrees; any other value is left unchanged.
        if (mRenderRotation == 0) {
            mRenderRotation = 90;
        } else if (mRenderRotation == 90) {
            mRenderRotation = 0;
        }
        mVodPlayer.setRenderRotation(mRenderRotation);
    }

    /**
     * Y position captured on the first fullscreen entry from fill mode; zero or less means it has
     * not been captured yet.
     */
    private float mSavedY = 0;
    private void onRenderModeBtnClick(View view) {
        toggleFullscreen();
    }

    public void toggleFullscreen() {
        if (mVodPlayer == null) {
            return;
        }

        if (mSavedY <= 0 && mRenderMode == FULL_FILL_SCREEN) {
            mSavedY = getView().getY();
        }

        ((BigVideoActivity)activity).changeScreenOrientation();

        // Bars are shown after the switch, with the usual four second auto-hide unless
        // mUILessIsEnabled is set.
        mUIHandler.removeMessages(HIDE_CONTROL);
        mUIHandler.sendEmptyMessage(SHOW_CONTROL);

        ViewGroup.LayoutParams layoutParams = txCloudVideoView.getLayoutParams();
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;

        // FULL_ORIGINAL marks the fullscreen state here, so this branch leaves it: player render
        // mode 1, fill icon, and full width by 9/16 of screen height, e.g. 1080 by 1920 gives 1080
        // by 1080.
        if (mRenderMode == FULL_ORIGINAL) {
            mVodPlayer.setRenderMode(1);
            mRenderBtn.setImageResource(R.drawable.fill_mode);
            mRenderMode = FULL_FILL_SCREEN;
            layoutParams.width  = screenWidth;
            layoutParams.height = (int)(9.0f * screenHeight / 16);
            txCloudVideoView.setLayoutParams(layoutParams);

        } else if (mRenderMode == FULL_FILL_SCREEN) {
            // Entering fullscreen sets player render mode 0 and swaps the dimensions, taking the
            // status bar off the width; e.g. 1080 by 1920 with a 60 px bar gives 1860 by 1080.
            mVodPlayer.setRenderMode(0);
            mRenderBtn.setImageResource(R.drawable.adjust_mode);
            mRenderMode = FULL_ORIGINAL;

            layoutParams.width = screenHeight - ScreenUtils.getStatusBarHeight(getContext());
            layoutParams.height = screenWidth;

            txCloudVideoView.setLayoutParams(layoutParams);
        }

        if (tableCFragment != null) {
            ChatPlayerView This = this;
            // The fragment is notified 200 ms later so the new layout params can be laid out
            // first.
            new Handler().postDelayed(() -> { This.refreshFragment(); }, 200);
        }
    }

    private void refreshFragment() {
        tableCFragment.onPlayerLayoutChanged();
    }

    /**
     * Controls stay disabled from setPlayUrl until event 2004 enables them again, and setupPlayer
     * then binds the player to the view.
     */
    private void disableControls() {
        mSeekBar.setEnabled(false); // 进度条
        startRL.setEnabled(false);      // 暂停
        mOrientationBtn.setEnabled(false);  // 方向
        mRenderBtn.setEnabled(false); // 全屏
        mUIHandler.removeMessages(HIDE_CONTROL);

        setupPlayer();
    }

    private String playUrl = "";
    private TXCloudVideoView txCloudVideoView;
    private TXVodPlayer mVodPlayer = null;

    /**
     * Params for adding this view to a RelativeLayout at full width and wrapped height.
     */
    public RelativeLayout.LayoutParams getViewLayoutParams() {
        return new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Returns false without touching the player for an empty URL, or after restoring the play icon
     * when the player returns a non-zero code; on success the loading view stays up until
     * onPlayEvent hides it.
     */
    public boolean startPlay() {
        if (TextUtils.isEmpty(playUrl)) {
            ToastKt.showDefault("播放地址无效");
            return false;
        }

        startRL.setImageResource(R.drawable.play_pause);
        // The listener is set again here because stopPlayback clears it.
        mVodPlayer.setVodListener(this);
        // A new PlaybackHelper is made and registered on each start; onPlayEvent asks it isStopped
        // when event 2003 arrives.
        mPlaybackHelper = new PlayerView.PlaybackHelper(getContext(), mVodPlayer);
        mPlaybackHelper.register();

        int result = mVodPlayer.startPlay(playUrl);
        if (result !=0 ) {
            startRL.setImageResource(R.drawable.play_start);
            return false;
        }
        showLoading();

        return true;
    }

    /**
     * Binds the player to txCloudVideoView and applies the current rotation and render mode, whose
     * values 1 and 0 are passed straight through.
     */
    private void setupPlayer() {
        if (mVodPlayer == null) {
            mVodPlayer = new TXVodPlayer(getContext());
        }

        mVodPlayer.setPlayerView(txCloudVideoView);
        mVodPlayer.setVodListener(this);
        mVodPlayer.enableHardwareDecode(true);
        mVodPlayer.setRenderRotation(mRenderRotation);
        mVodPlayer.setRenderMode(mRenderMode);

        TXVodPlayConfig config = new TXVodPlayConfig();
        HashMap<String , String> headers = new HashMap<>();
        // Progress events every 200 ms drive the seek bar and time text in onPlayEvent.
        config.setProgressInterval(200);
        config.setHeaders(headers);

        mVodPlayer.setConfig(config);

        mPlayerConfig = config;

        // With auto-play on, startPlay begins playback without a separate resume call.
        mVodPlayer.setAutoPlay(true);
    }

    /**
     * Resets the loading view, icon, time text and seek bar, detaches the listener before
     * stopping, hides the bottom bar and start button, and clears both flags so the next start tap
     * calls startPlay again.
     */
    public void stopPlayback() {
        hideLoading();
        startRL.setImageResource(R.drawable.play_start);

        if (mTextStart != null) {
            mTextStart.setText("00:00");
        }

        if (mSeekBar != null) {
            mSeekBar.setProgress(0);
            mSeekBar.setSecondaryProgress(0);
        }

        if (mVodPlayer != null) {
            mVodPlayer.setVodListener(null);
            mVodPlayer.stopPlay(true);
        }

        llBottom.setVisibility(GONE);
        startRL.setVisibility(GONE);

        mUILessIsEnabled = false;
        isWatched = false;
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Negative codes and 2103 record failure; the success events below overwrite it.
        if (event < 0 || event == 2103) {
            playStatus = "失败";
        }

        if (event != 2005) {
            String msg = "onPlayEvent event = " + event + ", EVT_MSG = " + param.getString("EVT_MSG");
        }

        if (event == 2013 || event == 2014) {
            playStatus = "成功";
            hideLoading();
            isWatched = true;
        }

        // Event 2004 re-enables the controls disabled in setPlayUrl and shows the bottom bar and
        // start button with a four second auto-hide.
        if (event == 2004) {
            playStatus = "成功";
            hideLoading();
            isWatched = true;

            // 恢复按键
            mSeekBar.setEnabled(true); // 进度条
            startRL.setEnabled(true);      // 暂停
            mOrientationBtn.setEnabled(true);  // 方向
            mRenderBtn.setEnabled(true); // 全屏

            // 显示控制栏
            llBottom.setVisibility(VISIBLE);
            if (llBottom.getVisibility() == View.VISIBLE) {
                mUIHandler.sendEmptyMessageDelayed(HIDE_CONTROL, 4000);
            }
            startRL.setVisibility(VISIBLE);

        } else if (event == 2005) {
            // Updates are skipped while dragging; values are milliseconds, and the max is reset to
            // the duration on each event so the bar's scale follows the stream length.
            if (mIsSeeking) return;
            int progress = param.getInt("EVT_PLAY_PROGRESS_MS");
            int duration = param.getInt("EVT_PLAY_DURATION_MS");
            int playable = param.getInt("EVT_PLAYABLE_DURATION_MS");

            if (mSeekBar != null) {
            mSeekBar.setProgress(progress);
            mSeekBar.setSecondaryProgress(playable);
            }

            if (mTextStart != null) {
                mTextStart.setText(String.format("%02d:%02d", progress / 1000 / 60, progress / 1000 % 60));
            }

            if (mTextDuration != null) {
                mTextDuration.setText(String.format("%02d:%02d", duration / 1000 / 60, duration / 1000 % 60));
            }
            if (mSeekBar != null) {
                mSeekBar.setMax(duration);
            }

        } else if (event == -2301
                || event == 2006
                || event == -2303) {
            // These codes end playback through stopPlayback, which also detaches this listener.
            stopPlayback();

        } else if (event == 2007) {
            showLoading();

        } else if (event == 2003) {
            playStatus = "成功";
            hideLoading();
            isWatched = true;

            // If the PlaybackHelper reports a stopped state, the stream that just started is
            // paused at once.
            if (mPlaybackHelper.isStopped()) {
                mVodPlayer.pause();
            }

        } else if (event == -2305) {
            stopPlayback();

        } else if (event == 2103) {
            showLoading();

        }

        // For these two codes a toast is shown, landscape is left for portrait, and every bar is
        // made visible; other negative codes toast the player's own message.
        if (event == -2303 ||
                event == -2301) {
            ToastKt.showDefault("视频加载失败");
            if (getContext().getResources().getConfiguration().orientation ==
                    Configuration.ORIENTATION_LANDSCAPE) {
                onRenderModeBtnClick(null);
            }
            llTitle.setVisibility(VISIBLE);
            llBottom.setVisibility(VISIBLE);
            startRL.setVisibility(VISIBLE);

        } else if (event < 0) {
            ToastKt.showDefault(param.getString("EVT_MSG"));
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle bundle) {
    }

    /**
     * Shown on start and on events 2007 and 2103; hidden on success events and in stopPlayback.
     */
    private void showLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(VISIBLE);
        }
    }

    private void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
    }

    /**
     * Resumes only after a successful start and when the user has not paused with the start
     * button, so a user pause is kept.
     */
    public void resumePlayback() {
        if (isWatched && !mUILessIsEnabled && mVodPlayer != null) {
            mVodPlayer.resume();
        }
    }

    public void pausePlayback() {
        if (mVodPlayer != null) {
            mVodPlayer.pause();
        }
    }

    /**
     * Stops the stream, drops the player, destroys the video view and unregisters the latest
     * PlaybackHelper.
     */
    public void release() {
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(true);
            mVodPlayer = null;
        }
        if (txCloudVideoView != null) {
            txCloudVideoView.onDestroy();
            txCloudVideoView = null;
        }

        mPlayerConfig = null;
        if (mPlaybackHelper != null) {
            mPlaybackHelper.unregister();
        }
    }

    public void setTableCFragment(TableCFragment fragment) {
        tableCFragment = fragment;
    }

    /**
     * Tells the fragment when this view becomes GONE, including through the close button in
     * portrait.
     */
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == GONE && tableCFragment != null) {
            tableCFragment.onPlayerHidden();
        }
    }

    /**
     * Bound to the looper of the creating thread; HIDE_CONTROL hides the title, bottom bar and
     * start button, and SHOW_CONTROL shows them and queues a hide 4000 ms later unless
     * mUILessIsEnabled.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mUIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == HIDE_CONTROL) {
                llTitle.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                startRL.setVisibility(View.GONE);

            } else if (msg.what == SHOW_CONTROL) {
                llTitle.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                startRL.setVisibility(View.VISIBLE);
                if (!mUILessIsEnabled) {
                    sendEmptyMessageDelayed(HIDE_CONTROL, 4000);
                }
            }
        }
    };

    private ImageView startRL;
    private ImageView mMuteBtn;
    private ImageView mOrientationBtn;
    private ImageView mRenderBtn;
    private ImageView mRefreshBtn;
    private SVGAImageView loadingView;

    private AppCompatSeekBar mSeekBar;
    private TextView mTextStart;
    private TextView mTextDuration;
    private LinearLayout llBottom;
    private LinearLayout llTitle;

    /**
     * Render-mode states; setupPlayer also passes these values straight to the player.
     */
    private static final int FULL_FILL_SCREEN = 1;
    private static final int FULL_ORIGINAL = 0;

    /**
     * Message codes handled by mUIHandler.
     */
    private static final int HIDE_CONTROL = 34;
    private static final int SHOW_CONTROL = 35;

    private int mRenderMode;

    private TXVodPlayConfig mPlayerConfig;
    private PlayerView.PlaybackHelper mPlaybackHelper = null;

    private TableCFragment tableCFragment = null;

    public TXCloudVideoView getPlayerView() {
        return txCloudVideoView;
    }

    public TXVodPlayer getPlayer() {
        return mVodPlayer;
    }

    /**
     * Storing the URL does not start playback; it disables controls and prepares the player, and a
     * start or refresh tap then calls startPlay.
     */
    public void setPlayUrl(String url) {
        this.playUrl = url;
        disableControls();
    }

    /**
     * Returns this view itself.
     */
    public View getView() {
        return this;
    }

}
