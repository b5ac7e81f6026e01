/*
 * Gives every screen the same lifecycle plumbing. onCreate sets the view-model factory and
 * subscribes to RxBus for the screen's whole life, handing each event to onRxBus. Subclasses can
 * tie subscriptions to pause, stop or destroy through three CompositeDisposables. The pause and
 * stop ones are only cleared, so they can be reused after the next resume, and all three are
 * disposed in onDestroy. Each resume may add the floating chat entry, and the next pause takes it
 * away.
 */
package com.briderix.pie.base

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import com.briderix.arch.presentation.Activity
import com.briderix.arch.presentation.start
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.pie.MyApp
import com.briderix.pie.mchat.ui.activity.MChatActivity
import com.briderix.pie.utils.tools.ErrorReporter
import com.briderix.pie.utils.tools.LoadingDialog
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the app's screens: sets the view-model factory, hands RxBus events to [onRxBus] and
 * owns the loading dialog and the screen's subscriptions.
 */
abstract class BaseActivity : Activity(), View.OnClickListener {

    /**
     * Created on the first showLoading and reused after that; null until then.
     */
    private var loading: LoadingDialog? = null

    /** The chat's shortcut entry; its twin on the chat's screens (Base2Activity) leads back home. */
    private var chatView: FloatChatView? = null

    @JvmField
    val onPauseComposite = CompositeDisposable()

    @JvmField
    val onStopComposite = CompositeDisposable()

    @JvmField
    val onDestroyComposite = CompositeDisposable()

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before subclasses create their view models in their own onCreate.
        viewModelFactory = MyApp.appComponent.viewModelFactory
        RxBus.toObservable()
            .subscribe({
                // A throwing handler must not end the shared subscription.
                try {
                    onRxBus(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, { it.printStackTrace() }).addTo(onDestroyComposite)
    }

    /**
     * Event -1030 finishes every screen; overrides call super to keep that.
     */
    @CallSuper
    open fun onRxBus(event: RxBus.Event) {
        if (event.id == -1030) {
            finish()
        }
    }

    fun ensureWechatLogin() = com.briderix.pie.ui.ensureWechatLogin(this)

    @JvmOverloads
    fun showLoading(cancelable: Boolean = true, dimEnable: Boolean = false) {
        val d = loading
        if (d == null) {
            if (!isFinishing) {
                loading = ErrorReporter.createLoading(this, cancelable, dimEnable)
            }
        } else if (!d.isShowing) {
            d.showPopupWindow()
        }
    }

    fun dismissLoading() {
        loading?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume, so a changed config shows or hides the entry from the next resume
        // on.
        if (AppGlobals.globe.pieConfig.wlShortcutEntrySwitch == 1) {
            chatView = FloatChatView(this).apply {
                show()
                layoutChat.setOnTouchListener(touchListener)
                // The chat screen opens only when ensureWechatLogin returns true.
                layoutChat.setOnClickListener { if (ensureWechatLogin()) start(MChatActivity::class.java) }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        onPauseComposite.clear()
        // Pairs with onResume, which makes a new view each time.
        chatView?.remove()
        chatView = null
    }

    override fun onStop() {
        super.onStop()
        onStopComposite.clear()
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy tears the window down.
        dismissLoading()
        onPauseComposite.dispose()
        onStopComposite.dispose()
        onDestroyComposite.dispose()
        super.onDestroy()
    }
}
