/*
 * Base fragment that binds its view in onActivityCreated, runs initView and initData, then calls
 * lazyLoad once it is both marked visible through setUserVisibleHint and has its view set up.
 * Either event may come first, and each checks both flags, so lazyLoad runs on whichever event
 * completes the pair. It runs again on each later visible hint while the view exists.
 * onDestroyView clears the view flag, so a visible hint with no view does not load.
 */
package com.briderix.pie.base

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 基类Fragment
 */
abstract class EngineBaseFragment<B : ViewDataBinding> : BaseFragment() {

    lateinit var binding: B

    /**
     * 当前Fragment是否可见
     */
    private var visibleToUser: Boolean = false

    /**
     * 当前Fragment布局是否已经初始化完成
     */
    private var viewReady: Boolean = false

    /**
     * Fragment是否已经创建过
     */
    private var created: Boolean = false

    /**
     * 当页面创建完成后的就绪状态
     */
    private fun lazyLoadIfReady() {
        //滚动到当前Fragment并且已经初始化完成后才执行懒加载方法
        if (visibleToUser && viewReady) {
            lazyLoad()
        }
    }

    /**
     * 滚动到当前的Fragment时调用
     *
     * @param isVisibleToUser
     */
    override
    fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visibleToUser = isVisibleToUser
        lazyLoadIfReady()
    }

    /**
     * 绑定布局并初始化
     *
     * @param savedInstanceState
     */
    override
    fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws if onCreateView returned no view.
        val view = this.view!!
        binding = DataBindingUtil.bind<B>(view)!!
        if (!created) {
            created = true
        }

        try {
            initView(savedInstanceState)
            initData()
            // Set only after both init steps succeed, so an exception leaves lazy loading off.
            viewReady = true
            lazyLoadIfReady()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 初始化
     *
     * @param savedInstanceState
     */
    protected abstract fun initView(savedInstanceState: Bundle?)

    protected abstract fun initData()

    /**
     * 初始化数据
     */
    fun lazyLoad() {}

    override fun onClick(v: View) {

    }

    override
    fun onDestroyView() {
        super.onDestroyView()
        viewReady = false
    }
}
