/*
 * Shows the user's total balance and a list of third-party game balances, with a recycle-all
 * button and a refresh action on each row. The view is inflated once and cached in reusedView, and
 * the game list loads lazily from actualLazyLoad. Clicks from the button and from row refresh
 * areas both go through onClick. A row refresh records selectedPosition and item, and a later
 * successful recycle-all reuses them to zero that row. Every subscription is added to
 * onDestroyComposite.
 */
package com.briderix.pie.ui.setting.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.holder.ArchResult
import com.briderix.arch.holder.AdapterUtils
import com.briderix.arch.holder.DividerBuilder
import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.arch.presentation.inflateBinding
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.third.TGame
import com.briderix.pie.databinding.FragmentCallbackBinding
import com.briderix.pie.ui.common.isUserType0
import com.briderix.pie.ui.user.securitycenter.model.SecurityDataRepository
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.ErrorReporter
import io.reactivex.functions.Consumer

class CallbackFragment : UniversalFragment(), View.OnClickListener {
    private val model by fragmentViewModel(SecurityDataRepository::class.java)

    private lateinit var binding: FragmentCallbackBinding
    private val adapter = ArchResult()

    /**
     * A value of -1 means no row has been refreshed yet; item is only assigned by a row refresh,
     * so recycle-all checks this before it reads item.
     */
    private var selectedPosition = -1
    private lateinit var item: ThirdGameItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering the fragment on the adapter lets clicks on row views added through
        // addClickViewId, such as layout_refresh, reach onClick.
        adapter.setClickListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Later calls return the cached root, so the binding, decoration and adapter are set up
        // only once.
        if (reusedView == null) {
            binding = inflateBinding(inflater, R.layout.fragment_callback, container)

            val m = LinearLayoutManager(myActivity)
            binding.recycler.apply {
                layoutManager = m
                addItemDecoration(
                    DividerBuilder.from(myActivity).line(R.color.driver_gray, R.dimen.size_04dp).build()
                )
            }
            binding.txtAmount.text = AmountFormatter.format(AppGlobals.globe.user.balance, 2)
            binding.btnRecycleAll.setOnClickListener(this)
            binding.recycler.adapter = adapter

            reusedView = binding.root
        }

        return reusedView
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        loadGames()
    }

    private fun loadGames() {
        // The lock skips overlapping loads; both callbacks clear it so a later call can load
        // again.
        if (lock) return
        lock = true

        val d = model.getAllGameNameAndCode2(TGame.Req2())
            .subscribe({ list: List<TGame> ->

                lock = false
                // Replaces all adapter items with one ThirdGameItem per returned game, in list
                // order.
                adapter.setItems(list.map { ThirdGameItem(it) }.toList())

            }, { t ->
                lock = false
                ErrorReporter.report(t)
            })
        d.addTo(onDestroyComposite)
    }


    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btn_recycle_all -> {
                // 一键回收
                if (isUserType0()) {
                    AppGlobals.goToLogin()
                    return
                }

                // Any error from this request goes to ErrorDismisser, which opens login rather
                // than reporting the error.
                val d = model.recycleAllGameBalance(TGame.Req2())
                    .subscribe({

                        showDefault(it.message())
                        // Only the row last refreshed (selectedPosition) is zeroed locally, and
                        // only when the response status is true; other rows keep the balance they
                        // show.
                        if (it.status() && -1 != selectedPosition) {
                            item.game.gameBalance = 0.0
                            adapter.notifyItemChanged(selectedPosition, item)
                        }
                    }, ErrorDismisser)
                d.addTo(onDestroyComposite)
            }
            R.id.layout_refresh -> {
                //刷新单个游戏余额
                val holder = AdapterUtils.getHolder(v)
                // The position and item are kept in fields so this callback and a later
                // recycle-all can update the same row.
                selectedPosition = holder.adapterPosition
                item = adapter[selectedPosition] as ThirdGameItem
                val d = model.getGameBalance(TGame.Req(item.game.thirdGameCode!!))
                    .subscribe({
                        if (it.status()) {
                            // On success the new balance is written into the shared TGame before
                            // the row is redrawn; on failure only the message is shown.
                            item.game.gameBalance = it.body.data!!.gameBalance!!
                            adapter.notifyItemChanged(selectedPosition, item)
                        } else {
                            showDefault(it.message())
                        }
                    }, ErrorLogger)
                d.addTo(onDestroyComposite)
            }
        }
    }

    override fun onRxBus(event: RxBus.Event) {
        // Event -1024 re-reads the total balance from AppGlobals and formats it with 2 decimals.
        when (event.id) {
            -1024 -> {
                binding.txtAmount.text = AmountFormatter.format(AppGlobals.globe.user.balance, 2)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private object ErrorDismisser : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            AppGlobals.goToLogin()
        }
    }

    /**
     * Unlike ErrorDismisser, this only reports the error and leaves navigation unchanged.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            ErrorReporter.report(t)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): CallbackFragment {
            return CallbackFragment()
        }
    }
}
