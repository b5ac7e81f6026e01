/*
 * Collects the app's navigation entry points as top-level functions and as extensions on Activity,
 * Fragment and FragmentActivity. Most functions open an activity through the start, startForResult
 * or startFromFragment helpers and fill its extras under string keys "01", "02" and upward. For
 * UniversalActivity, SimpleUniversalActivity and ProxyUniversalActivity, key "01" carries the
 * fragmentId-style selector and the later keys carry that screen's arguments. Some entry points
 * first check login state, user flags and remote config in AppGlobals, and then go to login,
 * password, phone binding or a dialog instead. openBusinessDetail maps a ledger record's business
 * type and subtype onto these functions, and the Matisse pickers hand their results back under
 * request codes 1029 and 1030.
 */
@file:JvmName("NavigationKt")

package com.briderix.pie.ui

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.briderix.arch.common.AppInfo
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.presentation.showDialogFragment
import com.briderix.arch.presentation.start
import com.briderix.arch.presentation.startAndFinish
import com.briderix.arch.presentation.startForResult
import com.briderix.arch.presentation.startForResultFromFragment
import com.briderix.arch.presentation.startFromFragment
import com.briderix.arch.rx.RxBus
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.data.MMKVManager
import com.briderix.pie.data.bean.order.OrderDateStatis
import com.briderix.pie.data.bean.payment.PushRechargeOrder
import com.briderix.pie.data.bean.payment.UserTs
import com.briderix.pie.data.bean.payment.UserWithdrawInfo
import com.briderix.pie.data.bean.proxy.ThirdGame
import com.briderix.pie.data.bean.queryPageNavigationBarConfig
import com.briderix.pie.data.bean.user.User
import com.briderix.pie.ui.auth.AuthActivity
import com.briderix.pie.ui.auth.BindPhoneActivity
import com.briderix.pie.ui.cash.CashActivity
import com.briderix.pie.ui.cash.GlideImageLoader
import com.briderix.pie.ui.cash.PayDialogFragment
import com.briderix.pie.ui.cash.PayDialogTsFragment
import com.briderix.pie.ui.cash.PayNewDialogFragment
import com.briderix.pie.ui.common.isLoggedIn
import com.briderix.pie.ui.common.isUserType0
import com.briderix.pie.ui.envelope.EnvelopeActivity
import com.briderix.pie.ui.game.core.BetResultActivity
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.core.LongDragonActivity
import com.briderix.pie.ui.game.core.TrendPictureActivity
import com.briderix.pie.ui.msg.MsgActivity
import com.briderix.pie.ui.proxy.CommissionDetailActivity
import com.briderix.pie.ui.proxy.ProxyCenterActivity
import com.briderix.pie.ui.proxy.ProxyUniversalActivity
import com.briderix.pie.ui.proxy.ShareActivity
import com.briderix.pie.ui.redEnvelopeGame.EnvelopeInfoActivity
import com.briderix.pie.ui.redEnvelopeGame.RebateRecordDetailsActivity
import com.briderix.pie.ui.redEnvelopeGame.RedEnvelopeGameRoomActivity
import com.briderix.pie.ui.report.ChangeDetailCommissionActivity
import com.briderix.pie.ui.report.RedEnvelopRainLogActivity
import com.briderix.pie.ui.report.adapter.BusinessOrderItem
import com.briderix.pie.ui.sambo.goldenbutler.JingjFenglDetaiFLlActivity
import com.briderix.pie.ui.sambo.goldenbutler.JingjFenglDetailActivity
import com.briderix.pie.ui.sambo.goldenbutler.JljVipDetaiActivity
import com.briderix.pie.ui.sambo.jiebei.JiebeiLoanDetailActivity
import com.briderix.pie.ui.sambo.jiebei.JiebeiRepaymentDetailActivity
import com.briderix.pie.ui.sambo.yuebao.YuebaoInOutDetailActivity
import com.briderix.pie.ui.team.pojo.TeamGameDetail
import com.briderix.pie.ui.universal.MainThemeUniversalActivity
import com.briderix.pie.ui.universal.SimpleUniversalActivity
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.user.securitycenter.ModifyTradpsw
import com.briderix.pie.ui.zygote.main.MainActivity
import com.briderix.pie.utils.tools.ErrorReporter
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

/**
 * Wraps the navigation-bar configuration list as a parcelable array list under key "01" and opens
 * MainActivity through startAndFinish; MainActivity must read the same key back.
 */
fun Activity.jumpToMainActivity(data:ArrayList<queryPageNavigationBarConfig>) {
    val bundle= Bundle()
    bundle.putParcelableArrayList("01", data)
    startAndFinish(MainActivity::class.java,bundle)
}

/**
 * 登录状态判断
 */
fun ensureLoggedIn(activity: Activity): Boolean =
        if (isLoggedIn()) true else {
            activity.startAuthActivity(1)
            false
        }

/**
 * Delegates to the Activity overload; the fragment must be attached, since activity!! throws when
 * it is null.
 */
fun ensureLoggedIn(fragment: Fragment) = ensureLoggedIn(fragment.activity!!)

/**
 * Three outcomes: not logged in opens AuthActivity with type 1; logged in with isUserType0 true
 * shows ErrorReporter's showWechatLoginDialog; only a logged-in user for whom isUserType0 is false
 * gets true.
 */
fun ensureWechatLogin(activity: Activity): Boolean =
    if (isLoggedIn()) {
        if (!isUserType0()) true
        else {
            // The dialog receives the isWechatLoginEnabled flag from the shared config, and the
            // function still returns false, so the caller never proceeds in this branch.
            ErrorReporter.showWechatLoginDialog(activity, AppGlobals.globe.shareConfig.isWechatLoginEnabled)
            false
        }
    } else {
        activity.startAuthActivity(1)
        false
    }

/**
 * Same attachment rule as the ensureLoggedIn fragment overload: activity!! throws on a detached
 * fragment.
 */
fun ensureWechatLogin(fragment: Fragment) = ensureWechatLogin(fragment.activity!!)

/**
 * 打开 [AuthActivity]。
 */
fun Activity.startAuthActivity(type: Int) {
    // A type of 2 is rewritten to 1 when pieConfig.register equals the string "1". For example,
    // type 2 with register "1" sends 1, and type 2 with any other register value sends 2; every
    // other type passes unchanged. Both branches use request code 1020, so the result handler sees
    // the same code either way.
    if (type == 2 && AppGlobals.globe.pieConfig.register == "1") {
        startForResult<AuthActivity>(1020) {
            this["01"] = 1
        }
    } else {
        startForResult<AuthActivity>(1020) {
            this["01"] = type
        }
    }
}

/**
 * The cast makes the call resolve to the Activity extension. Without it, the call would pick this
 * more specific FragmentActivity overload again and recurse without end.
 */
fun FragmentActivity.startAuthActivity(type: Int) = (this as Activity).startAuthActivity(
    type
)

/**
 * 打开 [MsgActivity]。
 * @param index 对应不同的切换标签
 */
fun Activity.startMsgActivity(index: Int) {
    // The index goes under key "01"; MsgActivity decides which tab it selects.
    start<MsgActivity> { this["01"] = index }
}

/**
 * 打开 [GameActivity]。
 * @param gameIndex 游戏编号
 * @param roomIndex 房间编号
 * @param type 下注模式
 * @param gameName 游戏名称
 */
fun Activity.startGameActivity(gameIndex: Int, roomIndex: Int, type: Int,gameName:String) {
    // Posts event 136 with the room index on RxBus before start is called, so the post always
    // comes before the launch.
    RxBus.post(136,roomIndex)
    start<GameActivity> {
        this["01"] = gameIndex
        this["02"] = roomIndex
        this["03"] = type
        this["04"] = gameName
    }
}
/**
 * Fills the same four keys that startGameActivity uses, with the fixed values -1, 1, 3 and
 * "TYPE_D", and posts no RxBus event.
 */
fun Activity.startLongDragonActivity() {
    start<LongDragonActivity> {
        this["01"] = -1
        this["02"] = 1
        this["03"] = 3
        this["04"] = "TYPE_D"
    }
}
//打开相应的app
fun openScheme(context: Context, scheme: String) {
    // Hands any URI string to the system as an ACTION_VIEW intent. A missing handler throws
    // ActivityNotFoundException, which lands in the catch instead of crashing the caller.
    try {
        val uri = Uri.parse(scheme)
        val it = Intent(Intent.ACTION_VIEW, uri)
        // FLAG_ACTIVITY_NEW_TASK lets this work from a non-Activity context.
        // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with NEW_TASK and clears the target
        // task before the activity starts.
        it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(it)
    } catch (e: Exception) {
        e.printStackTrace()
        // The failure toast is skipped only when the scheme is exactly the literal
        // "data:text/plain,"; any other failing string shows it.
        if(scheme!="data:text/plain,"){
            showDefault("无法跳转，请检查您是否安装了该应用！")
        }
    }
}
/**
 * Returns true after handing the link to openScheme when it starts with neither "http:" nor
 * "https:", or when it contains "ue_browser=a8k". For example, an "https:" link containing that
 * marker goes to openScheme, while an "https:" link without it returns false so the caller can
 * load it itself. A null link returns false. A true result does not mean an app opened, because
 * openScheme swallows its own failures.
 */
fun openDeepLinkIfNotWeb(context: Context, deepLink: String?): Boolean {
    if (deepLink != null) {
        if (!(deepLink.startsWith("http:") || deepLink.startsWith("https:")) || deepLink.contains(
                "ue_browser=a8k"
            )
        ) {
            openScheme(context, deepLink)
            return true
        }
    }
    return false
}
//打开微信app程序
fun openWechat(activity:Activity){
    // Launches the fixed package's launcher activity through an explicit ComponentName with
    // ACTION_MAIN and CATEGORY_LAUNCHER. When that component is absent, startActivity throws and
    // the catch shows the not-installed toast.
    try {
            val intent =  Intent(Intent.ACTION_MAIN)
        //要跳转微信的包名
        val cn =  ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI")
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.component=cn
        activity.startActivity(intent)
    }catch (e:Exception){
        e.printStackTrace()
        showDefault("无法跳转，请检查您是否安装了该应用！")
    }
}

//打开QQapp程序
fun openQq(activity:Activity){
    try {
        // PackageManager returns a null launch intent when the package has no launch activity. The
        // null-safe calls below then add neither the category nor the flag, and the outcome is
        // left to startActivity and the catch.
        val pm = activity.packageManager
        val intent =  pm?.getLaunchIntentForPackage("com.tencent.mobileqq")

        intent?.addCategory(Intent.CATEGORY_LAUNCHER)
        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }catch (e:Exception){
        e.printStackTrace()
        showDefault("无法跳转，请检查您是否安装了该应用！")
    }
}
/**
 * 打开 [CashActivity]。
 */
fun Activity.startCashActivity(index: Int){
    // Indices 5 and 68 go through a chain of gates in this order, and the first match ends the
    // call: test user (userType -1), no fund password, device lock required but off, phone binding
    // required but missing. Any other index opens CashActivity directly. For example, index 68
    // with userType 1 and hasPayPassword 0 shows the password toast and opens ModifyTradpsw, never
    // reaching the device-lock check.
    if ((index == 5 || index == 68) && AppGlobals.globe.user.userType == -1) {
        showDefault(R.string.alert_test_user)
        return
    }
    if ((index == 5 || index == 68) && AppGlobals.globe.user.hasPayPassword == 0) {
        showDefault("请先设置资金密码后再进行操作！")
        // Opens ModifyTradpsw with a plain intent and no extras, then returns without opening
        // CashActivity.
        startActivity(Intent(this, ModifyTradpsw::class.java))
        return
    }

    // Applies only when the pieConfig switch equals 1 and the user's deviceLockStatus is 0; the
    // dialog replaces navigation entirely.
    if (AppGlobals.globe.pieConfig.withdrawNeedDeviceLockSwitch == 1 && (index == 5 || index == 68) && AppGlobals.globe.user.deviceLockStatus == 0) {
        ErrorReporter.showDeviceLockDialog(this)
        return
    }

    // Needs all four conditions together: shareConfig's bind-phone switch is 1, the user has no
    // bound mobile, at least one of the two pieConfig SMS-verify switches is 1, and the index is 5
    // or 68.
    if (AppGlobals.globe.shareConfig.isWithdrawBindPhoneEnabled == 1 && AppGlobals.globe.user.isBindMobile == 0 &&
        (AppGlobals.globe.pieConfig.isWithdrawBindMobileSmsVerifyCodeEnabled == 1 || AppGlobals.globe.pieConfig.isCoinWithdrawBindMobileSmsVerifyCodeEnabled == 1) && (index == 5 || index == 68)
    ) {
        // BindPhoneActivity gets 1 under key "01" here, while startBindPhone further down passes
        // no extras.
        start<BindPhoneActivity> { this["01"] = 1 }
        return
    }
    // Reached only when no gate above has returned.
    start<CashActivity> {
        this["01"] = index
    }
}

/**
 * 打开 [CashActivity]。
 */
fun Fragment.startCashActivity(index: Int){
    // The Fragment overloads run none of the Activity overload's user and config gates and open
    // CashActivity directly.
    startFromFragment<CashActivity> {
        this["01"] = index
    }
}
/**
 * 打开 [CashActivity]。
 */
fun Fragment.startCashActivity(index: Int,balance:Int,coin:Int,personalBalance:Int,personalCoin:Int){
    // Balances are passed as Int under keys "02" through "05" alongside the index.
    startFromFragment<CashActivity> {
        this["01"] = index
        this["02"] = balance
        this["03"] = coin
        this["04"] = personalBalance
        this["05"] = personalCoin
    }
}
/**
 * 打开 [CashActivity]。
 */
fun Fragment.startCashActivity(index: Int,balance:Int){
    // The single balance goes under key "03", the key that holds coin in the five-argument
    // overload, and key "02" stays unset.
    startFromFragment<CashActivity> {
        this["01"] = index
        this["03"] = balance
    }
}
/**
 * Shows PayDialogFragment with the caller's subject, price, account, comment and extra, a balance
 * of 0.0 and a null bound-account argument.
 */
fun FragmentActivity.showPayDialogFragment(
        type: Int,
        subject: String, price: Float, account: String,
        comment: String, extra: String
): Unit = showDialogFragment(
        PayDialogFragment.newInstance(
                type, subject, price,
                account, comment, extra, 0.0, null
        )
)

/**
 * Takes the same arguments as showPayDialogFragment but builds PayNewDialogFragment and appends
 * temporary.
 */
fun FragmentActivity.showPayDialogFragmentNewRed(
    type: Int,
    subject: String, price: Float, account: String,
    comment: String, extra: String,temporary:Int
): Unit = showDialogFragment(
    PayNewDialogFragment.newInstance(
        type, subject, price,
        account, comment, extra, 0.0, null, temporary
    )
)
/**
 * Passes empty strings for subject, account, comment and extra and 1.0f as price; the caller's
 * data travels in balance and bindBank, which may be null.
 */
fun FragmentActivity.showPayDialogFragment2(type: Int,
balance: Double,
bindBank: UserWithdrawInfo?
): Unit = showDialogFragment(
    PayDialogFragment.newInstance(
        type, "", 1.0f,
        "", "", "",balance,
        bindBank
    )
)
/**
 * Uses newWithdrawInstance rather than newInstance and adds a fixed 0 before temporary; the other
 * arguments match showPayDialogFragment2.
 */
fun FragmentActivity.showPayDialogFragment3(type: Int,
                                           balance: Double,
                                           bindBank: UserWithdrawInfo?,temporary: Int
): Unit = showDialogFragment(
    PayDialogFragment.newWithdrawInstance(
        type, "", 1.0f,
        "", "", "",balance,
        bindBank,
        0,
        temporary
    )
)
/**
 * Same argument list as showPayDialogFragment3, but it targets
 * PayNewDialogFragment.newWithdrawInstance.
 */
fun FragmentActivity.showPayNewDialogFragment3(type: Int,
                                              balance: Double,
                                              bindBank: UserWithdrawInfo?,temporary: Int
): Unit = showDialogFragment(
    PayNewDialogFragment.newWithdrawInstance(
        type, "", 1.0f,
        "", "", "",balance,
        bindBank,
        0,
        temporary
    )
)
/**
 * Like showPayDialogFragment2, but it takes a UserTs and builds PayDialogTsFragment.
 */
fun FragmentActivity.showPayDialogFragmentTS(type: Int,
                                     balance: Double,
                                     bindBank: UserTs?
): Unit = showDialogFragment(
    PayDialogTsFragment.newInstance(
        type, "", 1.0f,
        "", "", "",balance,
        bindBank
    )
)
/**
 * Routes the same UserTs arguments to PayNewDialogFragment.newTsInstance.
 */
fun FragmentActivity.showPayDialogFragmentTSNew(type: Int,
                                     balance: Double,
                                     bindBank: UserTs?
): Unit = showDialogFragment(
    PayNewDialogFragment.newTsInstance(
        type, "", 1.0f,
        "", "", "",balance,
        bindBank
    )
)
/**
 * 打开 [EnvelopeActivity]。
 */
fun Activity.startEnvelopeActivity(
    defaultIndex: Int, envelopeId: Long,
    gameType: Int
) {
    // openBusinessDetail calls this with defaultIndex 3 or 4 and gameType 1 or 2, chosen from the
    // record's subtype.
    start<EnvelopeActivity> {
        this["01"] = defaultIndex
        this["02"] = envelopeId
        this["03"] = gameType
    }
}

/**
 * 启动 Matisse 图片选择。
 */
fun Activity.startMatisseActivity() {
    // Single image pick with the camera option on; the true passed to choose makes the selection
    // media-type exclusive. Captured photos go through a FileProvider whose authority is
    // applicationId + ".file_provider", which must match a provider declared in the manifest, into
    // the "pie" directory. The result comes back under request code 1029, the same code the chat
    // image pickers use.
    Matisse.from(this)
        .choose(MimeType.ofImage(), true)
        .countable(false)
        .maxSelectable(1)
        .gridExpectedSize(ResourceUtils.getDimenPx(this, R.dimen.matisse_grid_expected_size))
        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        .thumbnailScale(0.85f)
        .imageEngine(GlideImageLoader())
        .capture(true)
        .captureStrategy(
            CaptureStrategy(
                true,
                AppInfo.applicationId() + ".file_provider",
                "pie"
            )
        )
        .theme(R.style.MyMatisse)
        .forResult(1029)
}

/**
 * Fragment version of the single-image picker. Only the dimension lookup differs, and the result
 * is delivered to this fragment under request code 1029.
 */
fun Fragment.startMatisseActivity() {
    Matisse.from(this)
        .choose(MimeType.ofImage(), true)
        .countable(false)
        .maxSelectable(1)
        .gridExpectedSize(ResourceUtils.getDimenPxInFragment(this, R.dimen.matisse_grid_expected_size))
        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        .thumbnailScale(0.85f)
        .imageEngine(GlideImageLoader())
        .capture(true)
        .captureStrategy(
            CaptureStrategy(
                true,
                AppInfo.applicationId() + ".file_provider",
                "pie"
            )
        )
        .theme(R.style.MyMatisse)
        .forResult(1029)
}

/**
 * 启动 Matisse 图片选择。
 */
fun Activity.startMatisseChatActivity() {
    // Chat image picker: up to 10 images, with camera capture off. It shares request code 1029
    // with the single-image pickers, so a handler cannot tell them apart by code alone.
    Matisse.from(this)
        .choose(MimeType.ofImage())
        .countable(false)
        .maxSelectable(10)
        .gridExpectedSize(ResourceUtils.getDimenPx(this, R.dimen.matisse_grid_expected_size))
        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        .thumbnailScale(0.85f)
        .imageEngine(GlideImageLoader())
        .capture(false)
        .captureStrategy(
            CaptureStrategy(
                true,
                AppInfo.applicationId() + ".file_provider",
                "pie"
            )
        )
        .theme(R.style.MyMatisse)
        .forResult(1029)
}

/**
 * 启动 Matisse 视频选择。
 */
fun Activity.startMatisseChatVideoActivity() {
    // Single video pick without the camera. It returns under request code 1030, so a handler can
    // separate video results from image results that use 1029.
    Matisse.from(this)
        .choose(MimeType.ofVideo())
        .countable(false)
        .maxSelectable(1)
        .gridExpectedSize(ResourceUtils.getDimenPx(this, R.dimen.matisse_grid_expected_size))
        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        .thumbnailScale(0.85f)
        .imageEngine(GlideImageLoader())
        .capture(false)
        .captureStrategy(
            CaptureStrategy(
                true,
                AppInfo.applicationId() + ".file_provider",
                "pie"
            )
        )
        .theme(R.style.MyMatisse)
        .forResult(1030)
}

/**
 * Fragment counterpart of startMatisseChatActivity, with the same 10-image limit, no capture and
 * request code 1029.
 */
fun Fragment.startMatisseChatActivity() {
    Matisse.from(this)
        .choose(MimeType.ofImage())
        .countable(false)
        .maxSelectable(10)
        .gridExpectedSize(ResourceUtils.getDimenPxInFragment(this, R.dimen.matisse_grid_expected_size))
        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        .thumbnailScale(0.85f)
        .imageEngine(GlideImageLoader())
        .capture(false)
        .captureStrategy(
            CaptureStrategy(
                true,
                AppInfo.applicationId() + ".file_provider",
                "pie"
            )
        )
        .theme(R.style.MyMatisse)
        .forResult(1029)
}

/**
 * Fragment video picker with the same settings and request code 1030 as the Activity chat video
 * picker.
 */
fun Fragment.startMatisseVideoActivity() {
    Matisse.from(this)
        .choose(MimeType.ofVideo())
        .countable(false)
        .maxSelectable(1)
        .gridExpectedSize(ResourceUtils.getDimenPxInFragment(this, R.dimen.matisse_grid_expected_size))
        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        .thumbnailScale(0.85f)
        .imageEngine(GlideImageLoader())
        .capture(false)
        .captureStrategy(
            CaptureStrategy(
                true,
                AppInfo.applicationId() + ".file_provider",
                "pie"
            )
        )
        .theme(R.style.MyMatisse)
        .forResult(1030)
}

/**
 * 打开 [ProxyCenterActivity]。
 */
fun Activity.startProxyCenterActivity() {
    start(ProxyCenterActivity::class.java)
}
/**
 * 打开 [TrendPictureActivity]。
 */
fun Activity.startTrendPictureActivity(lotteryId: Int) {
    start<TrendPictureActivity> {
        this["01"] = lotteryId
    }
}
/**
 * 打开 [UniversalActivity]。
 */
fun Activity.startPromoteView() {
    // Puts 1 under key "01" of UniversalActivity, the same key the startUniversalActivity helpers
    // fill with fragmentId.
    start<UniversalActivity> {
        this["01"] = 1
    }
}

/**
 * 打开 [UniversalActivity]。
 * 日期选择弹框
 */

fun Fragment.startTimeFragment(mCurrent_date:Int,timeList:ArrayList<OrderDateStatis>?) {
    // Opened for a result with request code 1021. Key "03" is set only for a non-empty list, so a
    // null or empty timeList leaves the key absent rather than storing an empty list.
    startForResultFromFragment<UniversalActivity>(1021) {
        this["01"] = 2
        this["02"] = mCurrent_date
        if(timeList!=null&&timeList.isNotEmpty()){
            this["03"] = timeList
        }
    }
}
/**
 * Activity twin of the fragment version, with the same request code 1021 and the same omission of
 * an empty list.
 */
fun Activity.startTimeFragment(mCurrent_date:Int,timeList:ArrayList<OrderDateStatis>?) {
    startForResult<UniversalActivity>(1021) {
        this["01"] = 2
        this["02"] = mCurrent_date
        if(timeList!=null&&timeList.isNotEmpty()){
            this["03"] = timeList
        }
    }
}
/**
 * [UniversalActivity]。
 */
fun Fragment.startAccountChangeFragment(){
    startFromFragment<UniversalActivity> {
        this["01"] = 52
    }
}
/**
 * [UniversalActivity]: the recharge and withdrawal records.
 */
fun Fragment.startRechargeRecordFragment(){
    startFromFragment<UniversalActivity> {
        this["01"] = 53
    }
}
/**
 * [UniversalActivity]。
 */
fun Fragment.startAccessRecordFragment(num:Int){
    // Passes num under key "02" beside selector 4.
    startFromFragment<UniversalActivity> {
        this["01"] = 4
        this["02"] = num
    }
}

/**
 * [UniversalActivity]。
 */
fun Fragment.startBuyLotteryDetailsFragment(betId: Long) {
    // Delegates with isWinning false and assetsId 0L.
    startBuyLotteryDetailsFragment(betId,false,0L)
}
fun Fragment.startBuyLotteryDetailsFragment(betId: Long,isWinning:Boolean,assetsId:Long) {
    // Request code 1024 is shared with startBuyTrackDetailsFragment, startCreateQrFragment and
    // startChangeNameFragment, so the result handler sees one code for all of these screens.
    startForResultFromFragment<UniversalActivity>(1024) {
        this["01"] = 5
        this["02"] = betId
        this["03"] = isWinning
        this["04"] = assetsId
    }
}
/**
 * [UniversalActivity]。
 */
fun Fragment.startBuyTrackDetailsFragment(betId: Long) {
    startForResultFromFragment<UniversalActivity>(1024) {
        this["01"] = 6
        this["02"] = betId
    }
}
/**
 * [UniversalActivity]。
 */
fun Fragment.startTrackDetailsFragment(betId: Long) {
    // Unlike the two detail screens above, this one is not opened for a result.
    startFromFragment<UniversalActivity> {
        this["01"] = 7
        this["02"] = betId
    }
}
/**
 * [UniversalActivity]。
 */
fun Fragment.startMsgDetailsFragment(messageId: Int) {
    // Passes messageId straight through as the fragmentId under key "01", not as a separate
    // argument.
    startUniversalActivity(messageId)
}
//告知玩法说明
fun Activity.startPlayDescView() {
    // Selects fragmentId 11 of UniversalActivity.
    startUniversalActivity(11)
}
/**
 * [UniversalActivity]。
 */
fun Activity.startUniversalActivity(fragmentId: Int){
    start<UniversalActivity> {
        this["01"] = fragmentId
    }
}
/**
 * [UniversalActivity]。
 */
fun Activity.startUniversalActivity(fragmentId: Int,type: Int){
    start<UniversalActivity> {
        this["01"] = fragmentId
        this["02"] = type
    }
}

/**
 * [UniversalActivity]。
 */
fun Fragment.startUniversalActivity(fragmentId: Int){
    // Fragment counterpart of startUniversalActivity(fragmentId), launched through
    // startFromFragment.
    startFromFragment<UniversalActivity> {
        this["01"] = fragmentId
    }
}

/**
 * [UniversalActivity]。
 */
fun Fragment.startOrderDetailFragment(
    betId: Long,
    lotteryId: Int,
    isFromCount: Boolean
) {
    // Selector 12; the three-argument overload further down uses the same selector but leaves key
    // "04" unset.
    startFromFragment<UniversalActivity> {
        this["01"] = 12
        this["02"] = betId
        this["03"] = lotteryId
        this["04"] = isFromCount
    }
}

/**
 * [UniversalActivity]。
 */
fun Fragment.startCtcDetailFragment(
        id: String,
        ctcOrderMode: Int,
        ctcOrderType: Int,
        isFromCount: Boolean
) {
    // Types 0, 6, 7, 8 and 10 open nothing. Otherwise mode 1 opens selector 90, type 3 opens 97,
    // and everything else opens 91. For example, mode 2 with type 3 gives 97 with only the id,
    // while mode 1 with type 3 gives 90 because the mode is checked first.
    if(ctcOrderType == 0 || ctcOrderType == 6 || ctcOrderType == 7 || ctcOrderType == 8 || ctcOrderType == 10) {
        return
    }

    if(ctcOrderMode == 1) {
        startFromFragment<UniversalActivity> {
            // Key "03" is always false in this branch.
            this["01"] = 90
            this["02"] = id
            this["03"] = false
        }
    } else {
        if(ctcOrderType == 3) {
            startFromFragment<UniversalActivity> {
                this["01"] = 97
                this["02"] = id
            }
        } else {
            startFromFragment<UniversalActivity> {
                // Keys "03" to "14" are filled with empty strings, except "07" and "10", which get
                // -1. Key "15" is never set, and "16" carries isFromCount.
                this["01"] = 91
                this["02"] = id
                this["03"] = ""
                this["04"] = ""
                this["05"] = ""
                this["06"] = ""
                this["07"] = -1
                this["08"] = ""
                this["09"] = ""
                this["10"] = -1
                this["11"] = ""
                this["12"] = ""
                this["13"] = ""
                this["14"] = ""
                this["16"] = isFromCount
            }
        }
    }
}

fun Fragment.startCtcDetailFragmentSplit(
        id: String,
        ctcOrderMode: Int,
        ctcOrderType: Int
) {
    // Same routing as startCtcDetailFragment, except that type 0 is not filtered out. So mode 2
    // with type 0 opens selector 91 here but opens nothing there.
    if(ctcOrderType == 6 || ctcOrderType == 7 || ctcOrderType == 8 || ctcOrderType == 10) {
        return
    }

    if(ctcOrderMode == 1) {
        startFromFragment<UniversalActivity> {
            this["01"] = 90
            this["02"] = id
            this["03"] = false
        }
    } else {
        if(ctcOrderType == 3) {
            startFromFragment<UniversalActivity> {
                this["01"] = 97
                this["02"] = id
            }
        } else {
            startFromFragment<UniversalActivity> {
                // Same empty-string and -1 fill as startCtcDetailFragment, without key "16".
                this["01"] = 91
                this["02"] = id
                this["03"] = ""
                this["04"] = ""
                this["05"] = ""
                this["06"] = ""
                this["07"] = -1
                this["08"] = ""
                this["09"] = ""
                this["10"] = -1
                this["11"] = ""
                this["12"] = ""
                this["13"] = ""
                this["14"] = ""
            }
        }
    }
}

/**
 * [UniversalActivity]。
 */
fun Fragment.startOrderDetailFragment(betId: Long, lotteryId: Int) {
    // Leaves key "04" unset, unlike the four-argument overload.
    startFromFragment<UniversalActivity> {
        this["01"] = 12
        this["02"] = betId
        this["03"] = lotteryId
    }
}

/**
 * [UniversalActivity]。
 */
fun Fragment.startTsOrderDetailFragment(lotteryId: Int,type :Int ) {
    startFromFragment<UniversalActivity> {
        // Selector 122; openBusinessDetail passes the record's businessId narrowed with toInt()
        // and type 1.
        this["01"] = 122
        this["02"] = lotteryId
        this["03"] = type
    }
}

/**
 * [UniversalActivity]。
 */
fun Fragment.startBindSuccessFragment(){
    // Selector 13 with 1 under key "02"; startBindASuccessFragment uses the same selector with 3.
    startFromFragment<UniversalActivity> {
        this["01"] = 13
        this["02"] = 1
    }
}

fun Fragment.startBindASuccessFragment() {
    startFromFragment<UniversalActivity>(){
        this["01"] = 13
        this["02"] = 3
    }
}
/**
 * [UniversalActivity]。
 */
fun Activity.startFirstLoginSetActivity(){
    // Selector 14 with no further keys.
    start<UniversalActivity>() {
        this["01"] = 14
    }
}

/**
 * Always selects fragmentId 1 of SimpleUniversalActivity and forwards type and the optional
 * parameter.
 */
fun Activity.startOrderFragment(type: Int, mParameter: TeamGameDetail.TeamGameDetailParameter? = null) = startSimpleUniversalActivity(1, type, mParameter)

/**
 * [SimpleUniversalActivity] 界面
 *
 * 参数说明
 * @param fragmentId 界面id
 * @param type 用来区分从哪个界面来的
 * @param mParameter 参数,每个fragment自行定义
 *
 */
fun Activity.startSimpleUniversalActivity(fragmentId: Int, type: Int, mParameter: TeamGameDetail.TeamGameDetailParameter? = null) {
    // Key "03" is set even when mParameter is null.
    start<SimpleUniversalActivity> {
        this["01"] = fragmentId
        this["02"] = type
        this["03"] = mParameter
    }
}

/**
 * [UniversalActivity]。
 */
fun Activity.startBetNumberFragment(txt:String){
    // Passes txt under key "02" with selector 18.
    start<UniversalActivity>() {
        this["01"] = 18
        this["02"] = txt
    }
}

/**
 * [ProxyUniversalActivity]。
 */
fun Activity.startAlineTeamFragment(type: Int){
    // ProxyUniversalActivity follows the same convention of a selector in key "01"; this is
    // selector 1, with type under "02".
    start<ProxyUniversalActivity>() {
        this["01"] = 1
        this["02"] = type
    }
}

fun Activity.startCreateQrFragment(){
    // Opened for a result under request code 1024.
    startForResult<ProxyUniversalActivity>(1024){
        this["01"] = 2
    }
}

fun Activity.startRechargeTabFragment(type:Int,name:String){
    start<ProxyUniversalActivity>(){
        this["01"] = 3
        this["02"] = type
        this["03"] = name
    }
}
fun Activity.startShareQrFragment(shareLineName:String){
    // Skips key "02" and puts the name under "03".
    start<ProxyUniversalActivity>(){
        this["01"] = 4
        this["03"] = shareLineName
    }
}
fun Activity.startChangeNameFragment(type:Int,name:String){
    // Opened for a result under 1024, like startCreateQrFragment.
    startForResult<ProxyUniversalActivity>(1024){
        this["01"] = 5
        this["02"] = type
        this["03"] = name
    }
}
/**
 * [CommissionDetailActivity]。
 */
fun Activity.startCommissionDetailActivity(thirdGameCode:String,time:String,lotteryId:Int){
    start<CommissionDetailActivity>(){
        this["01"] = thirdGameCode
        this["02"] = time
        this["03"] = lotteryId
    }
}

/**
 * [ChangeDetailCommissionActivity]。
 * //参数 freezeId，//详情Id
 *     type订单种类
 */
fun Activity.startChangeDetailCommissionActivity(freezeId: Long, type: Int){
    start<ChangeDetailCommissionActivity>(){
        this["01"] = freezeId
        this["02"] = type
    }
}

/**
 * @param freezeId is 详情Id使用ChangeDetailBack 详情
 */
fun Fragment.startChangeDetailBackFragment(freezeId: Long){
    // Selector 26; openBusinessDetail uses it for subtype 702 of business type 7.
    startFromFragment<UniversalActivity>(){
        this["01"] = 26
        this["02"] = freezeId
    }
}

fun Fragment.startLotteryDetailBackFragment(freezeId: Long){
    // Selector 62, reached from business type 7 with subtype 714.
    startFromFragment<UniversalActivity>(){
        this["01"] = 62
        this["02"] = freezeId
    }
}

/**
 * @param freezeId is 详情Id使用ChangeDetailBack 详情
 * sourceType 来源
 */
fun Fragment.startChangeDetailBackSourceFragment(freezeId: Long,titleName:String,sourceType:Int){
    // Selector 27, with a title and a source type in keys "03" and "04".
    startFromFragment<UniversalActivity>(){
        this["01"] = 27
        this["02"] = freezeId
        this["03"] = titleName
        this["04"] = sourceType
    }
}
fun Fragment.startChangeDetailTransformFragment(freezeId: Long){
    startFromFragment<UniversalActivity>(){
        this["01"] = 29
        this["02"] = freezeId
    }
}
/**
 * openBusinessDetail passes operate 0 only for subtype 1601, and 1 for every other subtype, null
 * included.
 */
fun Fragment.startChangeDetailManMadeFragment(freezeId: Long, operate: Int){
    startFromFragment<UniversalActivity>(){
        this["01"] = 30
        this["02"] = freezeId
        this["03"] = operate
    }
}
/**
 * Kpi统计界面
 */
fun Activity.startKpiDetailFragment(userId:Int,type:Int,titleName:String,summaryDayStart:String,summaryDayEnd:String,thirdGameCode:String){
    // Keys are filled out of numeric order: userId is under "06" and thirdGameCode under "07",
    // while type, title and the two day strings sit in "02" to "05".
    start<ProxyUniversalActivity>(){
        this["01"] = 6
        this["06"] = userId
        this["02"] = type
        this["03"] = titleName
        this["04"] = summaryDayStart
        this["05"] = summaryDayEnd
        this["07"] = thirdGameCode
    }
}

/**
 * 皇冠详情
 */
fun Activity.startCrownDetailFragment(summaryDayStart:String,summaryDayEnd:String){
    // Selector 7 leaves keys "02" and "03" unset and passes only the day range.
    start<ProxyUniversalActivity>(){
        this["01"] = 7
        this["04"] = summaryDayStart
        this["05"] = summaryDayEnd
    }
}
/**
 * Fragment counterpart with the same selector and keys.
 */
fun Fragment.startCrownDetailFragment(summaryDayStart:String,summaryDayEnd:String){
    startFromFragment<ProxyUniversalActivity>(){
        this["01"] = 7
        this["04"] = summaryDayStart
        this["05"] = summaryDayEnd
    }
}
/**
 * 礼金详情
 */
fun Fragment.startChangeDetailGiftFragment(freezeId: Long,operate: Int){
    // openBusinessDetail passes the record's subtype as operate, or 0 when the subtype is null.
    startFromFragment<UniversalActivity>(){
        this["01"] = 32
        this["02"] = freezeId
        this["03"] = operate
    }
}
fun Fragment.startRankCashgiftRecordDetailFragment(id: Long,bizType:Int){
    startFromFragment<UniversalActivity>(){
        this["01"] = 322
        this["02"] = id
        this["03"] = bizType
    }
}
//签入详情
fun Fragment.startChangeDetailGiftSignInFragment(freezeId: Long) {
    startFromFragment<UniversalActivity>(){
        this["01"] = 36
        this["02"] = freezeId
    }
}

fun Fragment.startChangeDetailRechargeFragment(freezeId: Long) {
    startFromFragment<UniversalActivity>(){
        this["01"] = 37
        this["02"] = freezeId
    }
}

/**
 * Passes the full list and a position into it under keys "02" and "03".
 */
fun Fragment.startWebViewFragment(pos:Int,list: ArrayList<ThirdGame>){
    startFromFragment<UniversalActivity>(){
        this["01"] = 43
        this["02"] = pos
        this["03"] = list
    }
}

/**
 * Same selector 43 as startWebViewFragment, but it always puts an empty list under "03", so the
 * receiver gets only gamePo.
 */
fun Activity.startWebViewActivity(gamePo: Int) {
    start<UniversalActivity>() {
        this["01"] = 43
        this["02"] = gamePo
        this["03"] = arrayListOf<ThirdGame>()
    }
}

/**
 * 充值礼赠
 */
fun Fragment.startRechargeGiftDetailFragment(freezeId: Long){
    startFromFragment<UniversalActivity>(){
        this["01"] = 45
        this["02"] = freezeId
    }
}

fun Fragment.startThirdDetailBackFragment(freezeId: Long,status: Int){
    startFromFragment<UniversalActivity>(){
        this["01"] = 46
        this["02"] = freezeId
        this["03"] = status
    }
}

/**
 * Selectors 46 and 79 both take the subtype as status; openBusinessDetail picks 79 only for
 * subtype 1503.
 */
fun Fragment.startThirdDetailWashFragment(freezeId: Long,status: Int){
    startFromFragment<UniversalActivity>(){
        this["01"] = 79
        this["02"] = freezeId
        this["03"] = status
    }
}

fun Fragment.startFirstRechargeDetailBackFragment(freezeId: Long){
    startFromFragment<UniversalActivity>(){
        this["01"] = 47
        this["02"] = freezeId
    }
}
/**
 * Passes the name and psd strings as plain extras under "02" and "03".
 */
fun Fragment.startSuccessOpenAccountFragment(name:String,psd:String) {
    startFromFragment<UniversalActivity>(){
        this["01"] = 50
        this["02"] = name
        this["03"] = psd
    }
}


/**
 * Routes one ledger record to its detail screen by businessType, then by businessSubType where
 * that matters. Fragment-based screens open from fragment and activity-based ones from myActivity.
 * The direct Intent branches call fragment.requireContext(), so the fragment must be attached.
 * Types not listed here open nothing.
 */
fun openBusinessDetail(
    fragment: BaseFragment,
    myActivity: BaseActivity,
    data: BusinessOrderItem
) {
    // record() is called again in every branch rather than cached; each branch reads businessId or
    // other fields from it.
    val businesstype = data.record().businessType
    when (businesstype) {
        1, 2 -> {
            val type = data.record().businessSubType
            // Only subtypes 101/201 and 102/202 navigate; any other subtype of types 1 and 2, null
            // included, does nothing.
            if (type == 101 || type == 201) {
                fragment.startBuyLotteryDetailsFragment(data.record().businessId) //彩票投注记录
            } else if (type == 102 || type == 202) {
                fragment.startBuyTrackDetailsFragment(data.record().businessId) //投注追号
            }
        }
        3, 4, 5 -> fragment.startBuyLotteryDetailsFragment(data.record().businessId)//彩票投注明细

        // Types 6 and 8 both open selector 12 with isFromCount true and differ only in lotteryId,
        // 1 versus 2.
        6 -> fragment.startOrderDetailFragment(data.record().businessId, 1, true)//机器人投注明细

        8 -> fragment.startOrderDetailFragment(data.record().businessId, 2, true)//反水成功

        7-> {//礼金
            when (data.record().businessSubType) {
                // Subtypes without their own branch, null included, fall to the gift detail, with
                // the subtype or 0 as operate.
                702 -> fragment.startChangeDetailBackFragment(data.record().businessId)
                703 -> fragment.startFirstRechargeDetailBackFragment(data.record().businessId)//首存返点
                704 -> fragment.startRechargeGiftDetailFragment(data.record().businessId)
                707 -> fragment.startChangeDetailGiftSignInFragment(data.record().businessId)
                714 -> fragment.startLotteryDetailBackFragment(data.record().businessId)
                else -> fragment.startChangeDetailGiftFragment(data.record().businessId,data.record().businessSubType?:0)
            }
        }
        9 -> {//充值
            fragment.startChangeDetailRechargeFragment(data.record().businessId)
        }

        11-> {
            // A null subtype is unequal to 1101, so it takes the gameType 2 branch; only exactly
            // 1101 gives gameType 1. Both branches use defaultIndex 3.
            if (data.record().businessSubType != 1101) {
                myActivity.startEnvelopeActivity(3, data.record().businessId, 2)
            } else {
                myActivity.startEnvelopeActivity(3, data.record().businessId, 1)
            }
        }

        12->{
            // A null subtype becomes type 0.
            myActivity.startChangeDetailCommissionActivity(data.record().businessId,data.record().businessSubType?:0)
        }

        13->{
            // The mapping is reversed relative to type 11: any subtype other than 1302, null
            // included, gives gameType 1, and only 1302 gives 2, with defaultIndex 4.
            if(data.record().businessSubType != 1302) myActivity.startEnvelopeActivity(4, data.record().businessId, 1)
            else myActivity.startEnvelopeActivity(4, data.record().businessId, 2)
        }

        14->{ fragment.startChangeDetailTransformFragment(data.record().businessId) } //流水结算

        15->{ //三方游戏活动
            when (data.record().businessSubType) {
                // businessId is narrowed with toInt(), so values beyond the Int range wrap.
                // Subtype 1503 goes to the wash detail, and every other subtype, null included,
                // goes to the back detail.
                1502->myActivity.startRebateRecordDetailsActivity(data.record().businessId.toInt())
                1503->fragment.startThirdDetailWashFragment(data.record().businessId,data.record().businessSubType?:0)
                else -> fragment.startThirdDetailBackFragment(data.record().businessId,data.record().businessSubType?:0)
            }
        }

        16->{//人工加款
            if(data.record().businessSubType!=1601){
                fragment.startChangeDetailManMadeFragment(data.record().businessId, 1)
            }else{
                fragment.startChangeDetailManMadeFragment(data.record().businessId, 0)
            }
        }
        17->{//竞彩奖励账户详情
            val intent = Intent(fragment.requireContext(), JingjFenglDetailActivity::class.java)
            // The record is cast to Parcelable; a record that is not Parcelable throws
            // ClassCastException here, before any activity opens.
            intent.putExtra("01", data.record() as Parcelable)
            fragment.startActivity(intent)
        }

        18->{//借呗详情
            // Subtype 1801 and every unmatched subtype, null included, open the loan detail; only
            // 1802 opens the repayment detail. Both receive the businessId under "01".
            val intent = Intent(
                fragment.requireContext(),
                when (data.record().businessSubType) {
                    1801 -> {
                        JiebeiLoanDetailActivity::class.java//借呗放款明细
                    }
                    1802 -> {
                        JiebeiRepaymentDetailActivity::class.java//借呗账单明细
                    }
                    else -> {

                        JiebeiLoanDetailActivity::class.java
                    }
                }
            )
            intent.putExtra("01", data.record().businessId )

            fragment.startActivity(intent)
        }
        19 -> {
            val intent = Intent(fragment.requireContext(), YuebaoInOutDetailActivity::class.java)//余额宝申购赎回详情
            // Uses the same Parcelable cast and key "01" as type 17.
            intent.putExtra("01", data.record() as Parcelable)
            fragment.startActivity(intent)
        }
        20, 25, 27,31-> {
            val intent = Intent(fragment.requireContext(), EnvelopeInfoActivity::class.java)//红包信息
            // hbSendRecordId must be non-null for types 20, 25, 27 and 31, because !! throws
            // otherwise; the value is then narrowed to Int.
            intent.putExtra("01", data.record().hbSendRecordId!!.toInt())
            fragment.startActivity(intent)
        }
        26->{//领取红包雨
            val intent = Intent(fragment.requireContext(), RedEnvelopRainLogActivity::class.java)
            intent.putExtra("01", data.record() as Parcelable)
            fragment.startActivity(intent)
        }
        // Opens the Ts order detail with the narrowed businessId as lotteryId and type 1.
        29-> fragment.startTsOrderDetailFragment(data.record().businessId.toInt(),1 )
        32->{//皇冠账户详情
            val intent = Intent(fragment.requireContext(), JingjFenglDetaiFLlActivity::class.java)
            intent.putExtra("01", data.record().businessId)
            intent.putExtra("02", data.record().businessSubType)
            fragment.startActivity(intent)
        }
        33-> { //vip每日发放
            val intent = Intent(fragment.requireContext(), JljVipDetaiActivity::class.java)
            // Passes the amount, the subtype name and the creation time as three separate extras
            // rather than the whole record.
            intent.putExtra("01", data.record().transactionAmount )
            intent.putExtra("02",data.record().businessSubTypeName)
            intent.putExtra("03",data.record().createTime)
            fragment.startActivity(intent)
        }
        // businessType 714 is matched explicitly and does nothing, the same outcome as an unlisted
        // type.
        714->{ }
    }
}
fun Activity.startRebateRecordDetailsActivity(type:Int){
    start<RebateRecordDetailsActivity>() {
        this["01"] = type
    }
}
fun Fragment.startQrCodeScanFragmet(data:PushRechargeOrder) {
    // Selector 1 of MainThemeUniversalActivity, with the recharge order under key "02".
    startFromFragment<MainThemeUniversalActivity>(){
        this["01"] = 1
        this["02"] = data
    }
}

/**
 * Uses requireActivity(), which throws when the fragment is not attached, and leaves isLuckyRing
 * at its default of false.
 */
fun Fragment.startBetResultActivity(issueNo: String, lotteryId: String, isRefresh: Boolean) = requireActivity().startBetResultActivity(issueNo, lotteryId, isRefresh)

/**
 * @param issueNo期号 lotteryId彩种id  isRefresh是否请求用户信息,用于投注完成以后直接界面返回刷新余额显示但是又不关闭弹窗
 */
fun Activity.startBetResultActivity(issueNo: String, lotteryId: String, isRefresh: Boolean,isLuckyRing:Boolean? =false) {
    // When the stored bet-result preference is true, posts RxBus event 123 and opens nothing.
    if (MMKVManager.getBetResult()) {
        RxBus.post(123)
        return
    }
    // Proceeds only when isBetResultStart is false, and an empty issueNo or lotteryId also opens
    // nothing.
    if (AppGlobals.globe.isBetResultStart == false) {
        if (issueNo.isNotEmpty()&&lotteryId.isNotEmpty()) {
            // Opened for a result under request code 1028.
            startForResult<BetResultActivity>(1028) {
                this["01"] = issueNo
                this["02"] = lotteryId
                this["03"] = isRefresh
                // Key "04" is omitted only when isLuckyRing is passed explicitly as null; the
                // default false is still written.
                if (isLuckyRing != null) {
                    this["04"]=isLuckyRing
                }

            }
        }
    }
}
/**
 * 竞彩--(投注成功页面)---账户余额
 */
fun Fragment.startLongDragonInfoFragment() {
    startFromFragment<UniversalActivity>(){
        this["01"] = 51
    }
}
/**
 * 红包竞赛
 */
fun startRedEnvelopeGameRoom(mContext:Context){
    mContext.startActivity(Intent(mContext,RedEnvelopeGameRoomActivity::class.java))
}
/**
 * 帮助与客服
 */
fun Fragment.startHelpFragment() {
    startFromFragment<UniversalActivity>(){
        this["01"] = 20
    }
}
/**
 * 绑定手机界面
 */
fun startBindPhone(mContext:Context){
    // Unlike the BindPhoneActivity launch in startCashActivity, this sets no "01" extra.
    mContext.startActivity(Intent(mContext,BindPhoneActivity::class.java))
}

/**
 * 打开 [AuthActivity]。
 */
fun startAuthActivity2(activity: Activity, type: Int) {
    // Non-extension twin of Activity.startAuthActivity, with the same rewrite of type 2 to 1 and
    // the same request code 1020.
    if (type == 2 && AppGlobals.globe.pieConfig.register == "1") {
        activity.startForResult<AuthActivity>(1020) {
            this["01"] = 1
        }
    } else {
        activity.startForResult<AuthActivity>(1020) {
            this["01"] = type
        }
    }
}


fun Activity.startShareActivity() {
    start(ShareActivity::class.java)
}

fun Fragment.startShareActivity(){
    startFromFragment(ShareActivity::class.java)
}

fun Fragment.startThirdGameActivity(){
    startFromFragment<UniversalActivity>(){
        // Selector 19, also used by the Activity overload below.
        this["01"] = 19
    }
}

fun Activity.startThirdGameActivity(){
    start<UniversalActivity>(){
        this["01"] = 19
    }
}

fun Activity.startRechargeWithdrawalActivity(){
    // Selector 3 of SimpleUniversalActivity with keys "02" and "03" unset, unlike
    // startSimpleUniversalActivity, which always sets both.
    start<SimpleUniversalActivity> {
        this["01"] = 3
    }
}

/**
 * 判断登录成功或者微信注册完成后是否弹窗
 * 规则—有奖励
 */
fun Activity.startWechatRegistrationAwardDialog(data:User) {
    // Shows the award dialog only for a positive registerGiveAmount and passes the amount's
    // toString() form. A null, zero or negative amount shows nothing.
    if(data.registerGiveAmount!=null) {
        data.registerGiveAmount?.let {
            if(it>0f) {
                ErrorReporter.showRegistrationAwardDialog(this, it.toString())
            }
        }
    }
}
