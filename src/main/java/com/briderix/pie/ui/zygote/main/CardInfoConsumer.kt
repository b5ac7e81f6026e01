/*
 * Stores each received UserBindBankInfo on the global user through setCardInfoList, as an RxJava
 * Consumer for bank card results.
 */
package com.briderix.pie.ui.zygote.main

import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.payment.UserBindBankInfo
import io.reactivex.functions.Consumer

object CardInfoConsumer : Consumer<UserBindBankInfo> {

    override fun accept(t: UserBindBankInfo) {
        AppGlobals.globe.user.setCardInfoList(t)
    }
}
