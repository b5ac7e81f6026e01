/*
 * Shows another user's chat profile and offers messaging, adding, deleting and remarking actions.
 * init reads a Friend from the "userInfo" extra, and initData and the listeners rely on it being
 * non-null. initData queries the server through FriendRepository, fills the views and picks which
 * buttons show. initListener subscribes to three LiveEventBus keys: one updates the remark, one
 * closes the screen with a sound, and one sends a friend request. Editing tvName posts to the
 * remark key, so the saved remark reaches the server through the same observer as any other post.
 */
package com.briderix.pie.mchat.ui.activity

import android.content.Intent
import android.media.RingtoneManager
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SPStaticUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.presentation.activityViewModel
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.wchat.Friend
import com.briderix.pie.data.bean.wchat.QueryWlUser
import com.briderix.pie.data.bean.wchat.WlAddFriend
import com.briderix.pie.data.bean.wchat.WlFriend
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.base.BasePresenter
import com.briderix.pie.mchat.factory.FriendRepository
import com.briderix.pie.mchat.ui.presenter.ActivityPresenter
import com.briderix.pie.utils.RegexUtils
import com.briderix.pie.utils.loadGlideImage
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.mc_activity_user_info.*

/**
 * 用户信息
 */
class UserInfoActivity() : BaseActivity() {

    companion object {
        /**
         * Sent as the "type" extra when the second button opens MyInfoSmpActivity.
         */
        const val USERINFO = "USERINFOACTIVITY"
    }

    // Set once in init; initData and the observers dereference it with !!.
    private var friend: Friend? = null
    // Copied from the query result; 1 makes the session open with extra "01" set to 2, anything
    // else gives 0.
    var mIsCustomer = 0
    // Filled by initData; a value of -9 makes the first button show a toast instead of opening
    // SendMsgdActivity.
    var mFriendUserType = 0
    private val contactsViewModel: FriendRepository by activityViewModel(FriendRepository::class.java)
    // Remark name if the query returned a non-empty one, otherwise the nickname; handed to
    // SessionActivity as "friendName".
    var friendName = ""

    override fun getLayoutId(): Int {
        return R.layout.mc_activity_user_info
    }

    override fun createPresenter(): BasePresenter<*> {
        return updateShortcut()
    }

    override fun init() {
        super.init()
        //接收跳转后传递过来的参数
        val getIntent = intent
        friend = getIntent.getExtras().getParcelable("userInfo")

    }

    override fun initView() {
        tvToolbarTitle.text = getString(R.string.detail_info)
        ivToolbarNavigation.setOnClickListener { onBackPressed() }

        // When deletion is enabled this button is labelled as delete, but a tap only opens
        // MyInfoSmpActivity with the friend's userId.
        tv_btn02.setOnClickListener {
            var intent = Intent(this, MyInfoSmpActivity::class.java)
            intent.putExtra("friendUserId", friend?.userId)
            intent.putExtra("type", USERINFO)
            startActivity(intent)
        }
        tv_btn01.setOnClickListener {
            if (mFriendUserType == -9) {
                showDefault("游客不允许被加为好友")
            } else {
                jumpToActivity(SendMsgdActivity::class.java)
            }
        }
        llrep.setVisibility(View.GONE)

        ll_send_message.setOnClickListener {
            //判断是否与服务器连接成功
            if (AppGlobals.globe.isMqttConnected() == false) return@setOnClickListener

            //跳转到会话 activity
            var intent = Intent(this, SessionActivity::class.java)
            intent.putExtra("friendUserId", friend?.userId)//user_id
            intent.putExtra("friendWlId", friend?.wlId)
            intent.putExtra("friendName", friendName)
            // For example, mIsCustomer = 1 sends 2, while 0 or any other value sends 0.
            intent.putExtra("01", if (mIsCustomer == 1) 2 else 0)
            startActivity(intent)
            // The profile closes so going back from the session does not return here.
            finish()
        }
        // tvName is not editable until tapped; a tap makes it focusable and moves focus into it.
        tvName.setOnClickListener {
            tvName.isFocusable = true;
            tvName.isFocusableInTouchMode = true;
            tvName.requestFocus();
        }
        // Any editor action ends editing and posts the trimmed text on "key_llalias". Returning
        // true consumes the action.
        tvName.setOnEditorActionListener { textView, actionId, keyEvent ->
            tvName.clearFocus(); // 清除焦点
            tvName.isFocusable = false; //设置不可获取焦点
            tvName.isFocusableInTouchMode = false; //设置不可通过触摸获得焦点，
            //发送备注
            LiveEventBus.get<String>("key_llalias").post(tvName.text.toString().trim())
            return@setOnEditorActionListener true
        }
    }

    protected fun updateShortcut(): ActivityPresenter {
        return ActivityPresenter(this)
    }

    override fun initData() {
        super.initData()
        // This local copy shadows the field for the rest of the method.
        var friend = friend!!
        contactsViewModel.queryWlUser(QueryWlUser.Req(friend.wlId)).subscribe({
            var friendInfo: QueryWlUser = it as QueryWlUser
            mFriendUserType = friendInfo.userType

            // For example, remarkName "" falls through to wlNickName, and that nickname becomes
            // friendName.
            if (friendInfo.remarkName.length > 0) {
                friendName = friendInfo.remarkName
                tvName.setText(friendInfo.remarkName)
            } else {
                friendName = friendInfo.wlNickName
                tvName.setText(friendName)
            }
            tvAccount.text = "微聊号：" + friendInfo.wlId
            tvgender.text = RegexUtils.genderText(friendInfo.gender)
            tvArea.text = friendInfo.district
            tvSignature.text = friendInfo.signature
            mIsCustomer = friendInfo.isCustomer

            // Friends and customers get the send-message row. If neither enable flag is 1, both
            // buttons keep the visibility they already had.
            if (friendInfo.isWlFriend == 1 || friendInfo.isCustomer == 1) {
                ll_send_message.setVisibility(View.VISIBLE)
                if (friendInfo.isDeleteFriendEnabled == 1) {
                    tv_btn02.setVisibility(View.VISIBLE)
                    tv_btn02.text = getString(R.string.delete_chat_friend)
                    tv_btn01.setVisibility(View.GONE)
                }
            } else {
                if (friendInfo.isAddFriendEnabled == 1) {
                    tv_btn01.setVisibility(View.VISIBLE)
                    tv_btn01.text = getString(R.string.add_chat_friend)
                    tv_btn02.setVisibility(View.GONE)
                }
            }
            // An empty headUrl loads the default drawable instead of a remote image.
            if (friendInfo.headUrl.length == 0) {
                ivHeader.loadGlideImage(R.drawable.profile_header_default)
            } else {
                //头像
                ivHeader.loadGlideImage(friendInfo.headUrl)
            }

        }, QueryUserErrorConsumer)

    }

    private object QueryUserErrorConsumer : Consumer<Any> {
        override fun accept(it: Any?) {
            val error = it as Throwable
            error.message
        }
    }


    override fun initListener() {
        // Observers are bound to this activity's lifecycle. The label updates at once, before the
        // server call completes.
        LiveEventBus.get("key_llalias", String::class.java).observe(this, Observer<String> { text ->
            //发送备注
            llaliastxt.text = text
            contactsViewModel.updateRemark(WlFriend.Req(text, friend!!.userId))
                .subscribe(LiveAliasSuccessConsumer, LiveAliasErrorConsumer)

        })
        // The delete event closes the screen and then plays the notification sound.
        LiveEventBus.get("key_deletewlfriend", String::class.java).observe(this, Observer<String> { text ->
            finish()
            //播放提示音
            playNotificationSound()
        })
        //添加好友
        LiveEventBus.get("key_wlAddFriend", String::class.java).observe(this, Observer<String> { text ->
            if (text.length == 0) return@Observer
            // The posted text is the first field of the request, paired with the friend's wlId.
            contactsViewModel.addFriend(WlAddFriend.Req(text, friend!!.wlId))
                .subscribe({
                    var response: ApiResponse<Any> = it as ApiResponse<Any>
                    if (response.status()) {
                        showDefault(getString(R.string.add_chat_friend_success))
                        // Posting "" on the same key is ignored by the length check above.
                        // initData then reloads the profile so the buttons reflect the new state.
                        LiveEventBus.get<String>("key_wlAddFriend").post("")
                        initData()
                    } else {
                        showDefault("发送请求失败")
                    }
                }, AddFriendErrorConsumer)
        })
    }

    private object LiveAliasSuccessConsumer : Consumer<Any> {
        override fun accept(it: Any?) {
        }
    }

    private object LiveAliasErrorConsumer : Consumer<Any> {
        override fun accept(it: Any?) {
            val error = it as Throwable
            error.message
        }
    }

    private object AddFriendErrorConsumer : Consumer<Any> {
        override fun accept(it: Any?) {
            val error = it as Throwable
            // Only errors with a non-null message produce a toast.
            error.message?.let { msg -> showDefault(msg) }
        }
    }

    private fun playNotificationSound() {
        val notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val r = RingtoneManager.getRingtone(MyApp.INSTANCE, notification)

        // The sound plays unless the "MSG_SOUND" preference is false; when it is unset it counts
        // as true.
        if (SPStaticUtils.getBoolean("MSG_SOUND", true))
            r.play()
    }

}
