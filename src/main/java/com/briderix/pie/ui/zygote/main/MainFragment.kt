/*
 * Gives every main-screen page one shared way to reach the main view model. It also exposes the
 * two screenshot bitmaps under page-oriented names that forward to the view model's logo and icon
 * bitmaps.
 */
package com.briderix.pie.ui.zygote.main

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.pie.base.BaseFragment

/**
 * Base of the main screen's pages: a [BaseFragment] with the activity's [MainViewModel].
 */
abstract class MainFragment : BaseFragment() {

    protected val viewModel by fragmentViewModel<MainFragment, MainViewModel>(MainViewModel::class.java)
}

/** The image of the first screenshot page. */
fun MainViewModel.primaryLiveData(): LiveData<Bitmap> = getLogoBitmap()

/** The image of the last screenshot page. */
fun MainViewModel.secondaryLiveData(): LiveData<Bitmap> = getIconBitmap()
