/*
 * An immutable data holder that pairs a user id with guide text and an Int flag for showing that
 * text.
 */
package com.briderix.pie.data.bean.wchat

data class WlImportTips(
    val guideLanguage: String,
    val isShowGuideLanguage: Int,
    val userId: Long
)
