package com.briderix.pie.ui.redEnvelopeGame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.briderix.pie.R
import com.briderix.pie.base.BaseAppCompatDialogFragment
import com.briderix.pie.data.bean.HbRain

/**
 * The envelope of a rain that the user tapped: it holds the open button (OpenHbEnvelopeFragment)
 * until the rain's time is up, then shows what was grabbed. The user can close it at any time.
 */
class CloseableHbRainEnvelopeDialogFragment(
    leftTime: Int = 0,
    data: HbRain? = null,
    systemRoomType: Int = 0
) : BaseAppCompatDialogFragment() {

    // Kept in the arguments, so a dialog that the system recreates keeps them.
    init {
        arguments = Bundle().apply { putInt("leftTime", leftTime); putParcelable("data", data); putInt("systemRoomType", systemRoomType) }
    }

    private val leftTime: Int get() = requireArguments().getInt("leftTime")
    private val data: HbRain get() = requireArguments().getParcelable("data")!!
    private val systemRoomType: Int get() = requireArguments().getInt("systemRoomType")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_closeable_hb_rain, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.close_btn).setOnClickListener { dismiss() }
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.open_container, OpenHbEnvelopeFragment(leftTime, data, systemRoomType))
                .commit()
        }
    }

    /** The rain is over before the envelope was opened. */
    fun onCountdownFinished() {
        dismissAllowingStateLoss()
    }

    fun showSnatchedAmount(amount: String) {
        val view = view ?: return
        view.findViewById<View>(R.id.open_container).visibility = View.GONE
        view.findViewById<TextView>(R.id.amount_tv).apply {
            visibility = View.VISIBLE
            text = "恭喜抢到 $amount 元"
        }
    }

    override fun onClick(v: View?) {
    }
}
