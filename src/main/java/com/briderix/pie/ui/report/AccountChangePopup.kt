/*
 * Shows a popup with a three-column grid of buttons, one per Cashgift entry, and highlights the
 * button whose type equals selectedType. onCreateContentView builds the layout and creates the
 * adapter, and setupAdapter (run from init) turns each entry into an AccountItem that holds the
 * popup, the listener and the selected type. A button click reports the view to the listener and
 * dismisses the popup. Every dismissal, whether from a click or otherwise, then calls onCancel on
 * currentListener, so a selection produces onItemClick followed by onCancel.
 */
package com.briderix.pie.ui.report

import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.briderix.arch.holder.ArchResult
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.data.bean.order.QueryBusinessType
import com.briderix.pie.data.bean.report.Cashgift
import com.briderix.pie.databinding.ItemPopAccountBinding
import com.briderix.pie.databinding.LayoutPopAccountChangeBinding
import com.briderix.pie.ui.report.adapter.CashgiftFilterItem
import com.briderix.pie.ui.report.cashflow.ReportActionListener
import razerdp.basepopup.BasePopupWindow

class AccountChangePopup(
    private val mContext: FragmentActivity,
    private val mlist: List<Cashgift>,
    private val selectedType: Int,
    private val listener: ReportActionListener
) : BasePopupWindow(mContext) {

    private lateinit var binding: LayoutPopAccountChangeBinding
    private lateinit var adapter: ArchResult
    /**
     * Stays null until setupAdapter finishes, so a dismissal before that point does not call
     * onCancel.
     */
    var currentListener: ReportActionListener? = null
        private set

    init {
        setupAdapter()
    }

    /**
     * Reads the lateinit adapter, which is only assigned in onCreateContentView, so the content
     * view must be created before this runs or the first access throws.
     */
    private fun setupAdapter() {
        val data = arrayListOf<AccountItem>()
        QueryBusinessType.WalletLogType()
        for (cashgift in mlist) {
            // Entries with cashgiftType 0 are labelled "全部" instead of their own cashgiftName;
            // every other entry keeps its name.
            data.add(
                AccountItem(
                    selectedType,
                    CashgiftFilterItem(cashgift.cashgiftType, if (cashgift.cashgiftType==0) "全部" else cashgift.cashgiftName),
                    listener,
                    this))

        }
        adapter.setData(data.toList())
        // Clicks routed through the adapter go to currentListener and then call dismiss() on the popup.
        adapter.setOnItemClickListener(object : View.OnClickListener {
            override fun onClick(btn: View) {
                currentListener?.onItemClick(btn)
                dismiss()
            }
        })
        // Set after the adapter is filled; onDismiss reads this field to send onCancel.
        currentListener = listener
    }

    override fun onCreateContentView(): View {
        val view = createPopupById(R.layout.layout_pop_account_change)
        // The !! throws if the view with id pop_account_change has no data binding.
        binding = DataBindingUtil.bind(view.findViewById(R.id.pop_account_change))!!
        val lm = GridLayoutManager(MyApp.instance, 3)
        binding.recycler.layoutManager = lm
        adapter = ArchResult()
        binding.recycler.adapter = adapter
        return view
    }

    override fun onDismiss() {
        super.onDismiss()
        currentListener?.onCancel()
    }


    /**
     * One grid button per Cashgift entry; it keeps the popup so it can close it after a click.
     */
    class AccountItem(
        private val itemType: Int,
        val data: CashgiftFilterItem,
        private val callbackListener: ReportActionListener,
        val dialog: AccountChangePopup
    ) : BindableItem() {

        override fun getLayout(): Int {
            return R.layout.item_pop_account
        }

        override fun bind(holder: ItemHolder) {
            val binding = holder.binding() as ItemPopAccountBinding
            binding.btn.text = data.name
            // Each button notifies the listener directly and then calls dismiss() only when isShowing() is true.
            binding.btn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(btn: View) {
                    callbackListener.onItemClick(btn)
                    if (dialog.isShowing()) {
                        dialog.dismiss()
                    }
                }
            })

            // Both branches set the background and the text colour, so a recycled holder never
            // keeps an old highlight; with selectedType 0, only the type-0 button gets the pressed
            // shape and white text, while the others get the stroked shape and dark text.
            if (itemType == data.type) {
                binding.btn.setBackgroundResource(R.drawable.shape_round_white_10dp_press)
                binding.btn.setTextColor(Color.parseColor("#ffffff"))
            } else {
                binding.btn.setBackgroundResource(R.drawable.shape_round_white_10dp_with_stroke)
                binding.btn.setTextColor(Color.parseColor("#333333"))
            }
            holder.addOnClickId(R.id.btn)
        }

    }
}
