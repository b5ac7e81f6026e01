/*
 * Loading popup built on BasePopupWindow: onCreateContentView inflates dialog_loading and binds
 * it, and the loading image's frame animation starts on every showing.
 */
package com.briderix.pie.utils.tools

import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.view.View
import androidx.databinding.DataBindingUtil
import com.briderix.pie.R
import com.briderix.pie.databinding.LoadingDialogBinding2

class LoadingDialog(activity: Activity) : razerdp.basepopup.BasePopupWindow(activity), View.OnClickListener {

    private val activity: android.app.Activity = activity

    private lateinit var binding: LoadingDialogBinding2

    override fun onClick(v: View?) {
    }

    override fun onShowing() {
        super.onShowing()
        startLoadingAnimation()
    }

    /**
     * Needs the binding set in onCreateContentView, or the lateinit access throws, and the image
     * background must be an AnimationDrawable for the cast.
     */
    fun startLoadingAnimation() {
        (binding.imgLoading.background as AnimationDrawable).start()
    }

    override fun onCreateContentView(): View {
        val view = createPopupById(R.layout.dialog_loading)
        // Binds the inner view with id dialog_loading, not the inflated root; the !! throws if
        // DataBindingUtil.bind returns null for that view.
        binding = DataBindingUtil.bind(view.findViewById(R.id.dialog_loading))!!
        return view
    }
}
