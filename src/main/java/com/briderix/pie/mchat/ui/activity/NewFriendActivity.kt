/*
 * Shows the user's incoming friend requests grouped by day and decides from a server flag whether
 * the add-friend toolbar entry is visible. Requests come from FriendRepository and are turned into
 * one flat list, with a header item before each day group, which is handed to NewFriendsPresenter
 * to render into the recycler view returned by getRvNewFriend. The list is loaded once in initData
 * and loaded again whenever either of two LiveEventBus keys is posted. Tapping a request goes
 * through cNewFriend: it looks up that user, stores the result in the shared view model, then
 * opens the user-info screen.
 */
package com.briderix.pie.mchat.ui.activity

import android.view.View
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
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.wchat.QueryWlUser
import com.briderix.pie.data.bean.wchat.WlAddFriend
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.base.BasePresenter
import com.briderix.pie.mchat.factory.FriendRepository
import com.briderix.pie.mchat.ui.presenter.NewFriendsPresenter
import com.briderix.pie.mchat.ui.view.NewFriendsView
import com.briderix.pie.mchat.widget.recyclerview.MRecyclerView
import com.briderix.pie.ui.common.flatMap
import com.briderix.pie.utils.ResourceUtils

class NewFriendActivity : BaseActivity(),
    NewFriendsView {

    /**
     * Serves both the request list and the single-user lookup in cNewFriend.
     */
    private val contactsViewModel: FriendRepository by activityViewModel(FriendRepository::class.java)

    override fun createPresenter(): BasePresenter<*> {
        // loadNewFriends casts mPresenter to NewFriendsPresenter, so this must keep returning that
        // type or setNewFriends is silently skipped.
        return updateShortcut()
    }

    override fun getLayoutId(): Int {
        return R.layout.mc_activity_new_friend
    }

    override fun initListener() {

    }

    override fun initView() {
        findViewById<TextView>(R.id.tvToolbarTitle).text =
            ResourceUtils.getString(com.briderix.pie.mchat.R.string.new_friend, this)
        findViewById<ImageView>(R.id.ivToolbarNavigation).setOnClickListener {
            onBackPressed()
        }
        val enterObservable = MyApp.appComponent
            .dataSource
            .wlEnter(EmptyReq().toApiRequest())
            .flatMap {
                it.flatMap()
            }
        // Any nonzero isAddFriendEnabled shows the add-friend entry and 0 hides it; on error only
        // a toast appears and the layout's default visibility stays.
        enterObservable.observableIoToMain()
            .subscribe(
                {
                    if(it.isAddFriendEnabled!= 0){
                        findViewById<LinearLayout>(R.id.llToolbarAddFriend).visibility =View.VISIBLE;
                    }else{
                        findViewById<LinearLayout>(R.id.llToolbarAddFriend).visibility = View.GONE
                    }
                },
                {
                    it.message?.showDefault()
                }
            )
        // Set whether or not the entry ends up visible; while GONE it simply cannot be tapped.
        findViewById<LinearLayout>(R.id.llToolbarAddFriend).setOnClickListener {
            jumpToActivity(SearchFriendActivity::class.java)

        }

    }


    override fun initData() {
        loadNewFriends()
        // Both observers are bound to this activity as lifecycle owner, and each one reloads the
        // whole list.
        LiveEventBus.get("key_wlAddFriend", String::class.java)
            .observe(this, Observer{
                loadNewFriends()
            })

        LiveEventBus.get("key_updateStatus", String::class.java)
            .observe(this, Observer {
                loadNewFriends()
            })
    }

    /**
     * Builds the list in fixed order (today, yesterday, two days before), skipping empty groups; a
     * header is a blank WlAddFriend with only title set. Example: today 2, yesterday 0, two-days 1
     * gives [Today, t1, t2, TwoDaysBefore, d1], size 5.
     */
    private fun loadNewFriends() {
        contactsViewModel.queryNewFriendRequests().subscribe(
            { wlNewFriend ->
                val newIdList = arrayListOf<WlAddFriend>()
                var title: WlAddFriend
                if (wlNewFriend.todayList.isNotEmpty()) {
                    title = WlAddFriend()
                    title.title = getString(R.string.today)
                    newIdList.add(title)
                    newIdList.addAll(wlNewFriend.todayList)
                }
                if (wlNewFriend.yesterdayList.isNotEmpty()) {
                    title = WlAddFriend()
                    title.title = getString(R.string.yesterday)
                    newIdList.add(title)
                    newIdList.addAll(wlNewFriend.yesterdayList)
                }
                if (wlNewFriend.twoDayBeforeList.isNotEmpty()) {
                    title = WlAddFriend()
                    title.title = getString(R.string.two_day_before)
                    newIdList.add(title)
                    newIdList.addAll(wlNewFriend.twoDayBeforeList)
                }
                // The label is only ever set to VISIBLE here, and only when at least one header
                // was added.
                if(newIdList.size>0){
                    findViewById<TextView>(R.id.tvNewFriend).visibility = View.VISIBLE
                }
                (mPresenter as NewFriendsPresenter?)?.setNewFriends(newIdList)
            },
            {
                it.message

            })
    }


    /**
     * Gives the presenter this activity as its NewFriendsView.
     */
    protected fun updateShortcut(): NewFriendsPresenter {
        return NewFriendsPresenter(this)
    }


    override fun getRvNewFriend(): MRecyclerView {
        return findViewById(R.id.mrvNewFriend)
    }

    /**
     * Null items do nothing. The looked-up user is written to mSharedViewModel.friend before the
     * jump, so the value is already set when AddFriendUserInfoActivity starts.
     */
    fun cNewFriend(item: WlAddFriend?) {
        item?.apply {
            var friendAddReq = QueryWlUser.Req(item.friendWlId, 1)
            contactsViewModel.queryWlUser(friendAddReq).subscribe(
                { res ->
                    mSharedViewModel.friend.value = res
                    jumpToActivity(AddFriendUserInfoActivity::class.java)
                },
                {
                    it.message.toString().showDefault()

                }
            )
        }

    }
}
