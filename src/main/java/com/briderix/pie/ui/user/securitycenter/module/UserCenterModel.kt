package com.briderix.pie.ui.user.securitycenter.module

import com.briderix.pie.ui.user.securitycenter.model.SecurityDataRepository

/**
 * The user centre's view model (security settings, bank cards, feedback): the same class as
 * [SecurityDataRepository].
 */
typealias UserCenterModel = SecurityDataRepository
