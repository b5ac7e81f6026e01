/*
 * A process-wide event bus: each post wraps an id and optional data in an Event and pushes it
 * through a serialized relay, so any thread may post. toObservable delivers on the main thread,
 * and only the events posted after subscribing.
 */
package com.briderix.arch.rx

import androidx.core.util.Pair
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

object RxBus {

    private val relay: Relay<Any> by lazy {
        PublishRelay.create<Any>().toSerialized()
    }

    fun post(id: Int) {
        post(id, null)
    }

    fun post(id: Int, data: Any?) {
        relay.accept(Event(id, data))
    }

    fun toObservable(): Observable<Event> {
        return relay.ofType(Event::class.java).observeOn(AndroidSchedulers.mainThread())
    }

    class Event(id: Int, data: Any?) : Pair<Int, Any?>(id, data) {

        val id: Int
            get() = first!!

        /** The event's data, null when it was posted without. */
        val data: Any?
            @JvmName("dataValue") get() = second

        /**
         * The cast is unchecked, and the call throws when data is null.
         */
        fun <T> getData(): T {
            return second!! as T
        }
    }
}
