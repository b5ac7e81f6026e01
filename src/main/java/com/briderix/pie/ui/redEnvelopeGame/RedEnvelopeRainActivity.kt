/*
 * Shows a falling envelope animation over the current screen for the number of seconds given by an
 * HbRain. The companion turns a pushed MQTT message into an HbRain and starts the activity with
 * it. A CountdownTimer tracks the remaining time in leftTime and decides at the end whether to
 * close. Tapping an envelope opens a CloseableHbRainEnvelopeDialogFragment with the current
 * leftTime. dialogFragment is shared between the tap handler and the countdown's end, so the
 * screen stays while that dialog is showing.
 */
package com.briderix.pie.ui.redEnvelopeGame

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.github.anzewei.parallaxbacklayout.ParallaxHelper
import com.briderix.arch.rx.CountdownTimer
import com.briderix.arch.rx.RxBus
import com.briderix.pie.MyApp
import com.briderix.pie.data.mqtt.MqttResponse
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.HbRain
import com.briderix.pie.ui.redEnvelopeGame.customview.RedPacketTest
import com.briderix.pie.utils.tools.ErrorReporter
import java.util.concurrent.TimeUnit

class RedEnvelopeRainActivity : BaseActivity() {

    companion object {
        /** The platform's envelope-rain push (cmd 1025 on the rain topic) opens the rain over the app. */
        @JvmStatic
        fun onHbRainPush(context: Context, event: RxBus.Event) {
            // Returns silently if the event carries no MqttResponse, its data is null, or the
            // HbRain fails to parse.
            val data = (event.second as? MqttResponse<*>)?.data() ?: return
            val rain = MyApp.appComponent.moshi.adapter(HbRain::class.java).fromJsonValue(data) ?: return
            context.startActivity(
                Intent(context, RedEnvelopeRainActivity::class.java)
                    .putExtra("01", rain)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
    override fun onClick(v: View?) {
    }


    /**
     * Read from the intent on first use; the "01" key must match the extra written in
     * onHbRainPush.
     */
    private val hbRainLazy = lazy { intent.getParcelableExtra<HbRain>("01") }

    private var disposable: CountdownTimer? = null
    /**
     * Last tick value from the countdown, passed to each envelope dialog as it opens.
     */
    private var leftTime = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both flags are set before super.onCreate. Touches outside this window then pass to the
        // windows behind it, and the activity is told about them.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )
        window.setFlags(
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_red_envelope_rain)
        ParallaxHelper.disableParallaxBack(this)
        startRain()
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // Ticks once per second for durationSeconds. For example, a duration of 10 gives ten ticks
        // and then onComplete.
        disposable = CountdownTimer.builder()
            .totalCount(getHbRain().durationSeconds.toLong())
            .period(1)
            .unit(TimeUnit.SECONDS)
            .onComplete {
                // Keep the screen only while the dialog is still showing; otherwise close it
                if (dialogFragment != null && dialogFragment?.getDialog() != null && dialogFragment!!.getDialog()!!
                        .isShowing && !dialogFragment!!.isRemoving
                ) {
                    stopRain()
                } else {
                    finish()
                }
                stopRain()
            }
            .onError { ErrorReporter.report(it) }
            .onTick {
                leftTime = it.toInt()
            }
            .build()
            .start()
    }

    private var dialogFragment: DialogFragment? = null

    override fun onBackPressed() {
        // The rain view gets the first chance to consume back; only when it declines does the
        // activity handle it.
        if (findViewById<RedPacketTest>(R.id.redRainView).handleBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    private fun startRain() {
        findViewById<RedPacketTest>(R.id.redRainView).setOnRedPacketClickListener {
            // One envelope at a time: a tap while its dialog shows opens no other.
            if (dialogFragment?.dialog?.isShowing != true) {
                dialogFragment = CloseableHbRainEnvelopeDialogFragment(leftTime, getHbRain(), 0)
                    .also { it.show(supportFragmentManager, "hb_rain") }
            }
        }
        findViewById<RedPacketTest>(R.id.redRainView).startAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the animation and cancelling the timer here keeps onComplete from running
        // finish() or stopRain() on a destroyed activity.
        stopRain()
        disposable?.cancel()
    }

    private fun stopRain(){
        findViewById<RedPacketTest>(R.id.redRainView).stopAnimation()

    }

    private fun getHbRain(): HbRain {
        return hbRainLazy.value
    }
}
