/*
 * Sets up the app-wide dependency component, crash handling, logging and Umeng push, and acts as a
 * ViewModelStoreOwner for application-scoped ViewModels. attachBaseContext publishes the singleton
 * first. onCreate then builds the component, injects this object, calls onAppCreate on the
 * injected handler and restores push setup from saved preferences. The companion exposes the
 * singleton, the current component and the push agent to other code, and refreshHttp swaps the
 * component. The push alias methods and getViewModelStore only work after onCreate or initUmeng
 * has set the state they read.
 */
package com.briderix.pie

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Environment
import android.os.StrictMode
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDexApplication
import com.blankj.utilcode.util.SPStaticUtils
import com.briderix.arch.init
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.base.GlobeHolder
import com.briderix.pie.data.bean.user.User
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.di.AppComponent
import com.briderix.pie.di.ComponentProvider
import com.briderix.pie.ui.game.AliasUtils
import com.briderix.pie.ui.sambo.pojo.YuebaoAccount
import com.briderix.pie.utils.AppContext
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.message.UTrack
import java.io.File
import javax.inject.Inject

class MyApp : MultiDexApplication(), ViewModelStoreOwner {
    /**
     * Filled by appComponent.inject in onCreate and again in refreshHttp; reading it before
     * onCreate throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appKeeper: AppLifecycleMqttHandler

    /**
     * Created in onCreate; getViewModelStore asserts it is non-null, so it must not be read
     * earlier.
     */
    private var appViewModelStore: ViewModelStore? = null
    /**
     * Cached by createViewModelFactory on first use and reused for every later provider.
     */
    private var viewModelFactory: ViewModelProvider.Factory? = null

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Set here rather than in onCreate so INSTANCE already exists when onCreate hands it to
        // the component factory.
        INSTANCE = this
        init(this, false, "", 0)
    }

    override fun onCreate() {
        super.onCreate()
        // The order matters: the component must exist before inject fills appKeeper, and appKeeper
        // must be injected before onAppCreate is called. The component is also published in the
        // companion, where StrongBonusWindow reads it.
        appComponent = ComponentProvider.componentFactory().create(INSTANCE)
        appComponent.inject(this)
        appKeeper.onAppCreate()
        // Installed after the component is built, so exceptions thrown by the setup above still
        // reach the previous default handler.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(this))
        // 空的 VmPolicy，允许共享 file:// Uri
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
        AppContext.setApplication(this)

        com.drake.brv.utils.BRV.modelId = 2
        appViewModelStore = ViewModelStore()
        // logDir is a property initializer, so it is already computed during construction even
        // though it is declared below onCreate.
        com.zhangke.zlog.ZLog.Init(logDir)

        // Restores push on later launches: once initUmengPush has stored a key, startup runs
        // initUmeng again with the saved key and secret. With no saved key, push stays off and
        // mPushAgent stays null.
        if (SPStaticUtils.getString("umKey", "").isNullOrEmpty().not()) {
            initUmeng(
                SPStaticUtils.getString("umKey", ""),
                SPStaticUtils.getString("umPushMessageSecret", "")
            )
        }
    }

    private val logDir = (Environment.getExternalStorageDirectory().absolutePath
            + File.separator + "log/")

    /**
     * 刷新http引擎
     */
    fun refreshHttp() {
        // Replaces the static appComponent and re-injects appKeeper; objects that already pulled
        // services from the old component keep those instances.
        appComponent = ComponentProvider.componentFactory().create(INSTANCE)
        appComponent.inject(this)
    }


    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Only the UI-hidden level posts the event, which happens when the app's UI leaves the
        // screen; other trim levels only reach the superclass.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            RxBus.post(2001281, true)
        }
    }

    fun initUmengPush(umKey: String?, umPushMessageSecret: String?) {
        // Returns early when the key matches the saved one, so repeated calls with the same key
        // neither rewrite preferences nor register again. A changed key overwrites both values
        // with synchronous commits and initializes again.
        if (SPStaticUtils.getString("umKey", "") == umKey)
            return
        SPStaticUtils.put("umKey", umKey, true)
        SPStaticUtils.put("umPushMessageSecret", umPushMessageSecret, true)
        initUmeng(umKey, umPushMessageSecret)
    }


    /**
     * Sets mPushAgent, which enables quitLogin and addAlias, and registers the device with
     * RegisterCallback receiving the token.
     */
    private fun initUmeng(umKey: String?, umPushMessageSecret: String?) {
        UMConfigure.setLogEnabled(true)
        UMConfigure.init(
            this,
            umKey,
            "Umeng",
            UMConfigure.DEVICE_TYPE_PHONE,
            umPushMessageSecret
        )
        mPushAgent = PushAgent.getInstance(this)
        mPushAgent?.let {
            it.displayNotificationNumber = 6
            it.resourcePackageName = ""
            it.register(RegisterCallback())
        }

    }

    /**
     * On success the token is saved and, when it is non-null and toApiRequest returns a request,
     * sent to the server on an IO thread; errors from that call are only printed.
     */
    private class RegisterCallback : IUmengRegisterCallback {
        override fun onSuccess(deviceToken: String?) {
            SPStaticUtils.put("deviceToken", deviceToken, true)
            deviceToken?.let {
                User.ReqDeviceToken(it).toApiRequest()?.run {
                    appComponent.dataService.saveUserUmInfo(this)
                        .observableIoToMain()
                        .subscribe({ }, { it.printStackTrace() })
                }
            }
        }

        override fun onFailure(p0: String?, p1: String?) {

        }
    }


    /**
     * Prints the SDK message only when the operation reports failure.
     */
    private object LoggingCallback : UTrack.ICallBack {
        override fun onMessage(p0: Boolean, p1: String?) {
            if (!p0)
                println("" + p1)
        }
    }


    @SuppressLint("MissingPermission")
    fun quitLogin() {
        // The two literals differ, so bundle_id is always ak_hongkong; the alias removed is the
        // one AliasUtils returns for this context.
        var bundle_id = if ("gameKlcpTemplate_default" == "alpha") "" else "ak_hongkong"
        mPushAgent?.deleteAlias(AliasUtils.getAlias(this), bundle_id, LoggingCallback)
    }

    fun addAlias() {
        var bundle_id = if ("gameKlcpTemplate_default" == "alpha") "" else "ak_hongkong"
        // The device id from GlobeHolder becomes the alias and is skipped when null or empty;
        // without a push agent the call does nothing.
        if ((GlobeHolder.globe.deviceId)
                .isNullOrEmpty().not()
        ) {
            mPushAgent?.addAlias(GlobeHolder.globe.deviceId, bundle_id, AliasCallback)
        }
    }

    private object AliasCallback : UTrack.ICallBack {
        override fun onMessage(p0: Boolean, p1: String?) {
        }
    }

    override fun getViewModelStore(): ViewModelStore {
        // Throws NullPointerException if requested before onCreate creates the store.
        return appViewModelStore!!
    }

    fun getAppViewModelProvider(activity: Activity): ViewModelProvider? {
        // The factory and the store come from the MyApp behind the activity's application context,
        // so ViewModels obtained here are shared across activities and outlive them.
        return (activity.applicationContext as MyApp).createViewModelFactory(activity)?.let {
            ViewModelProvider(activity.applicationContext as MyApp, it)
        }
    }

    private fun createViewModelFactory(activity: Activity): ViewModelProvider.Factory? {
        val application = checkApplication(activity)
        // Creates the AndroidViewModelFactory only once; later calls return the cached one
        // whatever activity is passed.
        if (viewModelFactory == null) {
            viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        }
        return viewModelFactory
    }

    private fun checkApplication(activity: Activity): Application {
        // activity.application is null until the activity is attached, so calls made before its
        // onCreate fail with this exception.
        return activity.application
            ?: throw IllegalStateException(
                "Your activity/fragment is not yet attached to "
                        + "Application. You can't request ViewModel before onCreate call."
            )
    }


    companion object {
        /**
         * Volatile so any thread reading INSTANCE sees the value written in attachBaseContext.
         */
        @Volatile
        lateinit var INSTANCE: MyApp
            private set

        /** Callers name it instance (Kotlin), getInstance() (Kotlin) and Companion.getInstance() (Java). */
        val instance: MyApp get() = INSTANCE

        /**
         * The JvmName avoids a JVM signature clash with the getter generated for the instance
         * property, which is also named getInstance.
         */
        @JvmName("instanceOf")
        fun getInstance(): MyApp = INSTANCE

        /**
         * Assigned in onCreate and refreshHttp, and throws if read before onCreate. The
         * appComponentOf JvmName below keeps getAppComponent() from clashing with this property's
         * JVM getter.
         */
        lateinit var appComponent: AppComponent
            private set

        /** Callers also name it getAppComponent() and appComponent(). */
        @JvmName("appComponentOf")
        fun getAppComponent(): AppComponent = appComponent

        fun appComponent(): AppComponent = appComponent

        /**
         * Stays null until initUmeng runs, so the alias methods do nothing until push is
         * configured.
         */
        var mPushAgent: PushAgent? = null
            private set

        lateinit var yuebao: YuebaoAccount

        /**
         * Lets callers check yuebao before reading it, since the lateinit throws while unset.
         */
        fun hasYuebao() = ::yuebao.isInitialized

        val permissions = arrayOf(
            READ_EXTERNAL_STORAGE,
            WRITE_EXTERNAL_STORAGE,
            ACCESS_COARSE_LOCATION,
            ACCESS_FINE_LOCATION,
            READ_PHONE_STATE
        )
    }
}
