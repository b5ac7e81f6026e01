/*
 * Shows a closable dialog with a title and an explanation text. newInstance stores both strings in
 * the fragment arguments, onCreate reads them back into lateinit fields, and onCreateView puts
 * them into the inflated layout. The fragment therefore has to be created through newInstance, or
 * the fields stay unassigned and onCreateView throws.
 */
package com.briderix.pie.ui.sambo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.briderix.pie.R
import com.briderix.pie.base.BaseAppCompatDialogFragment
import com.briderix.pie.utils.tools.ErrorReporter

/**
 * 客服弹框
 */
class CustomerServiceDialogFragment : BaseAppCompatDialogFragment(), View.OnClickListener {
    private lateinit var title: String
    private lateinit var exPlanation: String

    companion object {
        @JvmStatic
        fun newInstance(title: String, exPlanation: String): CustomerServiceDialogFragment {
            val args = Bundle()
            //设置参数内容
            args.putString("01", title)
            args.putString("02", exPlanation)
            val fragment = CustomerServiceDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 2 = frameless dialog style
        setStyle(2, R.style.Theme_AppCompat_Light_Dialog_Alert)
        // Missing keys fall back to an empty string, and a null arguments bundle skips both
        // assignments.
        arguments?.let {
            title = it.getString("01", "")
            exPlanation = it.getString("02", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ErrorReporter.setup(this)
        // The layout is inflated and bound only on the first call. Later calls return the same
        // reusedView, so the text set here is not refreshed.
        if (reusedView == null) {
            val view =
                inflater.inflate(
                    R.layout.fragment_sambo_customer_service_dialog,
                    container,
                    false
                )
            view.findViewById<TextView>(R.id.tv_dialog_title).text = title
            view.findViewById<TextView>(R.id.tv_exPlanation).text = exPlanation
            view.findViewById<ImageView>(R.id.img_close)
                .setOnClickListener(this)
            reusedView = view
        }
        return reusedView
    }

    override fun onClick(v: View?) {
        // Only the close icon reacts; clicks from any other view are ignored.
        when (v?.id) {
            R.id.img_close -> dismiss()
            else -> {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
