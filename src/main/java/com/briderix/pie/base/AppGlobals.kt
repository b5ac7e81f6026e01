/*
 * Base class and process state for view models. Subclasses get the app's storage, HTTP, JSON and
 * preference services through injected lateinit fields, which throw if read before injection. The
 * companion owns the single Globe, saves it and mirrors its login state into Domain, and the
 * top-level globe, Globals and GlobeHolder all read that same instance.
 */
package com.briderix.pie.base

import android.content.Intent
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.briderix.arch.rx.RxBus
import com.briderix.domain.Domain
import com.briderix.pie.MyApp
import com.briderix.pie.data.Globe
import com.briderix.pie.data.db.AppDatabase
import com.briderix.pie.data.disk.PrefsRepo
import com.briderix.pie.data.http.DataService
import com.briderix.pie.ui.auth.AuthActivity
import com.briderix.pie.ui.common.isLoggedIn
import com.briderix.pie.ui.common.isUserType0
import com.squareup.moshi.Moshi
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import retrofit2.Retrofit

/**
 * Base of the view models and repositories: the component fills these fields through
 * BaseApplicationInjector. The companion holds the one [Globe] of the process.
 */
open class AppGlobals : ViewModel() {
    @Inject
    lateinit var prefsRepo: PrefsRepo

    /**
     * Named db on the JVM so that its getter does not clash with the explicit getDb() below; the
     * JvmName on dataService does the same for getDataService().
     */
    @get:JvmName("db")
    @Inject
    lateinit var db: AppDatabase

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @get:JvmName("dataService")
    @Inject
    lateinit var dataService: DataService

    @Inject
    lateinit var retrofit: Retrofit

    /** Work of the view model, disposed when it is cleared. */
    protected val composite = CompositeDisposable()

    fun getDataService(): DataService = dataService

    fun getDb(): AppDatabase = db

    /** The application, as an AndroidViewModel hands it to its subclasses. */
    @Suppress("UNCHECKED_CAST")
    fun <T : android.app.Application> getApplication(): T = com.briderix.pie.MyApp.getInstance() as T

    override fun onCleared() {
        // clear() disposes everything added and leaves the container usable.
        composite.clear()
    }

    companion object {
        /**
         * Created when the companion is initialized; this is the one Globe that every alias below
         * returns.
         */
        @JvmField
        val globe = Globe()

        /** RxBus events, for observers bound to a lifecycle. */
        @JvmStatic
        val liveEvent: LiveData<RxBus.Event> by lazy {
            // The RxBus subscription starts on the first read and is never disposed. setValue
            // requires events to arrive on the main thread, and observers that start late see only
            // the newest event.
            MutableLiveData<RxBus.Event>().also { live -> RxBus.toObservable().subscribe { live.value = it } }
        }

        /** Publishes the login state of [globe] to Domain, where requests and screens read it. */
        @JvmStatic
        fun refreshState() {
            // apiToken changes at once, while isLogin and isTrial are posted and reach observers
            // on a later main-thread pass. An empty token publishes isLogin false, and userType 0
            // publishes isTrial true.
            Domain.apiToken = globe.token
            Domain.isLogin.postValue(globe.token.isNotEmpty())
            Domain.isTrial.postValue(globe.user.userType == 0)
        }

        /** Saves [globe] and publishes the new state. */
        @JvmStatic
        fun notifyGlobeChanged() {
            // The save runs before refreshState, so Domain changes only after saveGlobe returns;
            // MyApp.appComponent must already exist.
            MyApp.appComponent.prefsRepo.saveGlobe()
            refreshState()
        }

        @JvmStatic
        fun onUserUpdated() {
            notifyGlobeChanged()
        }

        /**
         * Opens the login screen (AuthActivity, type 1) on top of whatever is showing, unless a
         * member (not a trial account) is signed in: callers such as CallbackFragment call it after
         * every answer.
         */
        @JvmStatic
        fun goToLogin() {
            // Returns early only when isLoggedIn() is true and isUserType0() is false, so a
            // signed-in trial account still gets the login screen.
            if (isLoggedIn() && !isUserType0()) return
            val app = MyApp.INSTANCE
            // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the application
            // context, not from an activity.
            app.startActivity(Intent(app, AuthActivity::class.java)
                .putExtra("01", 1)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        /** A notice as an HTML page: its title over its content. */
        @JvmStatic
        fun splitByString(content: String?, title: String?): String =
            "<html><body><h3>${title.orEmpty()}</h3>${content.orEmpty()}</body></html>"
    }
}

/** Short form of [AppGlobals.globe] for Kotlin callers. */
val globe: Globe
    get() = AppGlobals.globe

/** The same [Globe], for callers that name it so. */
object Globals {
    @JvmStatic
    val globe: Globe
        get() = AppGlobals.globe
}

object GlobeHolder {
    @JvmStatic
    val globe: Globe
        get() = AppGlobals.globe
}
