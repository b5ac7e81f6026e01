/*
 * Holds customer service details; @Keep stops R8 from stripping or renaming it.
 */
package com.briderix.pie.data.bean.user

import androidx.annotation.Keep

@Keep
data class CustomerConfig(val addressName: String?, val customerServiceUrl: String?)
