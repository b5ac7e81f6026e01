package com.briderix.pie.ui.game.core

import com.briderix.arch.common.toast.showDefault
import com.briderix.pie.data.bean.AdvertisingByPage
import com.briderix.pie.data.bean.lottery.QueryById
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.ui.common.toObservable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class TableBFragment {
    /**
     * Every consumer here casts its input to Throwable, so each must be used only as an error
     * handler.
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
     * The cast to R is unchecked; a caller expecting another type fails where the value is used.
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
     * Errors passed here are dropped after the cast.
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
     * Only prints the stack trace, so the failure is visible in logs but never to the user.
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
