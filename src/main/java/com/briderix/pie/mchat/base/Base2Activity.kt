/*
 * Base screen that wires common behaviour into the activity lifecycle: setup hooks and event-bus
 * subscriptions in onCreate, a floating chat shortcut built on every resume and removed on every
 * pause, and a loading popup and keyboard helpers for subclasses. Background work is grouped into
 * three disposable sets, cleared at pause, stop and destroy. Teardown runs once, either in onPause
 * when the screen is finishing or in onDestroy otherwise; a disposed onDestroyComposite marks it
 * as done. Missing permissions lead through a dialog to the system settings page, and the result
 * is checked on return.
 */
package com.briderix.pie.mchat.base

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.github.anzewei.parallaxbacklayout.ParallaxHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.briderix.arch.common.ViewHelper
import com.briderix.arch.common.toast.cancelCurrent
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.presentation.Activity
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.runOnMainThreadDelayed2
import com.briderix.pie.MyApp
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.FloatChatView
import com.briderix.pie.mchat.R
import com.briderix.pie.ui.common.KeyboardHelper
import com.briderix.pie.ui.setting.sound.SoundPoolManager
import com.briderix.pie.ui.setting.listener.SettingListener
import com.briderix.pie.ui.zygote.main.MainActivity
import com.briderix.pie.utils.tools.ErrorReporter
import com.briderix.pie.utils.tools.LoadingDialog
import com.umeng.analytics.MobclickAgent
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import pub.devrel.easypermissions.EasyPermissions
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads

abstract class Base2Activity internal constructor() : Activity(), View.OnClickListener,
    EasyPermissions.PermissionCallbacks {

    open fun isUseToolbarTitle(id: Int) {}

    open fun setToolbarTitle(title: String, animation: Boolean) {}
    open fun setToolbarRightActionTitle(title: String, animation: Boolean) {}
    open fun setToolbarLeftActionTitle(title: String, animation: Boolean) {}

    /**
     * Resolves the string resource and passes it to the String version, which does nothing here
     * unless a subclass overrides it.
     */
    @JvmOverloads
    fun setToolbarTitle(@StringRes stringRes: Int, animation: Boolean = false) =
        setToolbarTitle(getString(stringRes), animation)

    @JvmOverloads
    fun setToolbarRightActionTitle(@StringRes stringRes: Int, animation: Boolean = false) =
        setToolbarRightActionTitle(getString(stringRes), animation)

    @JvmOverloads
    fun setToolbarLeftActionTitle(@StringRes stringRes: Int, animation: Boolean = false) =
        setToolbarLeftActionTitle(getString(stringRes), animation)

    private var loading: LoadingDialog? = null

    /**
     * Cleared, not disposed, on each onPause, so the set can be reused; subscriptions added to it
     * live only until the next pause.
     */
    @JvmField
    val onPauseComposite = CompositeDisposable()

    @JvmField
    val onStopComposite = CompositeDisposable()

    @JvmField
    val onDestroyComposite = CompositeDisposable()

    // 快捷聊天入口
    lateinit var chatView: FloatChatView
    var keyBoardUtil = KeyboardHelper(this)

    open fun initView1() {}
    open fun initData1() {}
    open fun initListener() {}

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Only on API 26 exactly, the framework's onCreate runs with targetSdkVersion set to O,
        // and the real value is restored right after.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            val enableTargetSdk = applicationInfo.targetSdkVersion
            applicationInfo.targetSdkVersion = Build.VERSION_CODES.O
            super.onCreate(savedInstanceState)
            applicationInfo.targetSdkVersion = enableTargetSdk
        } else super.onCreate(savedInstanceState)
        MyApp.appComponent.viewModelFactory().let { viewModelFactory = it }

        // Hooks run in this order, after the view-model factory is set, so view setup can rely on
        // loaded data and listeners can rely on built views.
        initData1()
        initView1()
        initListener()

        RxBus.toObservable()
            .subscribe({
                // Exceptions from a handler are caught here, so they never reach the stream's
                // error path, which would end the subscription for this screen.
                try {
                    onRxBus(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, { it.printStackTrace() }).addTo(onDestroyComposite)

        // Observed with this activity as lifecycle owner, so a logout event closes the screen only
        // while that observation is active.
        LiveEventBus.get("key_EVENT_USER_LOGOUT", String::class.java).observe(this,
            Observer {
                finish()
            })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Hands the result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // A plain denial is ignored; only a "don't ask again" denial opens the settings dialog,
        // since the system will no longer prompt.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            showPermissionSettingsDialog()
        }
    }

    private fun showPermissionSettingsDialog() {
        AlertDialog.Builder(this)
                .setTitle(com.briderix.pie.R.string.alert_title_friendly_warning)
                .setMessage(com.briderix.pie.R.string.alert_need_camera_permission)
                .setPositiveButton(com.briderix.pie.R.string.alert_confirm) { di: DialogInterface, _: Int ->
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(Uri.fromParts("package", packageName, null))
                    // Request code 7534 is matched in onActivityResult to recheck permissions
                    // after returning from settings.
                    startActivityForResult(intent, 7534)
                    di.dismiss()
                }
                .setNegativeButton(com.briderix.pie.R.string.alert_cancel, DismissDialogClickListener)
                .create()
                .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 7534) {
            // Every permission in MyApp.permissions must be granted for the success toast;
            // otherwise nothing is shown.
            if (EasyPermissions.hasPermissions(this, *MyApp.permissions))
                showDefault("权限打开成功")
        }
    }

    @CallSuper
    open fun onRxBus(event: RxBus.Event) {
        // Event id -1030 closes the screen; overrides must call super to keep this.
        when (event.id) {
            -1030 -> {
                finish()
            }
        }
    }

    var lastTime: Long = 0

    override fun onResume() {
        super.onResume()
        var weakContext: WeakReference<Base2Activity> = WeakReference(this)
        // A new shortcut view is built on every resume because onPause removes the previous one.
        chatView = FloatChatView(weakContext.get())
        MobclickAgent.onResume(this)
        setupChatView()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupChatView() {
        // Only a switch value of 1 shows the shortcut; any other value hides it.
        if (AppGlobals.globe.pieConfig.wlShortcutEntrySwitch == 1) {//打开快捷入口开关
            chatView.show()
            chatView.ivChat.setBackgroundResource(R.mipmap.ic_home)
            chatView.layoutChat.setOnTouchListener(chatView.touchListener)
            chatView.layoutChat.setOnClickListener { openMainActivity() }
        } else {
            chatView.hide()
        }
    }

    /**
     * 需要打开的home页面
     */
    protected open fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // If MainActivity is already in the task, the screens above it are finished and it is
        // brought to the front instead of a second copy being started.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    override fun onPause() {
        super.onPause()
        onPauseComposite.clear()
        if (chatView.isAttachedToWindow)
            chatView.remove()
        MobclickAgent.onPause(this)

        // A finishing screen releases everything here, before onDestroy, which then skips release
        // because onDestroyComposite is already disposed.
        if (isFinishing) {
            releaseResources()
        }
    }

    override fun onStop() {
        super.onStop()
        onStopComposite.clear()
    }

    /**
     * Disposing all three sets means any later add to them is disposed at once, so this release
     * runs only once.
     */
    private fun releaseResources() {
        cancelCurrent()
        if (loading != null && loading!!.isShowing) {
            loading!!.dismiss()
        }

        SettingListener.instance.remove(this)

        onPauseComposite.dispose()
        onStopComposite.dispose()
        onDestroyComposite.dispose()

        SoundPoolManager.getInstance().release()

        // The initialization check covers a screen destroyed before its first onResume, where
        // chatView was never assigned.
        if (::chatView.isInitialized && ViewHelper.isViewAttached(chatView)) chatView.remove()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A screen that was finishing when it paused was already released in onPause; any other
        // destroy, such as a configuration change or a screen cleared from the back stack, releases here.
        if (onDestroyComposite.isDisposed.not()) {
            releaseResources()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onCreate and onStart, so handleIntent sees the launch intent with the views
        // already set up; onNewIntent sends later intents to the same hook.
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    open fun handleIntent(intent: Intent) {}

    /**
     * The first call creates the popup through ErrorReporter; later calls only reshow and restart
     * the animation if it is hidden. Nothing is created once the screen is finishing.
     */
    fun showLoading(cancelable: Boolean = true, dimEnable: Boolean = true) {
        val d = loading
        if (d == null) {
            if (!isFinishing) {
                loading = ErrorReporter.createLoading(this, cancelable, dimEnable)
            }
        } else if (!d.isShowing) {
            d.showPopupWindow()
            d.startLoadingAnimation()
        }
    }

    /**
     * From Kotlin, a call to showLoading() with no arguments picks this overload, so it gets
     * dimEnable false, not the default true.
     */
    fun showLoading() {
        showLoading(cancelable = true, dimEnable = false)
    }

    fun dismissLoading() {
        loading?.run {
            dismiss()
            // A second dismiss runs 400 ms later on the main thread.
            Runnable { loading!!.dismiss() }.runOnMainThreadDelayed2(400)
        }
    }

    fun isShowKeyBoard(): Boolean {
        return keyBoardUtil.isKeyBoardVisible()
    }

    fun dismissKeyBoard() {
        if (keyBoardUtil.isKeyBoardVisible()) {
            keyBoardUtil.hide()
        }
    }

    override fun onBackPressed() {
        // Back first hides the keyboard, then tries to close the screen with the parallax swipe,
        // and only then falls back to the default back action.
        if (keyBoardUtil.isKeyBoardVisible()) {
            keyBoardUtil.hide()
        } else {
            val layout = ParallaxHelper.getParallaxBackLayout(this, false)
            if (layout != null && layout.scrollToFinishActivity(0)) {
                // return to the previous page
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only the first touch of a gesture is checked; later events pass through unchanged.
        if (ev!!.action == MotionEvent.ACTION_DOWN && isTouchAboveFocusedEdit(
                currentFocus, ev
            ) && keyBoardUtil.isKeyBoardVisible()
        ) {
            keyBoardUtil.hide()
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Validate whether the touch down position is above the current focused edit.
     */
    private fun isTouchAboveFocusedEdit(v: View?, ev: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            // Example: the EditText's top is at y 800 in the window and specialHigh is 100, so a
            // touch at y 700 or less counts as above and hides the keyboard.
            return ev.y <= location[1] - specialHigh
        }
        return false
    }

    /**
     * 设置上下物体下落的高度
     */
    private var specialHigh = 0

    fun setSpecialHigh(high: Int) {
        this.specialHigh = high
    }

    /**
     * Single shared listener for the negative button, which only closes the dialog.
     */
    private object DismissDialogClickListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, p1: Int) {
            di.dismiss()
        }
    }
}
