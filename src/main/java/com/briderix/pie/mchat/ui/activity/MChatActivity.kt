/*
 * Sets up the chat home screen. initView wires the toolbar and the two entries, and adds
 * MeFragment to the container unless one is already there. initData loads the profile through
 * WlUserRepository and disables both entries while the load runs. A tap made while userinfo is
 * still null starts another load instead of opening a screen, so the friend screens are reached
 * only once the shared view model holds a profile.
 */
package com.briderix.pie.mchat.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.briderix.arch.presentation.activityViewModel
import com.briderix.pie.R
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.factory.WlUserRepository
import com.briderix.pie.mchat.ui.fragment.MeFragment
import com.briderix.pie.mchat.ui.presenter.ActivityPresenter

/**
 * The chat's home: entries to friend requests and to adding a friend, and the "me" page
 * (MeFragment). It loads the own chat profile into mSharedViewModel.userinfo, which the add-friend
 * screens read; their entries open once it has come.
 */
class MChatActivity : BaseActivity() {

    /**
     * The repository is obtained through activityViewModel. Its queryWlUserInfo is the only
     * profile load on this screen.
     */
    private val userRepository by activityViewModel(WlUserRepository::class.java)

    override fun getLayoutId(): Int = R.layout.mc_activity_main

    override fun createPresenter() = ActivityPresenter(this)

    override fun initView() {
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.me_tab)
        findViewById<ImageView>(R.id.ivToolbarNavigation).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.mc_entry_new_friend).setOnClickListener {
            // A null profile means the load has failed or not finished, so the tap retries the
            // load instead of opening a screen that needs the profile.
            if (mSharedViewModel.userinfo.value == null) initData() else jumpToActivity(NewFriendActivity::class.java)
        }
        findViewById<TextView>(R.id.mc_entry_add_friend).setOnClickListener {
            if (mSharedViewModel.userinfo.value == null) initData() else jumpToActivity(SearchFriendActivity::class.java)
        }
        // Checking the container first keeps a MeFragment that the fragment manager restored after
        // recreation from being replaced by a second new one.
        if (supportFragmentManager.findFragmentById(R.id.mc_main_container) == null) {
            supportFragmentManager.beginTransaction().replace(R.id.mc_main_container, MeFragment()).commit()
        }
    }

    override fun initData() {
        // The add-friend and friend-request screens read the profile, so they open once it is here;
        // if loading fails, tapping an entry loads it again.
        val entries = listOf<View>(findViewById(R.id.mc_entry_new_friend), findViewById(R.id.mc_entry_add_friend))
        // The entries are disabled before subscribing, so a tap cannot start a second load while
        // this one is pending.
        entries.forEach { it.isEnabled = false }
        userRepository.queryWlUserInfo().subscribe({
            mSharedViewModel.userinfo.value = it
            entries.forEach { entry -> entry.isEnabled = true }
        }, {
            it.printStackTrace()
            // The toast shows the error's localized message, falling back to toString() when it
            // has none; the stack trace goes to the log first.
            Toast.makeText(this, it.localizedMessage ?: it.toString(), Toast.LENGTH_SHORT).show()
            entries.forEach { entry -> entry.isEnabled = true }
        })
    }
}
