package com.briderix.pie.ui.promote

import com.briderix.pie.base.AppGlobals
import javax.inject.Inject

/**
 * The promotions screen's view model, as PromotePresenterFactory builds it: made with no
 * arguments, then given AppGlobals' fields (data service, prefs, database).
 */
class PromotePresenter @Inject constructor() : AppGlobals()
