/*
 * Inherits everything from CartAFragment and only points layoutRes at the B layout, which is read
 * when the view is inflated.
 */
package com.briderix.pie.ui.game.core.cart

import com.briderix.pie.R

/** The cart page of table B (and table C): the A cart on its own layout. */
class CartBFragment : CartAFragment() {

    override val layoutRes: Int = R.layout.fragment_cart_b

    companion object {
        @JvmStatic
        fun create(): CartFragment = CartBFragment()
    }
}
