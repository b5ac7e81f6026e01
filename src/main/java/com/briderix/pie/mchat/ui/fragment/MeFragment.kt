/*
 * Shows the signed-in user's profile page, with avatar, nickname, account id and an online or away
 * status that can be switched from a drop-down menu. initData subscribes to the profile query and
 * fills the views. It also stores the status code and user id, which the menu later reads and
 * sends to the server. An event-bus listener replaces the shown nickname when it changes. Tapping
 * the status row opens the popup; each of its two rows updates the views, sends the new status and
 * closes the menu.
 */
package com.briderix.pie.mchat.ui.fragment

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.example.zhouwei.library.CustomPopWindow
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.disposables.Disposable
import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.data.bean.wchat.WlUpdateOnlineStatus
import com.briderix.pie.data.http.DataService
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.base.BaseFragment
import com.briderix.pie.mchat.factory.WlUserRepository
import com.briderix.pie.mchat.ui.activity.MChatActivity
import com.briderix.pie.mchat.ui.activity.MyInfoActivity
import com.briderix.pie.mchat.ui.activity.SettingActivity
import com.briderix.pie.mchat.ui.presenter.MePresenter
import com.briderix.pie.ui.common.toObservable
import com.briderix.pie.utils.GlideImageUtils
import kotlinx.android.synthetic.main.mc_fragment_me.*
import kotlinx.android.synthetic.main.pop_online_menu.view.*

class MeFragment : BaseFragment<MePresenter>(){

    private val mMeViewModel by fragmentViewModel(WlUserRepository::class.java)
    private val dataService:DataService = MyApp.appComponent.dataService()
    @SuppressLint("CheckResult")
    override fun initData() {

        //获取用户个人信息
        profileRequest = mMeViewModel.queryWlUserPhoto().subscribe({
            run {
                // TextUtils.isEmpty is true for both null and "", so either case falls back to the
                // bundled default avatar.
                if (TextUtils.isEmpty(it.headUrl)) {
                    GlideImageUtils.loadGlideImage(ivHeader,R.drawable.profile_header_default)
                } else {
                    GlideImageUtils.loadGlideImage(ivHeader,it.headUrl)
                }
                tvName.text = it.wlNickName
                tvAccount.text = "微聊号："+it.wlId
                // Only codes 1 (online) and 2 (away) change the icon, text and onlineStatus. Any
                // other code leaves the layout defaults and keeps onlineStatus at its current
                // value.
                if (it.wlOnlineStatus == 1) {
                    GlideImageUtils.loadGlideImage(iv_online_icon,R.drawable.ic_c2c_online)
                    tv_online_status.text = "在线"
                    onlineStatus = 1
                }
                if (it.wlOnlineStatus == 2) {
                    GlideImageUtils.loadGlideImage(iv_online_icon,R.drawable.ic_c2c_offline)
                    tv_online_status.text = "离开"
                    onlineStatus = 2
                }
                // The id is kept so the status menu can name the user in its request. Until this
                // callback runs, it stays "".
                userId = it.wlId
            }
        },{
            // On error the trace is only printed, and the views keep their layout contents.
            it.printStackTrace()
        })

        // The observer is bound to this fragment's lifecycle. A nickname posted under this key
        // replaces the displayed name without re-querying the profile.
        LiveEventBus
            .get("key_moivname_success", String::class.java)
            .observe(this, Observer {
                tvName.text = it
            })

    }

    override fun initViews(rootView: View) {
    }


    override fun initListener() {
        // Both entries navigate through MChatActivity's jumpToActivityAndClearTop, so this
        // fragment expects to be hosted by MChatActivity.
        llMyInfo.setOnClickListener{
            (activity as MChatActivity?)!!.jumpToActivityAndClearTop(MyInfoActivity::class.java)
        }
        oivSetting.setOnClickListener{
            (activity as MChatActivity?)!!.jumpToActivityAndClearTop(SettingActivity::class.java)
        }
        ll_wl_online_status.setOnClickListener{
            // The background is cleared so only the loaded folding arrow shows. The menu's item
            // handlers switch it back to the unfolding arrow.
            iv_arrow_icon.setBackgroundDrawable(null)
            GlideImageUtils.loadGlideImage(iv_arrow_icon,R.drawable.wl_online_folding)
            showOnlineMenu()
        }
    }
    @SuppressLint("ResourceAsColor")
    private fun showOnlineMenu(){
        val contentView = LayoutInflater.from(activity).inflate(
            R.layout.pop_online_menu, null
        )
        // The menu spans the full width, wraps its height and opens directly below the status row
        // with zero offset.
        val popup = CustomPopWindow.PopupWindowBuilder(activity)
            .setView(contentView)
            .size(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            .create()
            .showAsDropDown(ll_wl_online_status, 0, 0)
        // The check marks mirror the stored code. For example, onlineStatus 2 shows iv_offline and
        // hides iv_online.
        if (onlineStatus == 1) {
            contentView.iv_online.visibility = View.VISIBLE
            contentView.iv_offline.visibility = View.GONE

        }
        if (onlineStatus == 2) {
            contentView.iv_offline.visibility = View.VISIBLE
            contentView.iv_online.visibility = View.GONE

        }
        // The views and onlineStatus change at once, before the server answers. The response is
        // discarded and errors are only printed, so the UI keeps the chosen status either way.
        contentView.ll_online.setOnClickListener{
            contentView.iv_online.visibility = View.VISIBLE
            contentView.iv_offline.visibility = View.GONE
            GlideImageUtils.loadGlideImage(iv_online_icon,R.drawable.ic_c2c_online)
            tv_online_status.text = "在线"
            onlineStatus = 1

            // The request carries userId and the new code. It runs on the io scheduler, and its
            // result is handled on the main thread.
            dataService.updateWlUserOnlineStatus(
                WlUpdateOnlineStatus.Req(
                    userId,
                    onlineStatus
                ).toApiRequest()).observableIoToMain().flatMap {
                it.toObservable()
            }.subscribe({

            }){
                it.printStackTrace()
            }

            iv_arrow_icon.setBackgroundDrawable(null)
            GlideImageUtils.loadGlideImage(iv_arrow_icon,R.drawable.wl_online_unfolding)
            // The arrow is reset before dismissing, so the row is back in its folded look once the
            // menu closes.
            popup?.popupWindow?.dismiss()
        }
        // This mirrors the online row but uses code 2 and the offline icon.
        contentView.ll_offline.setOnClickListener{
            contentView.iv_offline.visibility = View.VISIBLE
            contentView.iv_online.visibility = View.GONE
            GlideImageUtils.loadGlideImage(iv_online_icon,R.drawable.ic_c2c_offline)
            tv_online_status.text = "离开"
            onlineStatus = 2

            dataService.updateWlUserOnlineStatus(
                WlUpdateOnlineStatus.Req(
                    userId,
                    onlineStatus
                ).toApiRequest()).observableIoToMain().flatMap {
                it.toObservable()
            }.subscribe({

            }){
                it.printStackTrace()
            }

            iv_arrow_icon.setBackgroundDrawable(null)
            GlideImageUtils.loadGlideImage(iv_arrow_icon,R.drawable.wl_online_unfolding)
            popup?.popupWindow?.dismiss()
        }
    }

    // It defaults to 1, so the menu checks online if the profile never loaded.
    private var onlineStatus = 1
    private var userId = ""
    private var profileRequest: Disposable? = null

    override val layoutId: Int
        get() = R.layout.mc_fragment_me

    override fun onDestroyView() {
        // Disposing stops a late profile result from writing to the synthetic views of a destroyed
        // view hierarchy.
        profileRequest?.dispose()
        profileRequest = null
        super.onDestroyView()
    }
    // The presenter receives the host activity cast to BaseActivity.
    protected override fun createPresenter(): MePresenter {
        return MePresenter(activity as BaseActivity)
    }
}
