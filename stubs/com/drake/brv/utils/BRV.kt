// Stand-in for com.drake.brv.utils.BRV of BRV (com.github.liangjingkanji:BRV, JitPack only, not
// served): the data binding variable id under which list items receive their model.
package com.drake.brv.utils

object BRV {
    var modelId: Int = -1
}
