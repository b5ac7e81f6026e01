package com.briderix.pie.ui.zygote.main

import android.widget.ImageView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.b_2
import com.opensource.svgaplayer.d_2
import com.opensource.svgaplayer.f_2

class SvgaLoadCallback(private val view: ImageView) : d_2.c_2 {

    override fun a(videoItem: f_2) {
        // Wraps the parsed item in a drawable before display.
        val drawable = b_2(videoItem)
        // The cast throws if the view is a plain ImageView.
        view.setImageDrawable(drawable)
        (view as SVGAImageView).b()
    }

    /**
     * Left empty, so a failed load leaves the view unchanged.
     */
    override fun a() {
    }
}
