package com.briderix.pie.ui.im

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.briderix.pie.R
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.databinding.ImBinding2
import com.briderix.pie.ui.common.isLoggedIn
import com.briderix.pie.ui.ensureLoggedIn

/**
 * The chat room tab. Logged-out users see a prompt whose tap starts the login.
 */
class ImFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun create() = ImFragment()
    }

    private lateinit var binding: ImBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_im, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtLogin.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        binding.txtLogin.isVisible = !isLoggedIn()
    }

    override fun onClick(v: View?) {
        if (v === binding.txtLogin) ensureLoggedIn(this)
    }
}
