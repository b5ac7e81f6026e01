/*
 * Base activity that inflates its layout, sets the inflated view as the content, binds it to the
 * generated data-binding class and then runs initView and initData, printing rather than throwing
 * any exception they raise.
 */
package com.briderix.pie.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class EngineBaseActivity<B : ViewDataBinding> : BaseActivity() {
    lateinit var binding: B

    lateinit var rootView: View

    override fun setContentView(layoutResID: Int) {
        rootView = layoutInflater.inflate(layoutResID, null)
        setContentView(rootView)
        // The non-null assertion throws if the layout is not a data-binding layout.
        binding = DataBindingUtil.bind<B>(rootView)!!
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

    override fun onClick(v: View) {

    }

}
