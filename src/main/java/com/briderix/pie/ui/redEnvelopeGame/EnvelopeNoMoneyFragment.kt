/*
 * Shows a finished red envelope for one chat record: a fixed status line plus the record's avatar
 * and user name. The record comes through the constructor, and each view is filled once in
 * onViewCreated.
 */
package com.briderix.pie.ui.redEnvelopeGame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.briderix.pie.R
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.data.bean.HbChatRecord
import com.briderix.pie.utils.loadGlideImageFitCenter

class EnvelopeNoMoneyFragment(private val record: HbChatRecord) : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_user_no_money, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.status).apply {
            // The status text is always the same resource string, whatever the record holds.
            text = getString(R.string.envelope_status_done)
        }
        requireView().findViewById<RoundedImageView>(R.id.img_header).apply {
            // Passes headUrl and profile_header_default together to the loader, which fits the
            // image to the view.
            loadGlideImageFitCenter(record.headUrl, R.drawable.profile_header_default)
        }
        requireView().findViewById<TextView>(R.id.user_name_tv).apply {
            text = record.userName
        }
    }

    override fun onClick(v: View?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
