/*
 * Extension helpers that wrap any object into MQTT or API request envelopes by delegating to
 * ObjUtils, plus a private list-row removal animation. The MQTT overloads differ only in which
 * extra routing values (command group, request id) are passed along. The animation slides a row
 * off screen while fading it, then removes the matching entry from the receiver's `all` list. It
 * signals the receiver's handler before the animation starts and again after it ends.
 */
package com.briderix.pie.data.http

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import com.briderix.arch.holder.ArchResult
import com.briderix.pie.data.ObjUtils
import com.briderix.pie.data.mqtt.MqttRequest
import com.briderix.pie.ui.game.core.BetDFragment
import com.briderix.pie.ui.game.shortcut.ChangLongState
import com.briderix.pie.utils.tools.ErrorReporter
import com.briderix.pie.utils.tools.ScreenUtils

/**
 * Wraps the receiver as the payload of an MQTT request for `cmd`.
 */
fun <T : Any> T.toMqttRequest(cmd: Int): MqttRequest<T> {
    return ObjUtils.mqttRequest(cmd, this)
}

fun <T : Any> T.toMqttRequest(cmd: Int, cmdGroup: Int): MqttRequest<T> {
    return ObjUtils.mqttRequestMc(cmd, cmdGroup, this)
}

/**
 * Same as above but with a caller-supplied request id instead of one chosen by ObjUtils.
 */
fun <T : Any> T.toMqttRequest(cmd: Int, cmdGroup: Int, requestId: String): MqttRequest<T> {
    return ObjUtils.mqttRequestMc(cmd, cmdGroup, this, requestId)
}

fun <T : ApiRequest.Body> T.toApiRequest(): ApiRequest<T> {
    return ObjUtils.apiRequest(this)
}

/**
 * Slides `view` right by the full screen width while fading it out over 800 ms, then drops the
 * entry at `item.selectedIndex` and renumbers the rest.
 */
private fun ArchResult.startRemoveAnimation(view: View, item: ChangLongState) {
    handler?.sendEmptyMessage(BetDFragment.animationStart())

    // Captured now so the end callback acts on the same list the index refers to.
    val datas = all
    val remove = AnimationSet(true)
    val screenWidth = ScreenUtils.getScreenWidth(view.context)
    val translateAnimation: Animation = TranslateAnimation(0f, screenWidth.toFloat(), 0f, 0f)
    remove.duration = 800
    remove.isFillEnabled = true
    // fillAfter keeps the row off screen and transparent after the animation until the list
    // rebinds it, so it does not flash back before removal.
    remove.fillAfter = true
    remove.interpolator = AccelerateInterpolator()

    remove.addAnimation(translateAnimation)
    remove.addAnimation(AlphaAnimation(1f, 0f))

    remove.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(p0: Animation?) {}

        override fun onAnimationEnd(p0: Animation?) {
            try {
                // selectedIndex must still match the entry's list position; the renumbering below
                // keeps that true for later removals.
                datas.removeAt(item.selectedIndex)
                notifyItemRemoved(item.selectedIndex)
                // Size is read after the removal, so only the remaining entries are renumbered.
                val n = datas.size
                notifyDataSetChanged()
                // Renumbers positions after a removal, e.g. removing index 1 from four entries
                // leaves three numbered 0, 1, 2; entries that are not ChangLongState are skipped.
                for (i in 0 until n) {
                    (datas[i] as? ChangLongState)?.selectedIndex = i
                }
            } catch (e: Exception) {
                // An out-of-range index or list change is reported instead of crashing the
                // animation callback.
                ErrorReporter.report(e)
            } finally {
                // Runs in finally so the end signal is sent even when removal fails.
                handler?.sendEmptyMessage(BetDFragment.animationEnd())
            }
        }

        override fun onAnimationRepeat(p0: Animation?) {}

    })
    view.startAnimation(remove)
}
