/*
 * Lets the user look up another user by id and shows the result as a card with avatar, nickname,
 * account and a QR code of the id. Tapping the card opens the add-friend profile screen. At
 * startup the same card is filled from the signed-in user's info in mSharedViewModel, so it first
 * shows the user's own details. A successful search stores the found user in
 * mSharedViewModel.friend, which the card's click handler reads before it navigates. The
 * repository view model supplies both the photo query and the user search as Rx streams.
 */
package com.briderix.pie.mchat.ui.activity

import android.view.View
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.google.zxing.WriterException
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.presentation.activityViewModel
import com.briderix.pie.R
import com.briderix.pie.data.bean.wchat.QueryWlUser
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.base.BasePresenter
import com.briderix.pie.mchat.factory.FriendRepository
import com.briderix.pie.mchat.ui.presenter.ActivityPresenter
import com.briderix.pie.mchat.widget.CustomDialog
import com.briderix.pie.utils.GlideImageUtils
import com.briderix.pie.utils.ResourceUtils
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.mc_activity_add_friend.*

class SearchFriendActivity : BaseActivity() {
    private val contactsViewModel by activityViewModel(FriendRepository::class.java)

    override fun createPresenter(): BasePresenter<*> {
        return updateShortcut()
    }

    override fun initView() {
        // 标题
        tvToolbarTitle.text = ResourceUtils.getString(com.briderix.pie.mchat.R.string.add_friend, this)
        // 标题栏返回箭头
        ivToolbarNavigation.setOnClickListener {
            onBackPressed()
        }

        // 搜索
        btnSerach.setOnClickListener {
            // Whitespace-only input counts as empty, so no request is sent for it.
            val content = metContent.text.toString().trim()
            if (content.isEmpty()) {
                "请输入好友id".showDefault()
                return@setOnClickListener
            }
            searchUser(content)
        }

        llMyInfo_Content.setOnClickListener {
            // Nothing happens until a search has stored a user in friend; a null value skips the
            // whole block.
            mSharedViewModel.friend.value?.apply {
                val keyword = metContent.text.toString().trim()
                if (keyword.isEmpty()) {
                    return@setOnClickListener
                }
                // 不能添加自己为好友
                if (mSharedViewModel.userinfo.value?.wlId.toString() != metContent.text.toString().trim()) {
                    jumpToActivity(AddFriendUserInfoActivity::class.java)
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // The avatar loads asynchronously from the photo query while the text fields below are
        // filled at once; on error the stack trace is only printed.
        contactsViewModel.queryUserPhoto().subscribe(Consumer {
            GlideImageUtils.loadGlideImage(ivHeader, it.headUrl)
        }, PrintStackTraceConsumer)
        llMyInfo_Content.visibility = View.VISIBLE
        // userinfo must already be set when this activity starts, because the !! throws otherwise.
        tvName.text = mSharedViewModel.userinfo.value!!.wlNickName
        tvAccount.text = "微聊号：" + mSharedViewModel.userinfo.value!!.wlId
        try {
            // Encodes the id into a 50-pixel QR bitmap; if encoding fails, the error is only
            // printed and the QR view keeps its previous image.
            QRCodeEncoder.syncEncodeQRCode(mSharedViewModel.userinfo.value!!.wlId, 50).apply {
                GlideImageUtils.loadGlideImage(ivQRCordCard, this)
            }
        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }

    // Shared error handler for Rx subscriptions: it casts the incoming value to Throwable and
    // prints its stack trace.
    object PrintStackTraceConsumer : Consumer<Any> {

        override fun accept(throwable: Any) {
            handleError(throwable as Throwable)
        }

        private fun handleError(e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * 搜索
     */
    private fun searchUser(text: String) {
        // Searches with the typed id and a fixed second argument of 1. On success the card
        // contents are replaced with the found user; on failure a dialog shows the error message.
        contactsViewModel.queryWlUser(QueryWlUser.Req(text, 1)).subscribe({
            llMyInfo_Content.visibility = View.VISIBLE
            tvName.text = it.wlNickName
            tvAccount.text = "微聊号：" + it.wlId
            GlideImageUtils.loadGlideImage(ivHeader, it.headUrl)
            try {
                QRCodeEncoder.syncEncodeQRCode(it.wlId, 50).apply {
                    GlideImageUtils.loadGlideImage(ivQRCordCard, this)
                }
            } catch (e: WriterException) {
                e.printStackTrace()
            }
            // Saved in the shared view model, where the card's click handler looks for it.
            mSharedViewModel.friend.value = it
        }, Consumer {
            // The dialog's only button just dismisses it, and the card keeps whatever it showed
            // before.
            val dialog = CustomDialog(this, R.style.dialog)
            dialog.create().setPositiveText(getString(R.string.alert_confirm)).setMessage(it.message.toString())
                    .build().setOnClickListener { dialog.dismiss() }
        })

    }

    // Builds the presenter that createPresenter returns.
    protected fun updateShortcut(): ActivityPresenter {
        return ActivityPresenter(this)
    }

    override fun initListener() {
    }

    override fun getLayoutId(): Int {
        return R.layout.mc_activity_add_friend
    }
}
