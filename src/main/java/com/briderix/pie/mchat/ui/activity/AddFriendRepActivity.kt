/*
 * Shows the profile of a user behind a friend request together with the messages exchanged in that
 * request, and offers a button to reply. init stores the WlAddFriend passed under the "userInfo"
 * extra, and both initView and initData read it. initView hides the alias, signature and both
 * action buttons, and publishes the request id to the shared view model. initData loads the
 * profile through FriendRepository and loads the message list, reloading it whenever an event is
 * posted on "key_wlAddFriend".
 */
package com.briderix.pie.mchat.ui.activity

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.briderix.arch.presentation.activityViewModel
import com.briderix.pie.R
import com.briderix.pie.data.bean.wchat.QueryWlUser
import com.briderix.pie.data.bean.wchat.WlAddFriend
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.base.BasePresenter
import com.briderix.pie.mchat.factory.FriendRepository
import com.briderix.pie.mchat.ui.presenter.ActivityPresenter
import com.briderix.pie.utils.GlideImageUtils
import com.briderix.pie.utils.RegexUtils
import io.reactivex.functions.Consumer

class AddFriendRepActivity : BaseActivity() {

    /**
     * Supplies both the profile query and the message-list query; each returns an Rx stream that
     * is subscribed to here.
     */
    private val contactsViewModel: FriendRepository by activityViewModel(FriendRepository::class.java)

    /**
     * Must be filled by init before initData runs, because initData and loadFriendMessages
     * dereference it with !!.
     */
    private var friendInfo: WlAddFriend? = null


    override fun createPresenter(): BasePresenter<*> {
        return updateShortcut()
    }

    override fun init() {
        super.init()
        friendInfo = intent.extras!!.getParcelable<WlAddFriend>("userInfo")
    }

    override fun initView() {
        findViewById<ImageView>(R.id.ivToolbarNavigation).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.detail_info)
        findViewById<LinearLayout>(R.id.llalias_and_tag).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llSignature).visibility = View.GONE
        findViewById<TextView>(R.id.tv_btn01).text = getString(R.string.pass_varification)
        findViewById<TextView>(R.id.tv_btn01).visibility = View.GONE
        findViewById<TextView>(R.id.tv_btn02).text = getString(R.string.refuse_invite)
        findViewById<TextView>(R.id.tv_btn02).visibility = View.GONE
        findViewById<TextView>(R.id.last_msg).text = friendInfo?.lastMessage
        // If friendInfo is null, Kotlin's nullable toString stores the text "null" rather than a
        // null value.
        mSharedViewModel.friendID.value = friendInfo?.id.toString()

        findViewById<TextView>(R.id.rep_msg).setOnClickListener {
            jumpToActivity(SendMsgAddFriendActivity::class.java)
        }
    }

    override fun initData() {
        super.initData()
        // The profile is looked up by friendWlId, while the message list below is keyed by id.
        val req = QueryWlUser.Req(friendInfo!!.friendWlId)
        contactsViewModel.queryWlUser(req).subscribe({
            findViewById<EditText>(R.id.tvName).setText(it.wlNickName)
            findViewById<TextView>(R.id.tvAccount).text = "微聊号：${it.wlId}"
            findViewById<TextView>(R.id.tvgender).text = RegexUtils.genderText(it.gender)
            findViewById<TextView>(R.id.tvArea).text = it.district

            GlideImageUtils.loadGlideImage(findViewById<ImageView>(R.id.ivHeader), it.headUrl)
        }, UserQueryErrorHandler())
        loadFriendMessages()
        // Re-runs the message query on each string event posted under this key, for as long as
        // this activity's lifecycle observer is active.
        LiveEventBus.get("key_wlAddFriend", String::class.java).observe(this, Observer {
            loadFriendMessages()
        })
    }

    /**
     * Joins the messages as one "nickName：message" line each. For example, A saying "hi" and B
     * saying "ok" gives "A：hi\nB：ok\n", and cutting the final character leaves "A：hi\nB：ok".
     */
    private fun loadFriendMessages() {
        val req = WlAddFriend.QMessageListReq(friendInfo!!.id.toString())
        contactsViewModel.queryMessageList2(req).subscribe({ t ->
            val message = StringBuffer()
            t.forEach {
                val msg = it.message
                val nickName = it.nickName

                message.append("${it.nickName}：${it.message}\n")
            }

            // Drop the trailing line break
            findViewById<TextView>(R.id.last_msg).text = message.substring(0, message.toString().length - 1)
        }, MessageListErrorHandler())
    }

    override fun initListener() {
    }

    private class UserQueryErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.message
        }
    }

    private class MessageListErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.message
        }
    }

    /**
     * Creates the presenter that createPresenter returns, bound to this activity.
     */
    protected fun updateShortcut(): ActivityPresenter {
        return ActivityPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.mc_activity_user_info
    }
}
