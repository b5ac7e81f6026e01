/*
 * Wraps a VOD player and its video surface in a custom view group with on-screen controls for
 * play/pause, seek, mute, refresh, rotation, full screen and close. setPlayUrl stores the URL,
 * disables the controls and configures the player. startPlay then starts playback, and onPlayEvent
 * drives state from the player's event codes: it re-enables the controls, updates the seek bar and
 * time labels, or stops on failure. A handler hides the controls four seconds after they are shown
 * unless the user has paused. A nested helper pauses playback during phone calls, and release
 * stops the player, destroys the surface and unregisters that helper.
 */
package com.briderix.pie.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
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
import com.briderix.pie.ui.game.core.GameActivity;
import com.briderix.pie.ui.game.core.TableCFragment;
import com.briderix.pie.utils.tools.ScreenUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class PlayerView extends BaseViewGroup implements ITXVodPlayListener {
    /**
     * Updated by onPlayEvent to a failure or success label; starts with a default label.
     */
    private String statusText = "未知";
    private ImageView playButton;
    private AppCompatSeekBar seekBar;
    private TextView playTimeView;
    private TextView durationView;
    private SVGAImageView loadingView;

    private TXVodPlayer player = null;
    private TXCloudVideoView videoView;
    private TXVodPlayConfig playConfig;
    /**
     * True while the user drags the seek bar and for 500 ms after release; progress events are
     * ignored while it is set.
     */
    private boolean seeking = false;

    private ImageView btnOrientation, btnRenderMode, muteButton, refreshButton;
    private LinearLayout bottomLayout;
    private LinearLayout titleLayout;

    /**
     * True when the user paused with the play button; while set, showing the controls schedules no
     * auto-hide and resumePlayback does nothing.
     */
    private boolean paused = false;

    @SuppressLint("HandlerLeak")
    private final Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == HIDE_VIDEO_CONTROL) {
                titleLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
                playButton.setVisibility(View.GONE);
            } else if (msg.what == SHOW_VIDEO_CONTROL) {
                titleLayout.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.VISIBLE);
                if (!paused) {
                    uiHandler.sendEmptyMessageDelayed(HIDE_VIDEO_CONTROL, VIDEO_DISPLAY_TIME);
                }
            }
        }
    };


    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context must be an Activity, and toggleFullScreen further needs a GameActivity; any
        // other context throws ClassCastException here.
        activity = (Activity) context;
    }

    /**
     * Set when startPlay succeeds or a start/loading event arrives, and cleared by stopPlayback
     * and initViews; while false, the play button starts playback instead of toggling pause.
     */
    private boolean ready = false;

    private boolean muted = false;
    /**
     * Call-state and lifecycle listener for the current playback; each startPlay unregisters the
     * old one and registers a new one.
     */
    private PlaybackHelper phoneCallPauser = null;


    /**
     * Milliseconds before shown controls hide: 4 * 1000 = 4000.
     */
    private final static int VIDEO_DISPLAY_TIME = 4 * 1000;

    /**
     * 1 is the windowed state set by initLayout and 0 is full screen; setupPlayer and
     * toggleFullScreen pass the same value to the player's setRenderMode.
     */
    private int renderMode;

    /**
     * Rotation in degrees passed to the player; onRotateClicked flips it between 0 and 90.
     */
    private int renderRotation;

    /**
     * what codes for uiHandler messages; toggleControls and the button handlers cancel pending
     * ones before sending new ones.
     */
    private static final int HIDE_VIDEO_CONTROL = 34;
    private static final int SHOW_VIDEO_CONTROL = 35;

    private TableCFragment tableFragment = null;

    private String playUrl = "";

    @Override
    protected void initLayout(Context context) {
        // The layout must be inflated before initViews looks up its child views.
        inflate(context, R.layout.live_player_view, this);
        renderMode = 1;
        renderRotation = 0;
        initViews();
    }

    private void initViews() {
        // Created only when absent; setupPlayer applies the same guard.
        if (player == null) {
            player = new TXVodPlayer(getContext());
        }

        titleLayout = findViewById(R.id.ll_title);
        bottomLayout = findViewById(R.id.ll_bottom_fun);
        videoView = findViewById(R.id.video_view);

        videoView.setOnClickListener(this::toggleControls);
        loadingView = findViewById(R.id.svga_loading_view);

        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);

        ready = false;
        playButton = findViewById(R.id.btnPlay);
        playButton.setOnClickListener(this::onPlayClicked);
        refreshButton = findViewById(R.id.iv_refresh);
        refreshButton.setOnClickListener(this::onRefreshClicked);
        muteButton = findViewById(R.id.iv_mute);
        muteButton.setOnClickListener(this::onMuteClicked);
        btnOrientation = findViewById(R.id.btnOrientation);
        btnOrientation.setOnClickListener(this::onRotateClicked);
        btnRenderMode = findViewById(R.id.btnRenderMode);
        btnRenderMode.setOnClickListener(this::onFullScreenClicked);
        //seekbar
        seekBar = findViewById(R.id.seekbar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Formats milliseconds as mm:ss from whole seconds: 125400 ms is 125 s, shown as
                // 02:05. Minutes are not wrapped, so 3600000 ms shows 60:00.
                playTimeView.setText(String.format("%02d:%02d", (progress / 1000) / 60, (progress / 1000) % 60));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (player != null) {
                    // The bar works in milliseconds, since its max is set from the duration in ms,
                    // while seek takes seconds; progress 90500 seeks to 90.5 s.
                    player.seek(seekBar.getProgress() / 1000.0f);
                }
                // Progress events are dropped while seeking is true, so for 500 ms after release
                // the thumb stays where the user dropped it.
                new Handler().postDelayed(this::resetSeeking, 500);
            }

            private void resetSeeking() {
                seeking = false;
            }
        });
        durationView = findViewById(R.id.duration);
        playTimeView = findViewById(R.id.play_start);
    }

    /**
     * Flips each of the three control views on its own and cancels any pending show or hide; if
     * the bottom bar ends up visible, a hide is scheduled after VIDEO_DISPLAY_TIME.
     */
    private void toggleControls(View view) {
        uiHandler.removeMessages(HIDE_VIDEO_CONTROL);
        uiHandler.removeMessages(SHOW_VIDEO_CONTROL);
        titleLayout.setVisibility(titleLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        bottomLayout.setVisibility(bottomLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        playButton.setVisibility(playButton.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        if (bottomLayout.getVisibility() == View.VISIBLE) {
            uiHandler.sendEmptyMessageDelayed(HIDE_VIDEO_CONTROL, VIDEO_DISPLAY_TIME);
        }
    }

    private void onCloseClicked(View view) {
        // In landscape, close only leaves full screen; in portrait it stops playback and hides the
        // whole view, which reaches onVisibilityChanged. Either way an event is posted on the bus.
        if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            toggleFullScreen();
        } else {
            stopPlayback();
            getView().setVisibility(GONE);
        }
        RxBus.INSTANCE.post(2001222);
    }

    /**
     * Before the player is ready this starts playback; afterwards it toggles pause and resume and
     * flips paused. Pausing cancels the pending hide and shows the controls, and the show handler
     * then leaves them up.
     */
    private void onPlayClicked(View view) {
        if (ready) {
            if (!player.isPlaying()) {
                player.resume();
                playButton.setImageResource(R.drawable.play_pause);
            } else {
                player.pause();
                playButton.setImageResource(R.drawable.play_start);
            }
            paused = !paused;
            if (paused) {
                uiHandler.removeMessages(HIDE_VIDEO_CONTROL);
                uiHandler.sendEmptyMessage(SHOW_VIDEO_CONTROL);
            }
        } else {
            ready = startPlay();
        }
    }

    private void onRefreshClicked(View view) {
        // Only a playing stream is stopped first; a paused or failed one goes straight to
        // startPlay, which restarts the same URL.
        if (player.isPlaying()) {
            stopPlayback();
        }
        ready = startPlay();
    }

    private void onMuteClicked(View view) {
        // Mute toggles only while playing; taps during pause or loading are ignored.
        if (player.isPlaying()) {
            muted = !muted;
            player.setMute(muted);
            muteButton.setImageResource(muted ? R.drawable.play_mute : R.drawable.play_mute_no);
        }
    }

    private void onRotateClicked(View view) {
        if (player == null) return;
        uiHandler.removeMessages(HIDE_VIDEO_CONTROL);
        uiHandler.sendEmptyMessage(SHOW_VIDEO_CONTROL);

        // Cycles 0 to 90 and back; any other value is left as is but applied again.
        if (renderRotation == 0) {
            renderRotation = 90;
        } else if (renderRotation == 90) {
            renderRotation = 0;
        }
        player.setRenderRotation(renderRotation);
    }

    /**
     * View Y position taken before the first switch to full screen; captured only while it is
     * still 0 or less and the view is windowed.
     */
    private float savedY = 0;
    private final Activity activity;


    private void onFullScreenClicked(View view) {
        toggleFullScreen();
    }

    /**
     * Each call flips between windowed and full screen. It asks the activity to change
     * orientation, shows the controls and resizes the video view from the current display metrics.
     * Windowed uses full width and 9/16 of the height: on 1080 x 2340 pixels that is 1080 x 1316.
     * Full screen sets the width to display height minus the status bar and the height to display
     * width.
     */
    public void toggleFullScreen() {
        if (player == null) {
            return;
        }
        if (savedY <= 0 && renderMode == 1) {
            savedY = getView().getY();
        }
        ((GameActivity) activity).changeScreenOrientation();
        uiHandler.removeMessages(HIDE_VIDEO_CONTROL);
        uiHandler.sendEmptyMessage(SHOW_VIDEO_CONTROL);
        ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) videoView.getLayoutParams();
        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        int height = getContext().getResources().getDisplayMetrics().heightPixels;
        if (renderMode == 0) {
            player.setRenderMode(1);
            btnRenderMode.setImageResource(R.drawable.fill_mode);
            renderMode = 1;
            layoutParams.width = width;
            layoutParams.height = (int) (height * 9.0f / 16);
            videoView.setLayoutParams(layoutParams);
        } else if (renderMode == 1) {
            player.setRenderMode(0);
            btnRenderMode.setImageResource(R.drawable.adjust_mode);
            renderMode = 0;
            layoutParams.width = height - ScreenUtils.getStatusBarHeight(getContext());
            layoutParams.height = width;
            videoView.setLayoutParams(layoutParams);
        }
        if (tableFragment != null) {
            // The fragment is notified 200 ms after the resize instead of at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tableFragment.onFullScreenChanged();
                }
            }, 200);
        }
    }

    /**
     * Called from setPlayUrl. The controls stay disabled until event 2004 re-enables them; the
     * pending hide is cancelled and the player is configured for the new URL.
     */
    private void disableControls() {
        seekBar.setEnabled(false);
        playButton.setEnabled(false);
        btnOrientation.setEnabled(false);
        btnRenderMode.setEnabled(false);
        uiHandler.removeMessages(HIDE_VIDEO_CONTROL);
        setupPlayer();
    }

    /**
     * Builds new params on each call: parent width, content height.
     */
    public RelativeLayout.LayoutParams getViewLayoutParams() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return layoutParams;
    }

    /**
     * Returns whether the player accepted the URL, and callers store this in ready. An empty or
     * null URL shows a toast and returns false without touching the player. The previous call
     * helper is unregistered before a new one is registered. A nonzero start result resets the
     * play icon; zero shows the loading animation until events hide it.
     */
    public boolean startPlay() {
        if (TextUtils.isEmpty(playUrl)) {
            ToastKt.showDefault("播放地址无效");
            return false;
        }
        playButton.setImageResource(R.drawable.play_pause);
        player.setVodListener(this);
        if (phoneCallPauser != null) {
            phoneCallPauser.unregister();
        }
        phoneCallPauser = new PlaybackHelper(getContext(), player);
        phoneCallPauser.register();
        int result = player.startPlay(playUrl);
        if (result != 0) {
            playButton.setImageResource(R.drawable.play_start);
            return false;
        } else {
            showLoading();
            return true;
        }
    }

    /**
     * Binds the player to the video view and applies the current rotation and render mode, a 200
     * ms progress interval, empty headers and auto-play.
     */
    private void setupPlayer() {
        if (player == null) {
            player = new TXVodPlayer(getContext());
        }
        player.setPlayerView(videoView);

        player.setVodListener(this);
        player.enableHardwareDecode(true);
        player.setRenderRotation(renderRotation);
        player.setRenderMode(renderMode);

        playConfig = new TXVodPlayConfig();

        HashMap<String, String> headers = new HashMap<>();
        playConfig.setProgressInterval(200);
        playConfig.setHeaders(headers);
        player.setConfig(playConfig);
        player.setAutoPlay(true);
    }

    /**
     * Resets the UI to a stopped state and stops the player, removing its listener first so no
     * further events reach onPlayEvent. Clearing paused and ready makes the next play tap start
     * from scratch.
     */
    public void stopPlayback() {
        hideLoading();
        playButton.setImageResource(R.drawable.play_start);
        if (playTimeView != null) {
            playTimeView.setText("00:00");
        }
        if (seekBar != null) {
            seekBar.setProgress(0);
            seekBar.setSecondaryProgress(0);
        }
        if (player != null) {
            player.setVodListener(null);
            player.stopPlay(true);
        }
        bottomLayout.setVisibility(View.GONE);
        playButton.setVisibility(View.GONE);
        paused = false;
        ready = false;
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (event < 0 || event == 2103) {
            statusText = "失败";
        }
        if (event != 2005) {
            String msg = "onPlayEvent event = " + event + ", EVT_MSG = " + param.getString("EVT_MSG");
        }
        if (event == 2013 || event == 2014) {
            statusText = "成功";
            hideLoading();
            ready = true;
        }
        if (event == 2004) {
            statusText = "成功";
            hideLoading();

            ready = true;
            seekBar.setEnabled(true);
            playButton.setEnabled(true);
            btnOrientation.setEnabled(true);
            btnRenderMode.setEnabled(true);
            bottomLayout.setVisibility(View.VISIBLE);
            if (bottomLayout.getVisibility() == View.VISIBLE) {
                uiHandler.sendEmptyMessageDelayed(HIDE_VIDEO_CONTROL, VIDEO_DISPLAY_TIME);
            }
            playButton.setVisibility(View.VISIBLE);
        } else if (event == 2005) {
            // Progress is ignored while the user drags, so the thumb follows the finger.
            if (seeking) {
                return;
            }
            // All three values are in milliseconds; playable is drawn as the secondary progress.
            int progress = param.getInt("EVT_PLAY_PROGRESS_MS");
            int duration = param.getInt("EVT_PLAY_DURATION_MS");
            int playable = param.getInt("EVT_PLAYABLE_DURATION_MS");

            if (seekBar != null) {
                seekBar.setProgress(progress);
                seekBar.setSecondaryProgress(playable);
            }
            if (playTimeView != null) {
                playTimeView.setText(String.format("%02d:%02d",
                        (progress / 1000) / 60, (progress / 1000) % 60));
            }
            if (durationView != null) {
                durationView.setText(String.format("%02d:%02d",
                        (duration / 1000) / 60, (duration / 1000) % 60));
            }
            if (seekBar != null) {
                // The bar's scale is milliseconds, so its max follows the duration on each event.
                seekBar.setMax(duration);
            }
        } else if (event == -2301
                || event == 2006
                || event == -2303) {
            stopPlayback();
        } else if (event == 2007) {
            showLoading();
        } else if (event == 2003) {
            statusText = "成功";
            hideLoading();

            ready = true;
            // If the helper has seen more activity stops than resumes, playback is paused again.
            if (phoneCallPauser.isStopped()) {
                this.player.pause();
            }
        } else if (event == -2305) {
            stopPlayback();
        } else if (event == 2103) {
            showLoading();
        }
        if (event == -2301
                || event == -2303) {
            ToastKt.showDefault("视频加载失败");
            // A failure in landscape switches back to the windowed layout first.
            if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                toggleFullScreen();
            }
            titleLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.VISIBLE);
        } else if (event < 0) {
            ToastKt.showDefault(param.getString("EVT_MSG"));
        }
    }

    /**
     * Both loading helpers do nothing when the loading view is absent.
     */
    private void showLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    private void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    /**
     * Resumes only if playback had started and the user had not paused it, so an outside resume
     * does not override a user pause.
     */
    public void resumePlayback() {
        if (ready && !paused) {
            if (player != null) {
                player.resume();
            }
        }
    }


    /**
     * Leaves paused unchanged, so a later resumePlayback still resumes.
     */
    public void pausePlayback() {
        if (player != null) {
            player.pause();
        }
    }

    /**
     * Player and video view references are nulled, so methods that use them without a check, such
     * as onPlayClicked, must not run afterwards.
     */
    public void release() {
        if (player != null) {
            player.stopPlay(true);
            player = null;
        }
        if (videoView != null) {
            videoView.onDestroy();
            videoView = null;
        }
        playConfig = null;
        if (phoneCallPauser != null) {
            phoneCallPauser.unregister();
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == GONE && tableFragment != null) {
            tableFragment.onPlayerHidden();
        }
    }

    /**
     * Pauses the player when a call rings or is answered, and on hang-up resumes only a pause it
     * made itself. It holds the player weakly and keeps only the application context. It also
     * counts activity resumes minus stops across the whole app.
     */
    static class PlaybackHelper extends PhoneStateListener
            implements Application.ActivityLifecycleCallbacks {

        Context appContext;
        WeakReference<TXVodPlayer> vodPlayerUserRef;
        /**
         * Resumes minus stops since register; registering while an activity is already resumed
         * starts at 0, so one stop then gives -1.
         */
        int activityCount = 0;
        /**
         * Set only when this helper paused a playing player; cleared on every idle state.
         */
        boolean pausedByCall = false;

        public PlaybackHelper(Context context, TXVodPlayer vodPlayerUser) {
            vodPlayerUserRef = new WeakReference<>(vodPlayerUser);
            appContext = context.getApplicationContext();
        }

        public void register() {
            TelephonyManager telephonyManager = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(this, PhoneStateListener.LISTEN_CALL_STATE);
            // Relies on ApplicationHolder finding the Application, since a null there throws here.
            ApplicationHolder.getApplication().registerActivityLifecycleCallbacks(this);
        }

        public void unregister() {
            TelephonyManager telephonyManager = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
            // LISTEN_NONE ends call-state callbacks for this listener.
            telephonyManager.listen(this, PhoneStateListener.LISTEN_NONE);
            ApplicationHolder.getApplication().unregisterActivityLifecycleCallbacks(this);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            // Null once the player has been collected; then the ringing and answered cases do
            // nothing and idle only clears the flag.
            TXVodPlayer vodPlayerUser = vodPlayerUserRef.get();
            switch (state) {
                //电话等待接听
                case TelephonyManager.CALL_STATE_RINGING:
                    if (vodPlayerUser != null && vodPlayerUser.isPlaying()) {
                        vodPlayerUser.pause();
                        pausedByCall = true;
                    }
                    break;
                //电话接听
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (vodPlayerUser != null && vodPlayerUser.isPlaying()) {
                        vodPlayerUser.pause();
                        pausedByCall = true;
                    }
                    break;
                //电话挂断
                case TelephonyManager.CALL_STATE_IDLE:
                    // Resumes only a pause made for the call, and only if the activities are not
                    // currently stopped.
                    if (vodPlayerUser != null && pausedByCall && activityCount >= 0) {
                        vodPlayerUser.resume();
                    }
                    pausedByCall = false;
                    break;
            }

        }

        @Override
        public void onActivityResumed(Activity activity) {
            activityCount++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            activityCount--;
        }

        /**
         * True when more stops than resumes have been seen since register: one stop with no resume
         * gives -1.
         */
        boolean isStopped() {
            return activityCount < 0;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    public TXCloudVideoView getPlayerView() {
        return videoView;
    }

    public TXVodPlayer getPlayer() {
        return player;
    }

    /**
     * Setting the URL also disables the controls and configures the player; playback starts only
     * with startPlay or a play tap.
     */
    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
        disableControls();
    }

    public void notifyHidden() {
    }

    public View getView() {
        return this;
    }

    /**
     * Fragment notified after full-screen changes and when the view is hidden; may be null.
     */
    public void setTableCFragment(TableCFragment tableFragment) {
        this.tableFragment = tableFragment;
    }
}
