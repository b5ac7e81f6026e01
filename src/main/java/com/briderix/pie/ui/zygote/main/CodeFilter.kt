/*
 * Acts as an RxBus predicate that lets through only events whose id equals 106.
 */
package com.briderix.pie.ui.zygote.main

import com.briderix.arch.rx.RxBus
import io.reactivex.functions.Predicate

object CodeFilter : Predicate<RxBus.Event> {

    override fun test(t: RxBus.Event) = t.id == 106
}
