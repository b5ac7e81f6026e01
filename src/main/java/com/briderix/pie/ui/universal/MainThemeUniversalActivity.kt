package com.briderix.pie.ui.universal

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * UniversalActivity in the main theme. Its number (NavigationKt.startQrCodeScanFragmet): 1 the
 * QR code payment of the PushRechargeOrder under "02".
 */
class MainThemeUniversalActivity : UniversalActivity() {

    // The QR code payment screen comes with the cash screens.
    override fun createFragment(id: Int, extras: Bundle): Fragment? = null
}
