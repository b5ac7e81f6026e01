/*
 * Dialog for editing seven values, five amounts and then two factors, which arrive as a string
 * array in the arguments. Each field's watcher writes its text into the shared bAmounts array,
 * storing "0" for an empty field. It then turns the commit button off while any entry is "0". On
 * commit, the amounts and the factors are each sorted by their numeric value. The result is saved
 * to preferences and handed to the parent cart fragment. The dialog then closes.
 */
package com.briderix.pie.ui.game.core.cart

import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.edit
import com.briderix.arch.text.StringJoiners
import com.briderix.arch.common.widget.SimpleTextWatcher
import com.briderix.arch.presentation.hideKeyboard
import com.briderix.arch.presentation.inflateBinding
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.BaseAppCompatDialogFragment
import com.briderix.pie.databinding.AmountBDialogBinding
import com.briderix.pie.ui.common.parseIntOrZero
import com.briderix.pie.utils.tools.setDimColor

class AmountBFragmentDialog : BaseAppCompatDialogFragment(), View.OnClickListener {
    private lateinit var binding: AmountBDialogBinding
    private val prefs: SharedPreferences by lazy { MyApp.appComponent.sharedPreferences() }
    private val comparator: Comparator<String> by lazy {
        // Compares the parsed integers rather than the text, so "9" sorts before "10".
        Comparator<String> { s1, s2 ->
            val i1 = s1.parseIntOrZero()
            val i2 = s2.parseIntOrZero()
            when {
                i1 > i2 -> 1
                i1 == i2 -> 0
                else -> -1
            }
        }
    }
    /**
     * Shared by the text watchers and onClick, it needs at least seven entries: onClick copies
     * ranges 0..5 and 5..7.
     */
    private lateinit var bAmounts: Array<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            bAmounts = getStringArray("01")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(bAmounts: Array<String>) =
                AmountBFragmentDialog().apply {
                    arguments = Bundle().apply {
                        putStringArray("01", bAmounts)
                    }
                }

        // The first five fields show amounts, the remaining ones factors prefixed with x
        @JvmStatic
        fun bindAmounts(bAmounts: Array<String>, views: Array<TextView>, x: String) {
            // Loops over the array, not the views, so there must be at least as many views as
            // entries.
            for (i in bAmounts.indices) {
                val view = views[i]
                val amount = if (bAmounts[i].isNullOrEmpty()) "0" else bAmounts[i]
                // With prefix "x", index 5 holding "3" shows "x3"; this dialog passes an empty
                // prefix.
                view.text = if (i < 5) amount else x + amount
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setDimColor(this, R.color.dim_light)
        binding = inflateBinding(inflater, R.layout.fragment_amount_b_dialog, container)
        binding.btnCancel.setOnClickListener(this)
        binding.btnCommit.setOnClickListener(this)
        val views = arrayOf<TextView>(binding.editAmount1, binding.editAmount2, binding.editAmount3, binding.editAmount4, binding.editAmount5, binding.editFactor1, binding.editFactor2)
        // Filled before the watchers are attached, so this first fill does not run
        // updateCommitButton.
        bindAmounts(bAmounts, views, "")
        for ((i, view) in views.withIndex()) {
            view.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    // i is captured per field, so each watcher writes only its own slot.
                    bAmounts[i] = if (s?.isNotEmpty() == true) {
                        s.toString()
                    } else {
                        "0"
                    }
                    updateCommitButton()
                }
            })
        }
        return binding.root
    }

    private fun updateCommitButton() {
        for (n in bAmounts) {
            // Only the exact text "0" blocks commit; "00" or "0.0" do not.
            if (n == "0") {
                binding.btnCommit.isEnabled = false
                return
            }
        }
        binding.btnCommit.isEnabled = true
    }


    override fun onClick(v: View) {
        if (v.id == R.id.btn_commit) {
            // With any other parent, commit returns without dismissing the dialog.
            if (parentFragment !is CartBFragment && parentFragment !is CartDFragment) {
                return
            }
            if (parentFragment is CartBFragment) {

                // For example, "20","5","10","8","3" becomes "3","5","8","10","20".
                val before4 = bAmounts.copyOfRange(0, 5).sortedWith(comparator)
                val last2 = bAmounts.copyOfRange(5, 7).sortedWith(comparator)
                val result = before4 + last2
                // commit = true writes at once. The values are joined with no separator, so
                // "3","5" are stored as "35".
                prefs.edit(commit = true) { putString("AMOUNTS_B", StringJoiners.on("").join(result)) }
                (parentFragment as CartBFragment).setAmounts(result.toTypedArray())
            } else if (parentFragment is CartDFragment) {
                val before4 = bAmounts.copyOfRange(0, 5).sortedWith(comparator)
                val last2 = bAmounts.copyOfRange(5, 7).sortedWith(comparator)
                val result = before4 + last2
                prefs.edit(commit = true) { putString("AMOUNTS_B", StringJoiners.on("").join(result)) }
                (parentFragment as CartDFragment).setAmounts(result.toTypedArray())
            }
        }
        // Reached for cancel and after either commit branch.
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.hideKeyboard()
    }
}
