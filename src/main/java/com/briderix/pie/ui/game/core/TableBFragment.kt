/*
 * Reacts to the same TableFragment callbacks as TableAFragment. It also supplies its own layout
 * through layoutRes and keeps a data binding to that layout. The binding is attached in
 * onViewCreated before the base setup runs. The private nested RxJava helpers cast an ApiResponse
 * into an Observable, or show, print or drop an error. Each exposes a single companion instance
 * typed with Any.
 */
package com.briderix.pie.ui.game.core

import com.briderix.pie.ui.game.IssueNumberUtils
import com.briderix.pie.ui.game.LotteryTimerResponse
import com.briderix.pie.data.bean.lottery.QueryById
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.briderix.pie.R
import com.briderix.pie.databinding.TableBBinding
import com.briderix.arch.common.toast.showDefault
import com.briderix.pie.data.bean.AdvertisingByPage
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.ui.common.toObservable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class TableBFragment : TableFragment() {

    /**
     * The resource that the base class uses for this fragment's view.
     */
    override val layoutRes: Int = R.layout.fragment_table_b

    lateinit var binding: TableBBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // DataBindingUtil.bind returns null when the view is not a data binding layout, and the !!
        // operator turns that into an exception. Binding happens before super, so it is ready
        // while the base setup runs.
        binding = DataBindingUtil.bind(view)!!
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onChatBlocked() {
        switchPage(0)
    }

    /**
     * Progress below 1 shows loading, and a progress of 1 or more hides it.
     */
    override fun setProgress(progress: Float) {
        setLoading(progress < 1f)
    }

    override fun setTimeLeft(timeLeft: Long) {
    }

    override fun onQueryResult(queryById: QueryById) {
        model.setLotteryConfig(queryById)
        txtTitle?.text = queryById.lotteryName
    }

    override fun onTimerUpdate(timerData: LotteryTimerResponse.LotteryTimerData) {
        // Updates the label only for the current lottery and a non-empty issue. Otherwise the old
        // label stays.
        if (timerData.lotteryId == GameHolder.lotteryId() && timerData.currentIssue.isNotEmpty()) {
            txtIssue?.text = IssueNumberUtils.toIssueLabel(timerData.currentIssue)
        }
    }

    override fun onResult(result: GResult) {
    }

    override fun onResultChanged(oldResult: GResult, newResult: GResult) {
        // Forwards only the new result.
        onResult(newResult)
    }

    override fun onMessage(message: String) {
        // An empty message shows only the table name. Otherwise the message is joined to the name
        // with " · ".
        txtTitle?.text = if (message.isEmpty()) GameHolder.getTableName() else GameHolder.getTableName() + " · " + message
    }

    override fun onLockChanged(lock: Boolean) {
        setLock(lock)
    }

    override fun onTouch(action: Int) {
    }

    override fun onStateChanged(enabled: Boolean) {
        // Only reaches betFragment once it has been initialized.
        if (isBetFragmentInitialized()) betFragment.setBetEnabled(enabled)
    }

    override fun onClose() {
        hidePanel(playFragment)
        hidePanel(cartFragment)
    }

    override fun onRefresh() {
        // Asks the bet fragment to fetch its status again.
        betFragment.fetchStatus()
    }

    override fun onBind() {
    }

    override fun onPageSelected(position: Int) {
        // Stores the selected page index.
        selectedTab = position
    }

    companion object {
        @JvmStatic
        fun newInstance() = TableBFragment()
    }

    /**
     * Casts each item to Throwable and shows its message as a toast, skipping errors whose message
     * is null.
     */
    private class ToastErrorConsumer<T> private constructor() : Consumer<T> {
        override fun accept(t: T) {
            showError(t as Throwable)
        }

        private fun showError(e: Throwable) {
            val message = e.message
            if (message != null)
                showDefault(message)
        }

        companion object {
            val instance = ToastErrorConsumer<Any>()
        }
    }

    /**
     * Treats the input as ApiResponse<QueryById> and returns its Observable as R. Both casts are
     * unchecked.
     */
    private class QueryByIdMapper<T, R> private constructor() : Function<T, R> {
        @Throws(Exception::class)
        override fun apply(t: T): R {
            return ((t as ApiResponse<QueryById>)
                    .toObservable() as R)
        }

        companion object {
            val instance = QueryByIdMapper<Any, Any>()
        }
    }

    /**
     * Same as QueryByIdMapper, but for an ApiResponse<AdvertisingByPage>.
     */
    private class AdvertisingMapper<T, R> private constructor() : Function<T, R> {
        @Throws(Exception::class)
        override fun apply(t: T): R {
            return ((t as ApiResponse<AdvertisingByPage>)
                    .toObservable() as R)
        }

        companion object {
            val instance = AdvertisingMapper<Any, Any>()
        }
    }

    /**
     * The Throwable cast still runs, so only a non-Throwable item makes accept throw.
     */
    private class IgnoreErrorConsumer<T> private constructor() : Consumer<T> {
        @Throws(Exception::class)
        override fun accept(t: T) {
            handleError(t as Throwable)
        }

        private fun handleError(e: Throwable) {
            // Ignore the error
        }
        companion object {
            val instance = IgnoreErrorConsumer<Any>()
        }
    }

    /**
     * Writes the error's stack trace to standard error.
     */
    private class StackTraceConsumer<T> private constructor() : Consumer<T> {
        @Throws(Exception::class)
        override fun accept(t: T) {
            logError(t as Throwable)
        }

        private fun logError(e: Throwable) {
            e.printStackTrace()
        }
        companion object {
            val instance = StackTraceConsumer<Any>()
        }
    }
}
