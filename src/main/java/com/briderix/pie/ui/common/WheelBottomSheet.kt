/*
 * Bottom-sheet dialog that shows a list of Parcelable items as strings in a wheel picker and
 * reports the chosen one. newInstance stores the items and a title in the fragment arguments;
 * onViewCreated reads them back, styles the wheel and fills it with each item's toString(). The
 * confirm button dismisses the sheet and passes the wheel position together with the matching
 * original item to the listener. That listener is found at attach time from the host activity or
 * parent fragment.
 */
package com.briderix.pie.ui.common

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.briderix.pie.R
import com.wx.wheelview.adapter.ArrayWheelAdapter
import com.wx.wheelview.widget.WheelView

class WheelBottomSheet<T : Parcelable> : BottomSheetDialogFragment() {

    var listener: OnDateChangedListener<T>? = null

    /**
     * The parent fragment is checked second, so it wins when both it and the activity implement
     * the listener; the cast does not verify T.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnDateChangedListener<*>) {
            listener = context as OnDateChangedListener<T>
        }
        if (parentFragment is OnDateChangedListener<*>) {
            listener = parentFragment as OnDateChangedListener<T>
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.wheel_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws unless arguments carry the "01" list, so the sheet must be created through
        // newInstance or with equivalent arguments.
        val data = arguments?.getParcelableArrayList<T>("01")!!
        requireView().findViewById<TextView>(R.id.title).text = arguments?.getString("02")
        // With an empty list the wheel is left unfilled and the confirm button gets no click
        // handler, so nothing is ever reported.
        if (data.size > 0) {
            requireView().findViewById<WheelView<String>>(R.id.wheelview).setStyle(WheelView.WheelViewStyle().apply {
                selectedTextZoom = 1.2f
                selectedTextColor =
                    Color.parseColor("#333333")
                textColor = Color.parseColor("#666666")

            })
            requireView().findViewById<WheelView<String>>(R.id.wheelview)
                .setWheelAdapter(ArrayWheelAdapter(requireContext()))
            requireView().findViewById<WheelView<String>>(R.id.wheelview)
                .setWheelData(data.map { it.toString() }.toList())

            requireView().findViewById<TextView>(R.id.confirm_btn)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dismiss()
                        // The wheel data was built from data in the same order, so the position
                        // indexes data directly: position 2 yields data[2].
                        listener?.onDateChanged(
                            requireView().findViewById<WheelView<String>>(R.id.wheelview).currentPosition,
                            data.get(requireView().findViewById<WheelView<String>>(R.id.wheelview).currentPosition)
                        )
                    }

                })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnDateChangedListener<T : Parcelable> {
        fun onDateChanged(position: Int, data: T)
    }

    companion object {
        @JvmStatic
        fun <T : Parcelable> newInstance(
            data: ArrayList<T>,
            title: String = "快速筛选"
        ): WheelBottomSheet<T> {
            val dialog =
                WheelBottomSheet<T>()
            // "01" holds the items, "02" the title
            val args = Bundle()
            args.putParcelableArrayList("01", data)
            args.putString("02", title)
            dialog.arguments = args
            return dialog
        }
    }
}
