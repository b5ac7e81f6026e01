/*
 * Seals Base2Activity's initData1 and initView1, so subclasses fill init, getLayoutId,
 * createPresenter, initView and initData instead; the presenter is detached when the screen is
 * destroyed.
 */
package com.briderix.pie.mchat.base

import android.content.Intent
import android.view.View
import com.briderix.pie.mchat.state.SharedViewModel

/**
 * Base of the chat screens. Its screen is built in this order: init (read the intent), the layout
 * from getLayoutId, the presenter from createPresenter (with this screen as its view), initView,
 * initData, and then Base2Activity's initListener.
 */
abstract class BaseActivity : Base2Activity() {

    /**
     * Null when createPresenter returns null; every presenter call here is null-safe.
     */
    @JvmField
    protected var mPresenter: BasePresenter<*>? = null

    /** What the chat screens hand on to each other: the own profile, the friend being looked at. */
    @JvmField
    val mSharedViewModel: SharedViewModel = SharedViewModel

    protected abstract fun getLayoutId(): Int

    protected abstract fun createPresenter(): BasePresenter<*>?

    open fun init() {}

    open fun initView() {}

    open fun initData() {}

    final override fun initData1() {
        init()
        setContentView(getLayoutId())
        mPresenter = createPresenter()
        // The star-projected presenter can't take this as its view, hence the unchecked cast. A
        // presenter whose view type isn't this screen fails only once it uses the view.
        @Suppress("UNCHECKED_CAST")
        (mPresenter as BasePresenter<Any>?)?.attachView(this)
    }

    final override fun initView1() {
        initView()
        initData()
    }

    fun jumpToActivity(intent: Intent) {
        startActivity(intent)
    }

    fun jumpToActivity(activity: Class<*>) {
        startActivity(Intent(this, activity))
    }

    fun jumpToActivityAndClearTop(activity: Class<*>) {
        val intent = Intent(this, activity)
        // Assignment replaces any other flags; CLEAR_TOP closes the screens above an existing
        // instance of the target.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    override fun onClick(v: View?) {}

    override fun onDestroy() {
        mPresenter?.detachView()
        super.onDestroy()
    }
}
