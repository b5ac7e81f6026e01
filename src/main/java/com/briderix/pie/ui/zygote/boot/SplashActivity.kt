/*
 * Runs start-up and hands over to MainActivity. onCreate registers guideCallbacks, shows the guide
 * on first run and calls load. load chains the version check into fetchLotteryConfigs, and
 * onConfigs then stores the navigation list, opens MaintainActivity or shows the retry text.
 * MainActivity is opened from two places: openMainWhenReady when the list arrives, and
 * guideCallbacks when the guide is destroyed. Each of them waits for the other's condition, so
 * whichever of the two finishes last makes the jump.
 */
package com.briderix.pie.ui.zygote.boot

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.briderix.arch.data.Source
import com.briderix.arch.presentation.activityViewModel
import com.briderix.arch.presentation.startAndFinish
import com.briderix.arch.rx.addTo
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.queryPageNavigationBarConfig
import com.briderix.pie.databinding.SplashBinding
import com.briderix.pie.ui.jumpToMainActivity
import com.briderix.pie.ui.maintain.MaintainActivity
import com.briderix.pie.ui.zygote.main.MainViewModel

/**
 * Launcher. Checks the app version, loads the server configs, the user and the navigation bar
 * (MainViewModel.fetchLotteryConfigs), then opens MainActivity with the navigation list. A
 * maintenance error opens MaintainActivity instead; any other error offers a retry. On the first
 * run the guide pages are shown over it, and MainActivity opens once both the guide is closed and
 * the configs are loaded.
 */
class SplashActivity : BaseActivity() {

    private val model by activityViewModel<SplashActivity, MainViewModel>(MainViewModel::class.java)
    private lateinit var binding: SplashBinding

    // Set once the navigation list has loaded.
    private var navigation: ArrayList<queryPageNavigationBarConfig>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        binding.txtSplashRetry.setOnClickListener(this)
        // Registered before the guide is shown, so its attach is seen. false watches only
        // fragments of this manager, not nested ones.
        supportFragmentManager.registerFragmentLifecycleCallbacks(guideCallbacks, false)
        // After recreation an open guide is restored by the fragment manager, and the flag is
        // already written.
        if (savedInstanceState == null) {
            showGuideOnFirstRun()
        }
        // load runs on every create, recreation included, because navigation is not saved.
        load()
    }

    private fun showGuideOnFirstRun() {
        val prefs = MyApp.appComponent.sharedPreferences
        if (!prefs.getBoolean(KEY_GUIDE_SHOWN, false)) {
            // The flag is written before the guide appears, so a run that ends while the guide is
            // open does not show it again.
            prefs.edit().putBoolean(KEY_GUIDE_SHOWN, true).apply()
            GuideDialogFragment.create().show(supportFragmentManager, TAG_GUIDE)
        }
    }

    /**
     * The first thing checkAppVersion emits, true or an error turned into false, starts exactly
     * one fetchLotteryConfigs; take(1) stops a further emission from loading again. An error in
     * the config load shows the retry text.
     */
    private fun load() {
        binding.txtSplashRetry.visibility = View.GONE
        // A failed version check does not stop the start; the configs load either way.
        model.checkAppVersion()
            .map { true }
            .onErrorReturnItem(false)
            .take(1)
            .flatMap { model.fetchLotteryConfigs() }
            .subscribe({ source: Source<List<queryPageNavigationBarConfig>> -> onConfigs(source) },
                { e: Throwable -> showRetry(e.message) })
            .addTo(onDestroyComposite)
    }

    private fun onConfigs(source: Source<List<queryPageNavigationBarConfig>>) {
        val error = source.error
        // Cases are tried in order: success first, then a MaintainException, then any other error.
        // A source that is neither success nor error does nothing.
        when {
            source.isSuccess() -> {
                // Null data becomes an empty list, so MainActivity still opens, with no navigation
                // entries.
                navigation = ArrayList(source.data.orEmpty())
                openMainWhenReady()
            }
            error is MainViewModel.MaintainException -> {
                startAndFinish(MaintainActivity::class.java, Bundle().apply {
                    putParcelable("01", error.maintainInfo)
                })
            }
            source.isError() -> showRetry(error?.message)
        }
    }

    private fun showRetry(message: String?) {
        // A null message is inserted as empty text.
        binding.txtSplashRetry.text = getString(R.string.splash_retry, message.orEmpty())
        binding.txtSplashRetry.visibility = View.VISIBLE
    }

    private fun openMainWhenReady() {
        val list = navigation ?: return
        // While the guide is present, the jump is left to guideCallbacks, which makes it once the
        // guide is destroyed.
        if (!isFinishing && supportFragmentManager.findFragmentByTag(TAG_GUIDE) == null) {
            jumpToMainActivity(list)
        }
    }

    private val guideCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
            // Sets the guide's myActivity on every attach, including a guide restored after
            // recreation.
            if (f is GuideDialogFragment) f.myActivity = this@SplashActivity
        }

        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            // The guide only opens MainActivity itself when the user had loaded by then.
            if (f is GuideDialogFragment && !isChangingConfigurations) {
                // A guide destroyed by a configuration change is recreated, so no jump happens
                // then. If the list has not loaded yet, openMainWhenReady makes the jump later.
                navigation?.let { if (!isFinishing) jumpToMainActivity(it) }
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.txt_splash_retry) load()
    }

    override fun onDestroy() {
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(guideCallbacks)
        super.onDestroy()
    }

    companion object {
        /**
         * openMainWhenReady looks the guide up by this tag.
         */
        private const val TAG_GUIDE = "guide"
        private const val KEY_GUIDE_SHOWN = "guide_shown"
    }
}
