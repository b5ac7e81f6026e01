/*
 * Reacts to TableFragment game callbacks by updating the title, issue label, loading state, lock
 * state and bet-enabled state. Several callbacks are left empty. Private nested RxJava helpers
 * live alongside: error consumers that show a toast, print a stack trace or drop the error, and
 * mappers that turn an ApiResponse into an Observable through toObservable. Each helper except
 * StringValueCallback has a private constructor and one companion instance typed with Any, so a
 * single object serves every element type.
 */
package com.briderix.pie.ui.game.core

import com.briderix.pie.ui.game.IssueNumberUtils
import com.briderix.pie.ui.game.LotteryTimerResponse
import com.briderix.pie.data.bean.lottery.QueryById
import android.webkit.ValueCallback
import com.briderix.arch.common.toast.showDefault
import com.briderix.pie.data.bean.AdvertisingByPage
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.ui.common.toObservable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class TableAFragment : TableFragment() {

    override fun onChatBlocked() {
        switchPage(0)
    }

    /**
     * Loading shows while progress is below 1. For example, 0.5 gives true and 1.0 gives false.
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
        // Timer data for another lottery, or with an empty issue, is ignored, so the label keeps
        // its last value.
        if (timerData.lotteryId == GameHolder.lotteryId() && timerData.currentIssue.isNotEmpty()) {
            txtIssue?.text = IssueNumberUtils.toIssueLabel(timerData.currentIssue)
        }
    }

    override fun onResult(result: GResult) {
    }

    /**
     * Only the new result is forwarded, and the old one is not used.
     */
    override fun onResultChanged(oldResult: GResult, newResult: GResult) {
        onResult(newResult)
    }

    override fun onMessage(message: String) {
        // An empty message shows just the table name. The message "X" shows the table name, a
        // middle dot, then "X".
        txtTitle?.text = if (message.isEmpty()) GameHolder.getTableName() else GameHolder.getTableName() + " · " + message
    }

    override fun onLockChanged(lock: Boolean) {
        setLock(lock)
    }

    override fun onTouch(action: Int) {
    }

    override fun onStateChanged(enabled: Boolean) {
        // Checks isBetFragmentInitialized first, since betFragment is only touched once it has
        // been initialized.
        if (isBetFragmentInitialized()) betFragment.setBetEnabled(enabled)
    }

    override fun onClose() {
        // Hides both the play panel and the cart panel.
        hidePanel(playFragment)
        hidePanel(cartFragment)
    }

    override fun onRefresh() {
        betFragment.fetchStatus()
    }

    override fun onBind() {
    }

    override fun onPageSelected(position: Int) {
        // Records the selected page index in selectedTab.
        selectedTab = position
    }

    companion object {
        @JvmStatic
        fun newInstance() = TableAFragment()
    }

    /**
     * Casts each item to Throwable, so a non-Throwable item throws ClassCastException. A toast
     * appears only when the error message is non-null.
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
     * Both casts are unchecked. The input is treated as ApiResponse<QueryById>, and the Observable
     * from toObservable is returned as R.
     */
    private class QueryByIdMapper<T, R> private constructor() : Function<T, R> {
        override fun apply(t: T): R {
            return ((t as ApiResponse<QueryById>)
                    .toObservable() as R)
        }

        companion object {

            val instance = QueryByIdMapper<Any, Any>()
        }
    }

    /**
     * Casts the item to Throwable and then does nothing with it. Only a failed cast can surface
     * from accept.
     */
    private class NullErrorConsumer<T> private constructor() : Consumer<T> {
        @Throws(Exception::class)
        override fun accept(t1: T) {
            handleError(t1 as Throwable)
        }

        private fun handleError(e: Throwable) {
        }

        companion object {

            val instance = NullErrorConsumer<Any>()
        }
    }

    /**
     * Same behavior as NullErrorConsumer: the cast is performed and the error is dropped.
     */
    private class QuietErrorConsumer<T> private constructor() : Consumer<T> {
        @Throws(Exception::class)
        override fun accept(t: T) {
            handleError(t as Throwable)
        }

        private fun handleError(e: Throwable) {
            // Handle error quietly
        }

        companion object {

            val instance = QuietErrorConsumer<Any>()
        }
    }

    /**
     * Like the consumers above, it drops the error after the Throwable cast.
     */
    private class DiscardErrorConsumer<T> private constructor() : Consumer<T> {
        @Throws(Exception::class)
        override fun accept(t: T) {
            handleError(t as Throwable)
        }

        private fun handleError(e: Throwable) {
            // Discard the error without handling
        }

        companion object {

            val instance = DiscardErrorConsumer<Any>()
        }
    }

    /**
     * Same pattern as QueryByIdMapper, but the input is treated as ApiResponse<AdvertisingByPage>.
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
     * Also drops the error after the cast.
     */
    private class SilentErrorConsumer<T> private constructor() : Consumer<T> {
        @Throws(Exception::class)
        override fun accept(t: T) {
            handleError(t as Throwable)
        }

        private fun handleError(e: Throwable) {}

        companion object {

            val instance = SilentErrorConsumer<Any>()
        }
    }

    /**
     * WebView value callback that passes the received string to an empty handler. It has no shared
     * instance, so each use constructs a new one.
     */
    private class StringValueCallback : ValueCallback<String> {
        override fun onReceiveValue(value: String) {
            onValueReceived(value)
        }

        private fun onValueReceived(value: String) {
        }
    }

    /**
     * Prints the stack trace of the error to standard error.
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
