/*
 * SVGAImageView subclass that changes only detach behaviour: onDetachedFromWindow has an empty
 * body, so neither the parent's detach logic nor View's runs when the view leaves a window.
 */
package com.briderix.pie.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.opensource.svgaplayer.SVGAImageView

class AkSVGAImageView : SVGAImageView {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int,
                defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    @SuppressLint("MissingSuperCall")
    override  fun onDetachedFromWindow() {

    }

}
