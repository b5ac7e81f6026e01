package com.briderix.pie.ui.game.core

import android.webkit.ValueCallback
import com.briderix.arch.common.toast.showDefault
import com.briderix.pie.data.bean.AdvertisingByPage
import com.briderix.pie.data.bean.lottery.QueryById
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.ui.common.toObservable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class TableAFragment {
    /**
     * Each value must be a Throwable or the cast throws; a toast is shown only when the error has
     * a message.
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

            /**
             * The constructor is private, so this shared instance is the only one; it is typed on
             * Any so it fits any stream.
             */
            val instance = ToastErrorConsumer<Any>()
        }
    }

    /**
     * Casts the input to ApiResponse<QueryById> and returns its observable form; a value of
     * another type throws ClassCastException.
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
     * Accepts a Throwable and drops it; only the cast can throw.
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
     * Like the consumer above, it swallows the error, so a failing stream ends with no message to
     * the user.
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
     * Same shape as QueryByIdMapper but for AdvertisingByPage responses; the result type R is
     * unchecked, so callers must expect the observable.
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
     * Received strings are passed on and discarded.
     */
    private class StringValueCallback : ValueCallback<String> {
        override fun onReceiveValue(value: String) {
            onValueReceived(value)
        }

        private fun onValueReceived(value: String) {
        }
    }

    /**
     * Prints the stack trace and shows nothing on screen.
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
