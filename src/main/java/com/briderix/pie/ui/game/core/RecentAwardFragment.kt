/*
 * Shows a list of recent award results in a divider-separated RecyclerView. The rows come from the
 * shared AppGlobals.globe.event value and the current GameModel.configHolder settings. The view is
 * inflated and wired once, then cached in reusedView, so later onCreateView calls return the same
 * view. The rows are filled in actualLazyLoad. The buttons either close the host activity,
 * optionally after posting a bus event, or open the trend screen.
 */
package com.briderix.pie.ui.game.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.holder.DividerBuilder
import com.briderix.arch.presentation.inflateBinding
import com.briderix.arch.rx.RxBus
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.data.bean.lottery.Result120
import com.briderix.pie.databinding.FragmentRecentAwardBinding
import com.briderix.pie.ui.startTrendPictureActivity
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

/**
 * Acts as its own click and pull listener, so each button is routed through onClick by view id.
 */
class RecentAwardFragment : BaseFragment(), View.OnClickListener, QMUIPullRefreshLayout.OnPullListener {
    companion object {
        @JvmStatic
        fun newInstance(): RecentAwardFragment = RecentAwardFragment()
    }

    private lateinit var binding: FragmentRecentAwardBinding
    /**
     * Set in onCreate by casting the host activity, so the host must be a BaseActivity or a
     * ClassCastException is thrown.
     */
    private lateinit var myActivity: BaseActivity
    /**
     * Created with the fragment rather than with the view, so it lasts as long as the fragment
     * does.
     */
    private val adapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myActivity = activity as BaseActivity
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When reusedView is already set, binding setup and listener registration are skipped, so
        // binding is initialized only on the first call.
        if (reusedView == null) {
            binding = inflateBinding(inflater, R.layout.fragment_recent_award, container)
            binding.recycler.layoutManager = LinearLayoutManager(activity)
            binding.recycler.addItemDecoration(DividerBuilder.create(myActivity).setColorAndSize(R.color.divider, R.dimen.size_08dp).build())
            binding.recycler.adapter = adapter

            binding.pullRefresh.setOnPullListener(this)
            binding.btn.setOnClickListener(this)
            binding.txtTrend.setOnClickListener(this)
            binding.ivClose.setOnClickListener(this)
            reusedView = binding.root
        }
        return reusedView
    }

    /**
     * The pull indicator is released immediately and the list content is left unchanged.
     */
    override fun onRefresh() {
        // Nothing to reload here; end the pull at once.
        binding.pullRefresh.finishRefresh()
    }

    override fun onMoveTarget(offset: Int) {

    }

    override fun onMoveRefreshView(offset: Int) {

    }

    /**
     * Sets the table name in the header and as the suffix of the bet button text before building
     * rows from the global event.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        binding.table.text = GameModel.configHolder.getTableName()
        binding.btn.text = "投注" + GameModel.configHolder.getTableName()

        // Only the container type is checked here, and the cast below treats each element as a
        // Result120. When the value is not a List, a toast is shown and the list stays as it was.
        if (AppGlobals.globe.event !is List<*>) {
            showDefault("数据加载错误")
            return
        }
        val list = AppGlobals.globe.event as List<Result120>
        // Every result becomes one row that shares the same playId. For example, three results
        // give three rows with one playId. addAll appends them after any rows already in the
        // adapter.
        val items = list.mapTo(ArrayList()) {
            RecentAwardActivity.RecentAwardItem(it, GameModel.configHolder.playId)
        }
        adapter.addAll(items)
    }

    override fun onClick(v: View?) {
        // Dispatches by view id. Ids other than these three do nothing.
        when (v!!.id) {
            R.id.btn -> {
                // Posts the integer 129 to RxBus subscribers and then closes the host activity.
                RxBus.post(129)
                myActivity.finish()
            }
            R.id.iv_close -> myActivity.finish()
            R.id.txt_trend -> {
                // Opens the trend picture screen with argument 0.
                myActivity.startTrendPictureActivity(0)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
