/*
 * Shows one bitmap from the shared view model in an ImageView. The factory stores a flag in the
 * arguments, and onCreate reads it back. onViewCreated then uses that flag to choose whether to
 * observe the primary or the secondary live data. Each emitted bitmap goes to showBitmap, which
 * hands it to ImageLoader.
 */
package com.briderix.pie.ui.zygote.main

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.briderix.pie.R
import com.briderix.pie.di.ImageLoader

class ScreenshotFragment : MainFragment(), Observer<Bitmap?> {
    companion object Factory {
        fun newInstance(isPrimary: Boolean): ScreenshotFragment = ScreenshotFragment().apply {
            arguments = Bundle().apply {
                // The key "01" must match the one read in onCreate; if there are no arguments, the
                // flag falls back to false and the secondary stream is used.
                putBoolean("01", isPrimary)
            }
        }
    }

    private lateinit var imageView: ImageView
    private var isPrimary = false

    public override fun onChanged(bitmap: Bitmap?) = showBitmap(bitmap)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isPrimary = arguments?.getBoolean("01") ?: false
    }

    /**
     * Once reusedView is set, that layout is returned again instead of inflating a new one.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = reusedView
        ?: inflater.inflate(R.layout.fragment_screenshot, container, false).also { reusedView = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        imageView = view.findViewById(R.id.img_screenshot)
        (if (isPrimary) viewModel.primaryLiveData() else viewModel.secondaryLiveData())
            .observe(this, this)
    }

    private fun showBitmap(bitmap: Bitmap?) {
        // A null emission returns early, so the image already loaded stays on screen.
        bitmap ?: return
        ImageLoader.with(this)
            .load(bitmap)
            .into(imageView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
    }
}
