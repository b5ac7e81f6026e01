/*
 * Shows one envelope from a red-envelope rain. It counts down the remaining seconds, then either
 * sends the user to phone binding or tells the enclosing dialog that the countdown is over.
 * Tapping the envelope may start a WeChat login; otherwise it plays a sound and sends a snatch
 * request built from the envelope data. The request runs on IO and its result comes back on the
 * main thread, where it is reported upward: the grandparent rain fragment learns the snatch ended,
 * an event goes onto RxBus, and the parent dialog shows the amount. The request subscription is
 * added to onDestroyComposite, and the timer is cancelled when the view is destroyed.
 */
package com.briderix.pie.ui.redEnvelopeGame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.briderix.arch.data.SourceException
import com.briderix.arch.rx.CountdownTimer
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.data.bean.HbRain
import com.briderix.pie.data.bean.hb.SnatchHbRainHbReq
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.flatMap
import com.briderix.pie.ui.common.isUserType0
import com.briderix.pie.ui.common.isUserTypeMinus1
import com.briderix.pie.ui.game.GameHelper
import com.briderix.pie.ui.game.TimeFormatUtil
import com.briderix.pie.ui.setting.sound.SoundPlayer
import com.briderix.pie.ui.setting.sound.SoundResources
import com.briderix.pie.ui.startBindPhone
import com.briderix.pie.utils.tools.startWechatLogin
import com.briderix.pie.utils.tools.toast
import java.util.concurrent.TimeUnit

/**
 * Shows a countdown of leftTime seconds, then lets the user open the envelope; the click path
 * depends on systemRoomType. The three are kept in the arguments, so a fragment that the system
 * recreates (through the no-argument constructor) keeps them.
 */
class OpenHbEnvelopeFragment(leftTime: Int = 0,
                             data: HbRain? = null,
                             systemRoomType: Int = 0) : BaseFragment() {

    /**
     * The values live only in this Bundle; the getters below read them back on each access instead
     * of keeping fields.
     */
    init {
        arguments = Bundle().apply { putInt("leftTime", leftTime); putParcelable("data", data); putInt("systemRoomType", systemRoomType) }
    }

    /**
     * requireArguments() throws if the fragment has no arguments, so each getter fails that way
     * too.
     */
    private val leftTime: Int get() = requireArguments().getInt("leftTime")
    /**
     * Throws NullPointerException when the Bundle holds no HbRain, which is the case when the
     * default null was passed.
     */
    val data: HbRain get() = requireArguments().getParcelable("data")!!
    val systemRoomType: Int get() = requireArguments().getInt("systemRoomType")

    /**
     * Resolved on first use, which is the first tap that sends a snatch request.
     */
    private val dataService by lazy {
        MyApp.appComponent.dataService()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_hb_open_envelope, container, false)
    }

    /**
     * Set in onViewCreated, so cancel() is called through a safe call in case the view was never
     * created.
     */
    private var countdown: CountdownTimer? = null
    private var countdownSeconds: Int = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Counts leftTime ticks one second apart, so a leftTime of 90 gives about 90 seconds
        // before onComplete runs.
        countdown = CountdownTimer.builder()
                .totalCount(leftTime.toLong())
                .period(1)
                .unit(TimeUnit.SECONDS)
                .onComplete {
                    // Phone binding takes over only when all three hold: the config flag is 1, the
                    // user is a third-party user, and no mobile number is bound. The same test
                    // runs again after a successful snatch.
                    if (AppGlobals.globe.shareConfig.isSnatchHbBindPhoneEnabled == 1
                            && GameHelper.isThirdPartyUser() && AppGlobals.globe.user.isBindMobile == 0) {
                        startBindPhone(requireContext())
                    } else {
                        // The parent is checked by type, so nothing happens here when this
                        // fragment is hosted by another parent.
                        if (parentFragment is CloseableHbRainEnvelopeDialogFragment) {
                            (parentFragment as CloseableHbRainEnvelopeDialogFragment).onCountdownFinished()
                        }
                    }
                }
                .onError {
                    it.toast()
                }
                .onTick({
                    countdownSeconds = it.toInt()

                    // requireView() throws once the view is gone, which is why the timer is
                    // cancelled in onDestroyView.
                    requireView().findViewById<TextView>(R.id.left_time).text = TimeFormatUtil.formatChineseDuration(it.toInt())
                })
                .build()
        countdown?.start()

        requireView().findViewById<ImageView>(R.id.open_envelope).setOnClickListener {
            // systemRoomType 1 is the only value that checks the user type before snatching; any
            // other value sends the request at once.
            if (systemRoomType == 1) {
                // For both of these user types the tap only starts a WeChat login, and no snatch
                // request is sent.
                if (isUserType0()) {
                    loginWithWechat()
                } else if (isUserTypeMinus1()) {
                    loginWithWechat()
                }else{
                    SoundPlayer.play(SoundResources.SoundEffect.REDINBTN)

                    dataService.snatchHb(SnatchHbRainHbReq(data.hbRainTimeSliceId.toInt(), data.hbRainType).toApiRequest())
                            .flatMap {
                                it.flatMap()
                            }.observableIoToMain()
                            .subscribe({
                                // The rain fragment is notified before the bind-phone check, so it
                                // learns the snatch ended whether or not the amount is shown.
                                if (parentFragment?.parentFragment is RedEnvelopeRainFragment) {
                                    (parentFragment?.parentFragment as RedEnvelopeRainFragment).onSnatchFinished()
                                }
                                RxBus.post(126)

                                if (AppGlobals.globe.shareConfig.isSnatchHbBindPhoneEnabled == 1
                                        && GameHelper.isThirdPartyUser() && AppGlobals.globe.user.isBindMobile == 0) {

                                    startBindPhone(requireContext())
                                }else {
                                    if (parentFragment is CloseableHbRainEnvelopeDialogFragment) {
                                        (parentFragment as CloseableHbRainEnvelopeDialogFragment).showSnatchedAmount(it.snatchedAmount)
                                    }
                                }
                            }, {
                                // Only a SourceException ends the snatch for the rain fragment;
                                // any other error only shows a toast.
                                if (it is SourceException) {
                                    if (parentFragment?.parentFragment is RedEnvelopeRainFragment) {
                                        (parentFragment?.parentFragment as RedEnvelopeRainFragment).onSnatchFinished()
                                    }
                                }
                                it.toast()
                            }).addTo(onDestroyComposite)
                }

            }else{
                // Same request and result handling as the room type 1 branch, without the
                // user-type check.
                SoundPlayer.play(SoundResources.SoundEffect.REDINBTN)

                dataService.snatchHb(SnatchHbRainHbReq(data.hbRainTimeSliceId.toInt(), data.hbRainType).toApiRequest())
                        .flatMap {
                            it.flatMap()
                        }.observableIoToMain()
                        .subscribe({
                            if (parentFragment?.parentFragment is RedEnvelopeRainFragment) {
                                (parentFragment?.parentFragment as RedEnvelopeRainFragment).onSnatchFinished()
                            }
                            RxBus.post(126)

                            if (AppGlobals.globe.shareConfig.isSnatchHbBindPhoneEnabled == 1
                                    && GameHelper.isThirdPartyUser() && AppGlobals.globe.user.isBindMobile == 0) {

                                startBindPhone(requireContext())
                            }else {
                                if (parentFragment is CloseableHbRainEnvelopeDialogFragment) {
                                    (parentFragment as CloseableHbRainEnvelopeDialogFragment).showSnatchedAmount(it.snatchedAmount)
                                }
                            }
                        }, {
                            if (it is SourceException) {
                                if (parentFragment?.parentFragment is RedEnvelopeRainFragment) {
                                    (parentFragment?.parentFragment as RedEnvelopeRainFragment).onSnatchFinished()
                                }
                            }
                            it.toast()
                        }).addTo(onDestroyComposite)
            }

        }
    }

    private fun loginWithWechat() {
        // Passes the WeChat login flag from the shared config along with the host activity.
        startWechatLogin(requireActivity(), AppGlobals.globe.shareConfig.isWechatLoginEnabled)
    }

    override fun onDestroyView() {
        // Cancelled before super so that no further tick reaches requireView() once the view is
        // being torn down.
        countdown?.cancel()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled in onDestroyView as well as here, so onNext's requireView() never runs
        // without a view.
        countdown?.cancel()
    }

    /**
     * The envelope tap goes through its own lambda listener, so nothing arrives here.
     */
    override fun onClick(v: View?) {
    }
}
