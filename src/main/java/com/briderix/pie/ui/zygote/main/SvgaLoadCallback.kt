/*
 * Receives the result of an SVGA parse, wraps the parsed entity in an SVGADrawable, sets it on the
 * given view and starts the animation. A parse error leaves the view unchanged.
 */
package com.briderix.pie.ui.zygote.main

import android.widget.ImageView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class SvgaLoadCallback(private val view: ImageView) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        val drawable = SVGADrawable(videoItem)
        view.setImageDrawable(drawable)
        (view as SVGAImageView).startAnimation()
    }

    override fun onError() {
    }
}
