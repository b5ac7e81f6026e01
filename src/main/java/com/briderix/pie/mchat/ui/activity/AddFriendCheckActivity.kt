/*
 * Shows a pending friend request and lets the user accept or refuse it. The request arrives as the
 * "userInfo" parcelable extra, which init reads, so init must run before initView and initData,
 * since both use it. initData loads the requester's profile and the request messages, and it
 * reloads the messages whenever "key_wlAddFriend" is posted on LiveEventBus. Each button sends a
 * status update through the FriendRepository view model, posts bus events and then closes the
 * activity.
 */
package com.briderix.pie.mchat.ui.activity

import android.os.Parcelable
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
import com.briderix.pie.mchat.factory.FriendRepository
import com.briderix.pie.mchat.ui.presenter.ActivityPresenter
import com.briderix.pie.utils.GlideImageUtils
import com.briderix.pie.utils.RegexUtils
import io.reactivex.functions.Consumer

class AddFriendCheckActivity : BaseActivity() {

    /**
     * Null until init runs. initData and loadFriendMessages read it with !!.
     */
    private var friend: WlAddFriend? = null
    private val contactsViewModel by activityViewModel(FriendRepository::class.java)

    override fun createPresenter(): ActivityPresenter = ActivityPresenter(this)

    override fun getLayoutId(): Int {
        return R.layout.mc_activity_user_info
    }

    override fun init() {
        super.init()
        friend = intent!!.extras!!.getParcelable<Parcelable>("userInfo") as WlAddFriend?
    }

    override fun initListener() {

    }

    override fun initView() {
        findViewById<ImageView>(R.id.ivToolbarNavigation).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.detail_info)
        findViewById<LinearLayout>(R.id.llalias_and_tag).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llSignature).visibility = View.GONE
        findViewById<TextView>(R.id.tv_btn01).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_btn02).visibility = View.VISIBLE

        findViewById<TextView>(R.id.tv_btn01).text =  getString(R.string.pass_varification)
        findViewById<TextView>(R.id.tv_btn02).text = getString(R.string.refuse_invite)

        findViewById<TextView>(R.id.last_msg).text = friend?.lastMessage

        // With a null friend, the ?. call yields null and toString stores the text "null". The
        // value is set before rep_msg can open SendMsgAddFriendActivity.
        mSharedViewModel.friendID.value = friend?.id.toString()

        findViewById<TextView>(R.id.rep_msg).setOnClickListener {
            jumpToActivity(SendMsgAddFriendActivity::class.java)
        }

        // Accept sends status 1 and posts both "key_updateStatus" and "key_wlAddFriend". Refuse,
        // below, sends status 0 and posts only "key_updateStatus". finish runs only after the
        // update succeeds, so on an error the screen stays open.
        findViewById<TextView>(R.id.tv_btn01).setOnClickListener {
            contactsViewModel.updateStatus2(WlAddFriend.UpdateStatusReq(friend?.id.toString(), 1))
                    .subscribe(
                            {
                                LiveEventBus.get<String>("key_updateStatus").post("")

                                LiveEventBus.get<String>("key_wlAddFriend").post("")

                                finish()
                            },
                            { it.message }
                    )
        }

        findViewById<TextView>(R.id.tv_btn02).setOnClickListener {
            contactsViewModel.updateStatus2(WlAddFriend.UpdateStatusReq(friend?.id.toString(), 0))
                    .subscribe(
                            {
                                LiveEventBus.get<String>("key_updateStatus").post("")

                                finish()
                            },
                            { it.message }
                    )
        }



    }

    override fun initData() {
        super.initData()

        // The profile load and the message load run independently, and neither waits on the other.
        contactsViewModel.queryWlUser(QueryWlUser.Req(friend!!.wlId))
                .subscribe(::showUser,
                        LoadUserErrorHandler)

        loadFriendMessages()

        // This activity is the lifecycle owner, so the observer is tied to the activity's
        // lifecycle.
        LiveEventBus.get("key_wlAddFriend", String::class.java)
                .observe(this, Observer { onWlAddFriendChanged(it) })
    }

    /**
     * An object declaration, so the handler keeps no reference to the activity.
     */
    object LoadUserErrorHandler : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            error.message
        }
    }

    private fun showUser(user: QueryWlUser) {
        findViewById<EditText>(R.id.tvName).setText(user.wlNickName)

        findViewById<TextView>(R.id.tvAccount).text = "微聊号："+user.wlId
        findViewById<TextView>(R.id.tvgender).text  = RegexUtils.genderText(user.gender )
        findViewById<TextView>(R.id.tvArea).text    = user.district

        val avatar = findViewById<ImageView>(R.id.ivHeader)
        GlideImageUtils.loadGlideImage(avatar, user.headUrl)
    }

    private fun loadFriendMessages() {
        contactsViewModel.queryMessageList2(
                WlAddFriend.QMessageListReq(friend!!.id.toString())
        )
                .subscribe(::showFriendMessages,
                        LoadFriendMessagesErrorHandler)
    }

    /**
     * The posted value is ignored, and any post triggers a full reload.
     */
    private fun onWlAddFriendChanged(id: String) {
        loadFriendMessages()
    }

    object LoadFriendMessagesErrorHandler : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            error.message
        }
    }

    private fun showFriendMessages(list: List<WlAddFriend>) {
        // Each entry adds "nickName：message" plus a line break. For example, two entries give
        // "A：hi\nB：yo\n", which shows as two lines.
        var msgs:StringBuffer = StringBuffer()
        for (i in list) {
            i.message
            i.nickName
            msgs.append(i.nickName+"："+i.message+ "\n")
        }

        // Drop the trailing line break.
        findViewById<TextView>(R.id.last_msg).text = msgs.substring(0, msgs.length-1)
    }

}
