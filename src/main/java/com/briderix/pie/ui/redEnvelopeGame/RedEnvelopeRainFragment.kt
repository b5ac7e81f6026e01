/*
 * Starts the RedPacketTest animation as soon as the view exists. Any envelope tap opens a
 * CloseableHbRainEnvelopeDialogFragment, given the rain's duration, the rain itself and the room
 * type. The rain stops through onSnatchFinished or when the view is destroyed.
 */
package com.briderix.pie.ui.redEnvelopeGame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briderix.pie.R
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.data.bean.HbRain
import com.briderix.pie.ui.redEnvelopeGame.customview.RedPacketTest

/**
 * An envelope rain inside another screen: envelopes fall until one is tapped, which opens it in a
 * CloseableHbRainEnvelopeDialogFragment; once it is grabbed the rain stops.
 */
class RedEnvelopeRainFragment(
    private val data: HbRain,
    private val systemRoomType: Int
) : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_red_envelope_rain, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rain = view.findViewById<RedPacketTest>(R.id.redRainView)
        rain.setOnRedPacketClickListener {
            // The tag lookup stops rapid taps from stacking several dialogs: while one tagged
            // "hb_rain" exists, further taps are ignored.
            if (childFragmentManager.findFragmentByTag("hb_rain") == null) {
                CloseableHbRainEnvelopeDialogFragment(data.durationSeconds, data, systemRoomType)
                    .show(childFragmentManager, "hb_rain")
            }
        }
        rain.startAnimation()
    }

    /** The user's grab of this rain is done (or refused): no more envelopes fall. */
    fun onSnatchFinished() {
        // Does nothing once the view is gone, for example when called after onDestroyView.
        view?.findViewById<RedPacketTest>(R.id.redRainView)?.stopAnimation()
    }

    override fun onDestroyView() {
        view?.findViewById<RedPacketTest>(R.id.redRainView)?.stopAnimation()
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
    }
}
