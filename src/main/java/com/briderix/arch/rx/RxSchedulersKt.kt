/*
 * Helpers for thread checks and scheduling. They post Runnables to the main thread, run them on
 * the single scheduler or a new thread with optional registration in a CompositeDisposable, and
 * provide transformers that subscribe on a background scheduler and deliver on the main thread.
 */
package com.briderix.arch.rx

import android.os.Looper
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

fun isMainThread(): Boolean {
    return Looper.getMainLooper().thread === Thread.currentThread()
}

/**
 * Throws IllegalStateException when called on the main thread.
 */
fun assertWorkThread() {
    if (isMainThread()) {
        throw IllegalStateException("Expected to be called on work thread")
    }
}

/**
 * Always posts, even from the main thread, so the runnable runs later rather than inline.
 */
fun runOnMainThread(runnable: Runnable) {
    AndroidSchedulers.mainThread().scheduleDirect(runnable)
}


fun Runnable.runOnMainThread2() {
    AndroidSchedulers.mainThread().scheduleDirect(this)
}

/**
 * delayTime is in milliseconds.
 */
fun runOnMainThreadDelayed(runnable: Runnable, delayTime: Long) {
    AndroidSchedulers.mainThread().scheduleDirect(runnable, delayTime, TimeUnit.MILLISECONDS)
}

@JvmOverloads
fun Runnable.runOnMainThreadDelayed2(delayTime: Long, unit: TimeUnit = TimeUnit.MILLISECONDS) {
    AndroidSchedulers.mainThread().scheduleDirect(this, delayTime, unit)
}

@JvmName("runOnMainThreadDelayedBy")
fun runOnMainThreadDelayed2(runnable: Runnable, delayTime: Long) = runnable.runOnMainThreadDelayed2(delayTime)

fun Disposable.addTo(composite: CompositeDisposable): Disposable {
    composite.add(this)
    return this
}

/**
 * The single scheduler runs tasks one at a time in submission order; adding the task to the
 * composite lets disposing the composite cancel it if it has not yet run.
 */
@JvmOverloads
fun Runnable.scheduleSingle(compositeDisposable: CompositeDisposable? = null): Disposable {
    if (compositeDisposable == null) {
        return Schedulers.single().scheduleDirect(this)
    } else {
        return Schedulers.single().scheduleDirect(this).addTo(compositeDisposable)
    }
}

/**
 * Each call gets its own thread.
 */
@JvmOverloads
fun Runnable.scheduleNewThread(compositeDisposable: CompositeDisposable? = null): Disposable {
    if (compositeDisposable == null) {
        return Schedulers.newThread().scheduleDirect(this)
    } else {
        return Schedulers.newThread().scheduleDirect(this).addTo(compositeDisposable)
    }
}

/**
 * io.schedulers 异步消息
 */
fun <T> Observable<T>.observableIoToMain(): Observable<T> {
    // Upstream work runs on the io pool, and emissions arrive on the main thread.
    return this.compose {
        this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}

fun <T> Observable<T>.observableNewThreadToMain(): Observable<T> {
    return this.compose {
        this.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }
}

fun <T> Maybe<T>.maybeIoToMain(): Maybe<T> {
    return this.compose {
        this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}

fun Completable.completableIoToMain(): Completable {
    return this.compose {
        this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
