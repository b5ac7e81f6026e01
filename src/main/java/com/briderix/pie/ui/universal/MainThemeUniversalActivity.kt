/*
 * Hosts only the QR code scan screen. createFragment answers number 1 with a QrCodeScanFragment
 * that receives the whole extras bundle. Any other number returns null, and UniversalActivity then
 * closes.
 */
package com.briderix.pie.ui.universal

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.briderix.pie.ui.cash.QrCodeScanFragment

/**
 * UniversalActivity in the main theme. Its number (NavigationKt.startQrCodeScanFragmet): 1 the
 * QR code payment of the PushRechargeOrder under "02".
 */
class MainThemeUniversalActivity : UniversalActivity() {

    override fun createFragment(id: Int, extras: Bundle): Fragment? =
        if (id == 1) QrCodeScanFragment().apply { arguments = extras } else null
}
