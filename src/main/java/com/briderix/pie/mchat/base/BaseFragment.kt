/*
 * The presenter lives with the fragment's view, not the fragment: a new one is made in each
 * onViewCreated and detached in onDestroyView. The view-model factory is set in onCreate, before
 * any view exists.
 */
package com.briderix.pie.mchat.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briderix.arch.presentation.Fragment
import com.briderix.pie.MyApp

/**
 * Base of the chat fragments: takes the app's view-model factory, inflates layoutId, makes the presenter with this fragment as its
 * view, then runs initViews, initView, initData and initListener.
 */
abstract class BaseFragment<P : BasePresenter<*>> : Fragment() {

    /**
     * Null until onViewCreated; only this class assigns it.
     */
    var presenter: P? = null
        private set

    protected abstract val layoutId: Int

    protected abstract fun createPresenter(): P

    open fun initViews(rootView: View) {}

    open fun initView() {}

    open fun initData() {}

    open fun initListener() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModelFactory = MyApp.appComponent.viewModelFactory()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = createPresenter()
        @Suppress("UNCHECKED_CAST")
        (presenter as BasePresenter<Any>?)?.attachView(this)
        // The init hooks run after attachView, so they may already use the presenter's view.
        initViews(view)
        initView()
        initData()
        initListener()
    }

    override fun onDestroyView() {
        presenter?.detachView()
        super.onDestroyView()
    }
}
