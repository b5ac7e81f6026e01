/*
 * Rx consumer that shows a fixed toast through showDefault on each emitted Long and ignores the
 * value itself.
 */
package com.briderix.pie.ui.auth

import com.briderix.arch.common.toast.showDefault
import io.reactivex.functions.Consumer

internal object ImgVerifyCodeIntervalConsumer : Consumer<Long> {
    override fun accept(t: Long) {
        showDefault("验证码失效")
    }
}
