/*
 * Shows a full-screen translucent bonus popup over the first activity tracked by the app's
 * ActivityTracker. The popup holds the lottery name, the win amount and, when both inputs are
 * present, a second total amount. The view is added through the activity's WindowManager as an
 * application panel bound to the decor view's window token; if the window has no token yet, adding
 * waits until the decor view attaches. The popup is removed by its close button or by a
 * main-thread coroutine two seconds later, whichever comes first.
 */
package com.briderix.pie.popup

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.briderix.arch.common.ActivityTracker
import com.briderix.arch.common.AmountFormatter
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.data.bean.MqttNotice
import kotlinx.android.synthetic.main.window_strong_bonus.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object StrongBonusWindow {
    /**
     * Read once when the object is first used, so MyApp.appComponent must already be built; a
     * component replaced later by refreshHttp is not picked up.
     */
    private val activityHolder: ActivityTracker = MyApp.appComponent.commonHelper

    fun show(req: MqttNotice.Data?, data2: String) {
        // Without a tracked activity nothing is shown.
        val activity = activityHolder.firstActivity ?: return
        val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val layoutParams = WindowManager.LayoutParams().apply {
            // An application panel needs the token of an existing activity window, which is why
            // the token is taken from the decor view below.
            type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
            height = WindowManager.LayoutParams.MATCH_PARENT
            width = WindowManager.LayoutParams.MATCH_PARENT
            format = PixelFormat.TRANSLUCENT
        }

        val testView = LayoutInflater.from(activity).inflate(R.layout.window_strong_bonus, null, false)
        val anim = testView.anim_iv
        testView.close.setOnClickListener {
            windowManager.removeView(testView)
        }
        // req must be non-null; a null req throws here before anything is added.
        testView.content_tv.text = "" + req!!.lotteryName

        testView.bonus_tv.text = AmountFormatter.formatMoney(req.winAmount.toDouble())

        // bonus_tv2 is set only when data2 is non-empty and totalGaveMount has text; otherwise it
        // keeps the text from the layout.
        if (data2.isNotEmpty() && req.totalGaveMount.isNullOrEmpty().not()) {
            testView.bonus_tv2.text = "" + AmountFormatter.formatMoney(req.totalGaveMount!!.toDouble())
        }

        // 窗口还没有 token 时，等 decorView 附加后再添加
        if (activity.window.decorView.windowToken == null) {
            activity.window.decorView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewDetachedFromWindow(v: View?) {
                    windowManager.removeView(testView)
                }

                override fun onViewAttachedToWindow(v: View?) {
                    layoutParams.token = activity.window.decorView.windowToken
                    windowManager.addView(testView, layoutParams)
                    (anim.background as AnimationDrawable).start()

                    // Removing the listener once the view is added keeps later attach events from
                    // adding the same view again.
                    activity.window.decorView.removeOnAttachStateChangeListener(this)
                }
            })
        } else {
            (anim.background as AnimationDrawable).start()
            layoutParams.token = activity.window.decorView.windowToken
            windowManager.addView(testView, layoutParams)
        }

        // Runs on the main thread because the view must be removed from the thread that owns the
        // window.
        GlobalScope.launch(Dispatchers.Main) {
            delay(2000)
            try {
                // The attached check skips a popup already closed by its button, and the empty
                // catch absorbs a removal that still throws.
                if (testView.isAttachedToWindow) {
                    windowManager.removeView(testView)
                }
            } catch (e: Exception) {
            }
        }
    }
}
