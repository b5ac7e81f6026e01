/*
 * Base dialog whose setContentView inflates a data-binding layout, sets the layout's root as the
 * content and then runs init, which calls initView before initData.
 */
package com.briderix.pie.base

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import com.briderix.pie.utils.inflate

abstract class BaseBindingDialog<B : ViewDataBinding> : Dialog, android.view.View.OnClickListener {
    lateinit var binding: B

    constructor(context: Context) : super(context) {}

    override fun setContentView(layoutResID: Int) {
        binding = context.inflate(layoutResID)
        // This calls the View overload, so it does not recurse into this layout-ID override.
        setContentView(binding.root)
        init()
    }

    /**
     *
     * 初始化
     */
    open fun init() {
        try {
            this.initView()
            this.initData()
        } catch (e: Exception) {
            // A failure in initView skips initData, and the exception is only printed.
            e.printStackTrace()
        }

    }

    /**
     *
     * 初始化Views
     */
    protected abstract fun initView()

    /**
     *
     * 初始化
     */
    protected abstract fun initData()

    override fun onClick(view: View) {

    }
}
