/*
 * Runs a friend's settings screen for the id passed in the friendUserId extra. Setting a remark
 * only opens EDTNameActivity, tagged with type MyInfoSmpActivity. Deleting first asks the server
 * through WlChatRepository. After that it removes the friend row from the local database, posts
 * two bus events and closes the screen.
 */
package com.briderix.pie.mchat.ui.activity

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.presentation.activityViewModel
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.data.bean.wchat.Friend
import com.briderix.pie.data.bean.wchat.WlFriend
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.factory.WlChatRepository
import com.briderix.pie.mchat.ui.presenter.ActivityPresenter
import io.reactivex.Observable

/**
 * A friend's settings, opened from their profile: set a remark name (EDTNameActivity answers under
 * "key_llalias", which the profile saves) or delete the friend ("key_deletewlfriend" closes the
 * profile too).
 */
class MyInfoSmpActivity : BaseActivity() {

    private val cacheViewModel by activityViewModel(WlChatRepository::class.java)
    /**
     * Stays 0 when the extra is missing, and the delete request is then sent with friend id 0.
     */
    private var friendUserId = 0L

    /**
     * Lazy, so the DAO is fetched from the app component only when a delete reaches the local
     * step.
     */
    private val friendDao by lazy {
        MyApp.appComponent.database().friendDao()
    }

    override fun getLayoutId(): Int = R.layout.mc_activity_friend_setting

    override fun createPresenter() = ActivityPresenter(this)

    override fun init() {
        friendUserId = intent.getLongExtra("friendUserId", 0L)
    }

    override fun initView() {
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.detail_info)
        findViewById<ImageView>(R.id.ivToolbarNavigation).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.mc_set_alias).setOnClickListener {
            startActivity(Intent(this, EDTNameActivity::class.java).putExtra("type", "MyInfoSmpActivity"))
        }
        findViewById<TextView>(R.id.mc_delete_friend).setOnClickListener { deleteFriend() }
    }

    private fun deleteFriend() {
        cacheViewModel.deleteFriend(WlFriend.Req("", friendUserId)).flatMap {
            // The local delete runs only after the server call emits, so a failed server call
            // leaves the local row in place. The returned 1 only keeps the chain emitting.
            Observable.fromCallable {
                friendDao.delete(Friend(friendUserId = friendUserId))
                1
            }
        }.subscribe({
            // Both payloads are empty strings; only the keys matter to this code. Contacts get a
            // refresh as well as the profile.
            LiveEventBus.get<String>("key_deletewlfriend").post("")
            LiveEventBus.get<String>("key_refresh_contacts").post("")
            showDefault("删除成功")
            finish()
        }, {
            // An error without a message shows no toast at all.
            it.message?.showDefault()
        })
    }
}
