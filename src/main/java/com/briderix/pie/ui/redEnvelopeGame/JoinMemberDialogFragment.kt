/*
 * A single-button notice: dialog_join_member is inflated and its confirm button only dismisses the
 * dialog; no request is made and nothing is reported back to the caller.
 */
package com.briderix.pie.ui.redEnvelopeGame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.briderix.pie.R
import com.briderix.pie.base.BaseAppCompatDialogFragment

/**
 * Tells a user without a monthly room card that creating a room needs one.
 */
class JoinMemberDialogFragment : BaseAppCompatDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_join_member, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The only control wired here; it closes the dialog without any other effect.
        requireView().findViewById<Button>(R.id.confirm_btn).setOnClickListener { dismiss() }
    }

    override fun onClick(v: View?) {
    }
}
