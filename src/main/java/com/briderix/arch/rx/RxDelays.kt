package com.briderix.arch.rx

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/** Runs [runnable] on the main thread after [delayMillis] ms; disposing cancels it. */
fun runDelayed(runnable: Runnable, delayMillis: Long): Disposable =
    AndroidSchedulers.mainThread().scheduleDirect(runnable, delayMillis, TimeUnit.MILLISECONDS)
