/*
 * Shows the new member's name and password, taken from arguments "02" and "03", as one padded
 * TextView appended to the inflated layout.
 */
package com.briderix.pie.ui.proxy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.briderix.pie.R
import com.briderix.pie.ui.universal.UniversalFragment

/**
 * The page after an agent opened an account (UniversalActivity 50, startSuccessOpenAccountFragment):
 * the new member's name ("02") and password ("03") to hand on.
 */
class SuccessOpenAccountFragment : UniversalFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast needs the layout's root to be a ViewGroup, so that the text view can be added
        // to it.
        val view = inflater.inflate(R.layout.fragment_success_open_account, container, false) as ViewGroup
        val args = requireArguments()
        view.addView(TextView(requireContext()).apply {
            setPadding(48, 48, 48, 48)
            text = getString(R.string.proxy_open_account_done, args.getString("02"), args.getString("03"))
        })
        return view
    }

    override fun onClick(v: View) {
    }
}
