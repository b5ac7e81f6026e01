/*
 * Shows another chat user's profile, looked up by the wlId held in the shared view model's friend,
 * and lets the viewer open a chat session, ask to add the user as a friend, or delete the user as
 * a friend. initData runs the profile query and stores the result in fields that the click
 * handlers set up in initView read later, so those handlers do nothing useful until the query
 * returns. A friend request is sent only when a non-empty message arrives on the "key_wlAddFriend"
 * event. A delete removes the friend on the server first, then from the local database, and then
 * broadcasts refresh events.
 */
package com.briderix.pie.mchat.ui.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.presentation.activityViewModel
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.wchat.Friend
import com.briderix.pie.data.bean.wchat.QueryWlUser
import com.briderix.pie.data.bean.wchat.WlAddFriend
import com.briderix.pie.data.bean.wchat.WlFriend
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.factory.FriendRepository
import com.briderix.pie.mchat.factory.WlChatRepository
import com.briderix.pie.mchat.ui.presenter.ActivityPresenter
import com.briderix.pie.utils.GlideImageUtils
import com.briderix.pie.utils.RegexUtils
import io.reactivex.Observable

class AddFriendUserInfoActivity : BaseActivity() {

    private val contactsViewModel by activityViewModel(FriendRepository::class.java)
    private val cacheViewModel by activityViewModel(WlChatRepository::class.java)
    /**
     * The queried user's userType stays 0 until initData's query succeeds; while it is -9, the add
     * button shows a toast instead of opening SendMsgdActivity.
     */
    var mFriendUserType = 0
    /**
     * Holds the profile's isCustomer flag, which is read when building the session intent.
     */
    var mIsCustomer = 0
    /**
     * Stays null until the profile query succeeds, so a tap on send-message or delete before then
     * does nothing.
     */
    var mQueryWlUser: QueryWlUser? =null
    var msg = StringBuffer()



    /**
     * This is lazy, so the database is first touched when a delete succeeds on the server.
     */
    private val friendDao by lazy {
        MyApp.getAppComponent().database.friendDao()
    }




    override fun getLayoutId(): Int {
        return R.layout.mc_activity_user_info
    }

    override fun createPresenter() = ActivityPresenter(this)

    override fun initView() {
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.detail_info)
        findViewById<ImageView>(R.id.ivToolbarNavigation).setOnClickListener {
            onBackPressed()
        }
        // These rows and the delete button start hidden; the profile callback in initData decides
        // which buttons to show.
        findViewById<LinearLayout>(R.id.llSignature).visibility= View.GONE
        findViewById<LinearLayout>(R.id.llalias_and_tag).visibility= View.GONE
        findViewById<TextView>(R.id.tv_btn02).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llrep).visibility = View.GONE
        findViewById<TextView>(R.id.tv_btn01).text = getString(R.string.add_chat_friend)
        findViewById<TextView>(R.id.tv_btn01).setOnClickListener {
            if(mFriendUserType==-9){
                showDefault("游客不允许被加为好友")
            }else{
                jumpToActivity(SendMsgdActivity::class.java)
            }
        }
        findViewById<TextView>(R.id.tv_btn02).setOnClickListener {
            mQueryWlUser?.run {
                deleteFriend(userId)
            }
        }
        findViewById<LinearLayout>(R.id.ll_send_message).setOnClickListener{
            // Without an MQTT connection the tap is silently ignored, and no session is opened.
            if (!AppGlobals.globe.isMqttConnected) {
                return@setOnClickListener
            }
            mQueryWlUser?.let {
                val i = Intent(this@AddFriendUserInfoActivity, SessionActivity::class.java)
                i.putExtra("friendUserId", it.userId)
                i.putExtra("friendWlId", it.wlId)
                i.putExtra("friendName",it.wlNickName)
                // The extra is 2 only when mIsCustomer is 1, as taken from the queried profile;
                // otherwise 0 is sent.
                i.putExtra("01", if (mIsCustomer == 1) 2 else 0)
                startActivity(i)
                // Finishing here keeps this profile screen off the back stack beneath the session.
                this@AddFriendUserInfoActivity.finish()
            }
        }

    }

    /**
     * The server delete runs first, and the local row is removed only after it succeeds; a server
     * error shows its message and leaves the local data unchanged.
     */
    private fun deleteFriend(userId: Long) {
        cacheViewModel.deleteFriend(WlFriend.Req("", userId)).subscribe({
            // The DAO delete is wrapped in an Observable so that observableIoToMain runs it off
            // the main thread while the UI callbacks below run on the main thread.
            Observable.create<Int> { emitter ->
                friendDao.delete(
                    Friend(
                        friendUserId = userId,
                        localWlUserId = AppGlobals.globe.wlUserId
                    )
                )
                emitter.onNext(1)
            }.observableIoToMain().subscribe({
                // These two events let other screens drop the deleted friend and reload contacts
                // before this screen closes.
                LiveEventBus.get<String>("key_deletewlfriend").post("")
                LiveEventBus.get<String>("key_refresh_contacts").post("")
                showDefault("删除成功")
                finish()
            }, {

            })
        }, {
            it.message?.let { msg -> showDefault(msg) }
        })
    }

    override fun initData() {
        super.initData()
        // The shared friend and its wlId must already be set before this screen starts.
        this.contactsViewModel.queryWlUser(QueryWlUser.Req(mSharedViewModel.friend.value?.wlId!!))
                .subscribe( {
                    mQueryWlUser = it
                    mFriendUserType = it.userType
                    mIsCustomer = it.isCustomer

                    findViewById<EditText>(R.id.tvName).setText(it.wlNickName)
                    findViewById<TextView>(R.id.tvAccount).text = "微聊号：${it.wlId}"
                    findViewById<TextView>(R.id.tvgender).text = RegexUtils.genderText(it.gender)
                    findViewById<TextView>(R.id.tvArea).text = it.district

                    // If the user is a friend or a customer, send-message is shown, and delete
                    // replaces add only when isDeleteFriendEnabled is 1; for example, isCustomer=1
                    // with isDeleteFriendEnabled=0 shows both send-message and add. Otherwise, add
                    // is shown only when isAddFriendEnabled is 1 and the viewer's wlUserType is
                    // not 3.
                    when {
                        it.isWlFriend==1||it.isCustomer==1 -> {
                            findViewById<LinearLayout>(R.id.ll_send_message).visibility= View.VISIBLE
                            if(it.isDeleteFriendEnabled==1){
                                findViewById<TextView>(R.id.tv_btn02).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.tv_btn02).text = getString(R.string.delete_chat_friend)
                                findViewById<TextView>(R.id.tv_btn01).visibility = View.GONE
                            }
                        }
                        it.isAddFriendEnabled==1 ->{
                            if(AppGlobals.globe.wlUserType!=3){
                                findViewById<TextView>(R.id.tv_btn01).visibility = View.VISIBLE
                            }
                            findViewById<TextView>(R.id.tv_btn01).text = getString(R.string.add_chat_friend)
                            findViewById<TextView>(R.id.tv_btn02).visibility = View.GONE
                        }
                    }

                    GlideImageUtils.loadGlideImage(findViewById<ImageView>(R.id.ivHeader), it.headUrl)

                    // This publishes the queried userId as a string to anything sharing this view
                    // model.
                    mSharedViewModel.friendID.value = it.userId.toString()
                },{
                    it.message
                })



        // The observer is tied to this activity's lifecycle, so requests are sent only while this
        // screen is active.
        LiveEventBus.get<String>("key_wlAddFriend", String::class.java).observe(this, Observer {
            // An empty value is posted after a request was sent and carries no message
            if (it.isEmpty()) {
                return@Observer
            }
            // The request pairs the posted message text with the wlId of the user being viewed.
            contactsViewModel.addFriend(WlAddFriend.Req(it,mSharedViewModel.friend.value!!.wlId))
                .subscribe({
                    if (it.status()) {
                        showDefault("发送请求成功")
                        // Posting an empty string replaces the message, and the check above makes
                        // observers skip it, so the request is not sent again.
                        LiveEventBus.get<String>("key_wlAddFriend").post("")
                        finish()
                    } else {
                        showDefault("发送请求失败")
                    }
                },{
                    it.message?.let { msg -> showDefault(msg) }
                })
        })
}

    override fun initListener() {

    }



}
