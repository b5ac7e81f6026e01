/*
 * Shows the long dragon info layout. It inflates the binding only once and returns the same root
 * view each time the fragment's view is created again. onClick is empty and onDestroyView only
 * calls super.
 */
package com.briderix.pie.ui.game.shortcut

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briderix.arch.presentation.inflateBinding
import com.briderix.pie.R
import com.briderix.pie.databinding.LongDragonInfoBinding
import com.briderix.pie.ui.universal.UniversalFragment

class LongDragonInfoFragment : UniversalFragment(), View.OnClickListener {

    private lateinit var binding: LongDragonInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is set only on the first inflation, so later calls keep that first binding, and
        // reading it before then throws because it is lateinit.
        if (reusedView == null) {
            binding = inflater.inflateBinding(R.layout.fragment_long_dragon_info, container)
            reusedView = binding.root
        }

        return reusedView
    }

    override fun onClick(v: View?) {
    }

    companion object {
        @JvmStatic
        fun create(): LongDragonInfoFragment {
            return LongDragonInfoFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
