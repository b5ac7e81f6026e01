/*
 * Collects helpers for the game screens. Feature switches and the share and chat gates read
 * configuration from AppGlobals.globe. formatBetNumber and updateSummaryStatus turn bet strings
 * into display text based on GameModel's current game type and play id; other helpers compute draw
 * statistics and odds maps, and still others cover masking, clipboard, QR, toast and settings UI.
 * Most methods depend only on their arguments and the global config. The exceptions share mutable
 * state in this singleton: the debounce timestamp, the per-id click map, the swipe coordinates and
 * the lazily opened preferences. handleSwipeBack passes every MotionEvent through isDebounced, so
 * it shares that one timestamp with every other isDebounced caller. Several checks report through
 * toasts or RxBus event codes instead of only a return value.
 */
package com.briderix.pie.ui.game

import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.SparseArray
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.Writer
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.briderix.arch.common.DeviceInfo
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.presentation.start
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.runOnMainThreadDelayed
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.GameContentConfigSwitch
import com.briderix.pie.data.bean.PieConfig
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.data.bean.order.queryOrderHistorySummary
import com.briderix.pie.di.ImageLoader
import com.briderix.pie.ui.common.isUserType0
import com.briderix.pie.ui.common.isUserType2
import com.briderix.pie.ui.ensureWechatLogin
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.core.GameModel
import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.im.ImActivity
import com.briderix.pie.utils.loadGlideImage
import com.briderix.pie.utils.tools.ErrorReporter

import pub.devrel.easypermissions.EasyPermissions

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Hashtable
import java.util.HashMap
import java.util.Random

/**
 * As a Kotlin object this is one process-wide instance, so its fields below are shared by every
 * caller, and none of them is synchronized.
 */
object GameHelper {

    /**
     * 代理连续模式
     */
    fun isAgentUserMode(): Boolean {
        // Only the exact value 1 turns the mode on; 0 or any other code leaves it off.
        return AppGlobals.globe.pieConfig.agentUserMode == 1
    }

    /**
     * 获取公告倒计时
     */
    fun getAnnouncementCountdown(): Long {
        val countdownMaxValue = 30 // 倒计时最大值
        // Clamps the configured seconds into 1..30 and returns 0 when the switch is not 1 or the
        // value is below 1; e.g. 45 gives 30, 12 gives 12 and 0 gives 0.
        return when {
            AppGlobals.globe.pieConfig.announcementTimerLeftSwitch != 1 -> 0L // 公告计时功能未开启
            AppGlobals.globe.pieConfig.announcementTimerLeft >= countdownMaxValue -> countdownMaxValue.toLong() // 剩余计时大于等于最大值，使用最大值
            AppGlobals.globe.pieConfig.announcementTimerLeft < 1 -> 0L // 剩余计时小于1
            else -> AppGlobals.globe.pieConfig.announcementTimerLeft.toLong()
        }
    }

    fun isHbGameOpen(): Boolean {
        // The base flag is the string "1"; any other string, including "true", counts as off.
        var isOpen = AppGlobals.globe.pieConfig.isHbGameEnabled == "1"
        // Under the envelope template hbGameSwitch must also be 1; under any other template that
        // switch is not consulted.
        if (isEnvelopeTemplate()) {
            isOpen = isOpen && AppGlobals.globe.gameContentConfig.hbGameSwitch == 1
        }
        return isOpen
    }

    /**
     * The default argument reads the global config at each call; passing a config object checks
     * that object instead. Outside the envelope template the lottery section is reported open
     * regardless of the switch.
     */
    fun isLotteryGameOpen(config: GameContentConfigSwitch = AppGlobals.globe.gameContentConfig): Boolean {
        if (isEnvelopeTemplate()) {
            return config.lotteryGameSwitch == 1
        }
        return true
    }

    /**
     * Same rule as isLotteryGameOpen, keyed on sportsGameSwitch.
     */
    fun isSportsGameOpen(config: GameContentConfigSwitch = AppGlobals.globe.gameContentConfig): Boolean {
        if (isEnvelopeTemplate()) {
            return config.sportsGameSwitch == 1
        }
        return true
    }

    /**
     * Same rule as isLotteryGameOpen, keyed on sxyyGameSwitch.
     */
    fun isSxyyGameOpen(config: GameContentConfigSwitch = AppGlobals.globe.gameContentConfig): Boolean {
        if (isEnvelopeTemplate()) {
            return config.sxyyGameSwitch == 1
        }
        return true
    }

    fun isYuanOnly(config: PieConfig = AppGlobals.globe.pieConfig): Boolean {
        // True only when yuan is the sole enabled unit; a jiao or fen switch with any nonzero
        // value, such as 2, makes it false.
        return config.yuanSwitch == 1 && config.jiaoSwitch == 0 && config.fenSwitch == 0
    }

    /**
     * 判断是否满足分享订单
     */
    fun canShareOrder(amount: Double?): Boolean {
        // Checks run in order, and the first failure shows its own toast and returns false, so
        // callers need no message of their own. Trial users (type 0) are rejected before the
        // amount is looked at.
        if (isUserType0()) {
            showDefault("试玩用户不可分享订单")
            return false
        }
        val minAmount = AppGlobals.globe.imConfig.orderShareMinAmount
        // A null amount counts as 0.0. The test is strictly less than, so with a minimum of 100 an
        // amount of 99.5 fails and exactly 100 passes.
        if ((amount ?: 0.0) < minAmount) {
            showDefault("订单金额必须要达到${minAmount}才能分享")
            return false
        }
        return true
    }

    /**
     * 判断是否满足分享聊天室
     */
    fun canShareOrderInChat(amount: Double?): Boolean {
        // Uses the same first-failure-toasts pattern as canShareOrder, with strategy checks added.
        // Strategy 2 closes sharing, 1 adds a VIP floor and 3 requires a type-2 user. Any other
        // strategy value adds nothing beyond the trial and amount checks.
        if (isUserType0()) {
            showDefault("试玩用户不可分享订单")
            return false
        }
        // The closed-room check comes before the amount check, so a closed room reports closure
        // even for small orders.
        if (AppGlobals.globe.imConfig.shareOrderResultStrategy == 2) {
            showDefault("聊天室已关闭")
            return false
        }
        val minAmount = AppGlobals.globe.imConfig.orderShareMinAmount
        if ((amount ?: 0.0) < minAmount) {
            showDefault("订单金额必须要达到${minAmount}才能分享")
            return false
        }
        if (AppGlobals.globe.imConfig.shareOrderResultStrategy == 1) {
            val vipLevel: Int = AppGlobals.globe.imConfig.shareOrderResultVipLevel
            // Equality passes: with level 3 required, a user at level 3 may share.
            if (AppGlobals.globe.user.vipLevel < vipLevel) {
                showDefault("vip等级${vipLevel}及以上等级才能分享结果")
                return false
            }
        }
        if (AppGlobals.globe.imConfig.shareOrderResultStrategy == 3) {
            if (!isUserType2()) {
                showDefault("只有充值用户才能聊天")
                return false
            }
        }
        return true
    }


    /**
     * 进入聊天室
     */
    fun openChat(activity: BaseActivity) {
        // Strategy 0 opens the chat screen unconditionally. Strategy 1 first needs
        // ensureWechatLogin to return true and then a VIP level at or above intoChatVipLevel.
        // Every other value shows the closed message. When ensureWechatLogin returns false, this
        // method shows nothing itself.
        when (AppGlobals.globe.imConfig.intoChatStrategy) {
            0 -> activity.start(ImActivity::class.java)
            1 -> {
                if (activity.ensureWechatLogin()) {
                    val vipLevel: Int = AppGlobals.globe.imConfig.intoChatVipLevel
                    if (AppGlobals.globe.user.vipLevel >= vipLevel) {
                        activity.start(ImActivity::class.java)
                    } else {
                        showDefault("VIP等级${vipLevel}及以上等级才能进入聊天室")
                    }
                }
            }
            else -> showDefault(R.string.alert_chat_closed)
        }
    }

    /**
     * 只显示卡号后四位，其余用星号代替
     */
    fun maskCardNumber(text: String): String {
        var secrStr = ""
        // Input shorter than 5 characters returns an empty string rather than a partial mask.
        // Longer input always gets three fixed star groups before the last four characters,
        // whatever its length; e.g. "6222021234567890" gives "**** **** **** 7890".
        if (text.isNotEmpty() && text.length >= 5) {
            val secrStrTemp = (text.substring(text.length - 4, text.length))
            secrStr = secrStr + "**** **** **** " + secrStrTemp
        }
        return secrStr
    }

    /**
     * Input of only 9 to 11 digits goes to maskMobile. Everything else, including numbers with
     * spaces or a leading +, goes to MathUtil.replaceEmail.
     */
    fun maskContact(text: String): String = if (isPhoneNumber(text)) maskMobile(text) else MathUtil.replaceEmail(text)

    /**
     * 将手机号前三后4的数字以外全部替换位星号
     */
    fun maskMobile(str: String): String {
        // Keeps the first three and the last four characters; e.g. "13812345678" gives
        // "138****5678". Input shorter than 4 characters makes substring throw
        // StringIndexOutOfBoundsException.
        val head: String = str.substring(0, 3)
        var end: String? = null
        val lengthTemp = str.length
        end = str.substring(lengthTemp - 4, lengthTemp)
        return "$head****$end"
    }

    private fun isPhoneNumber(phoneNumber: String): Boolean {
        // The ^ and $ anchors make containsMatchIn behave as a whole-string match. So
        // "12345678901" passes, while "a12345678901" or a 12-digit string fails.
        val phoneRegex = Regex("^\\d{9,11}$")
        return !TextUtils.isEmpty(phoneNumber) && phoneRegex.containsMatchIn(phoneNumber)
    }

    fun isThirdPartyUser(): Boolean {
        // Any positive thirdUserType counts as third-party; 0 and negative values do not.
        return AppGlobals.globe.user.thirdUserType > 0
    }

    /**
     * 扩大点击区域
     */
    fun clickViewDelayed(view: View?, delay: Int) {
        // The post delay is fixed at 100 ms. The delay argument is handed to ExpandTouchAreaTask
        // and is not used for scheduling. A null view is ignored.
        if (view != null) {
            runOnMainThreadDelayed(ExpandTouchAreaTask(view, delay), 100)
        }
    }

    fun buildImageHtml(content: String): String {
        // content is inserted into the body as-is, without escaping, so it must already be HTML.
        // The CSS stretches images to full width, and the onload script again sets a 100% max
        // width and auto height inline. trimIndent runs after $content has been substituted, so
        // content lines with less indentation reduce how much leading space is stripped from the
        // template lines.
        return ("""
                <!DOCTYPE html>
                <html lang="en">
                <head>
                  <meta charset="UTF-8">
                  <meta name=viewport content="width=device-width,initial-scale=1,minimum-scale=1,maximum-scale=1,user-scalable=no">
                  <title>""</title>
                  <style type="text/css">
                    body {font-size:15px;}*{margin:0;padding:0;}span{ word-break: normal; width: auto;display: block;white-space: pre-wrap;word-wrap: break-word; overflow: hidden;}p{padding:0px;white-space: pre-wrap;word-wrap: break-word;}
                    img {
                        width: 100%;
                        height: auto;
                        display: block;
                    }
                  </style>
                </head>
                <body class="htmls">
                <script type='text/javascript'>
                    window.onload = function(){
                    var img = document.getElementsByTagName('img');
                    for(var i=0;i<img.length;i++){
                        img[i].style.maxWidth = '100%';
                        img[i].style.height ='auto';
                    }
                }
                </script>
                  $content
                </body>
                </html>
            """).trimIndent()
    }

    /**
     * Same wrapper as buildImageHtml but without the script: images are only capped at 100% width,
     * not stretched, and break-all lets long unbroken runs such as URLs wrap at any character.
     */
    fun buildContentHtml(content: String): String {
        return ("""
                <!DOCTYPE html>
                <html lang="en">
                <head>
                  <meta charset="UTF-8">
                  <meta name=viewport content="width=device-width,initial-scale=1,minimum-scale=1,maximum-scale=1,user-scalable=no">
                  <title>""</title>
                  <style type="text/css">
                    .htmls { width: auto; overflow: auto; text-align: left; display: block !important; box-sizing: border-box}
                    .htmls * { word-break: break-all; }
                    .htmls img { max-width: 100%; }
                  </style>
                </head>
                <body class="htmls">
                  $content
                </body>
                </html>
            """).trimIndent()
    }

    fun setBallBackground(btn: TextView, number: String) {
        try {
            // The text is set before parsing. With a non-numeric number the text still appears,
            // toInt throws, the exception is printed and the background stays as it was. "-1"
            // shows blank text but is still grouped through NumberGroup.groupOf(-1).
            btn.text = if ("-1" == number) "" else number
            // Groups 1, 2 and 3 pick the red, blue and green markers; any other group result gets
            // the unknown marker.
            when (NumberGroup.groupOf(number.toInt())) {
                1 -> btn.setBackgroundResource(R.drawable.game_b_mark_red)
                2 -> btn.setBackgroundResource(R.drawable.game_b_mark_blue)
                3 -> btn.setBackgroundResource(R.drawable.game_b_mark_green)
                else -> btn.setBackgroundResource(R.drawable.game_b_mark_unknow)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // limits
    private const val SWIPE_MIN_DISTANCE = 50
    /**
     * Both swipe limits are raw MotionEvent pixels. Horizontal travel must exceed
     * SWIPE_MIN_DISTANCE (50) and vertical drift must stay under this value (30). Neither is
     * scaled by screen density, so the physical distance differs between devices.
     */
    private const val THRESHOLD = 30

    /**
     * Gesture state carried between handleSwipeBack calls. A start X of 0 means no usable
     * ACTION_DOWN has been recorded since the last reset.
     */
    private var touchStartX = 0f
    private var touchStartY = 0f
    private var touchEndX = 0f
    private var touchEndY = 0f
    /**
     * Set by any ACTION_MOVE. A down/up pair with no move event in between therefore never posts
     * the back event.
     */
    private var mSwipeBack = false

    /**
     * One timestamp shared by every isDebounced caller, whatever interval each passes; 0 means the
     * method has not run yet.
     */
    private var lastActionTime: Long = 0

    /**
     * 防手抖，滑动误操作 避免进入游戏后长时间按住屏幕
     */
    fun isDebounced(minIntervalMs: Long): Boolean {
        // The first call records the time and returns false. A later call within minIntervalMs
        // returns true without touching the timestamp, so the window counts from the last accepted
        // call, not the last attempt. With 1000 ms: t=0 false, t=500 true, t=900 true, t=1100
        // false, and the window restarts at 1100. A gap of exactly 1000 still returns true,
        // because the test is strictly greater.
        if (lastActionTime == 0L) { //第一次进入方法 记录时间
            lastActionTime = System.currentTimeMillis()
        } else {
            if (System.currentTimeMillis() - lastActionTime > minIntervalMs) { //距上次时间超过最小间隔，则不限制继续向后执行代码
                lastActionTime = System.currentTimeMillis()
            } else {
                return true
            }
        }
        return false
    }

    /**
     * Last accepted click time for each view id, shared by all callers.
     */
    private val lastClickList = SparseArray<Long>()

    fun isRepeatClick(id: Int, minIntervalMs: Long): Boolean {
        // The map is cleared before the lookup. Once it holds 21 ids, the current click is treated
        // as a first click, and so is the next click on any other id.
        if (lastClickList.size() > 20) {
            lastClickList.clear()
        }
        // A new id is recorded and allowed. A known id older than minIntervalMs is overwritten and
        // allowed. Otherwise the click is a repeat and the stored time is kept, so rapid tapping
        // does not extend the block. With 500 ms, clicks at 0, 300 and 600 are allowed, blocked
        // and allowed.
        if (lastClickList.indexOfKey(id) < 0) {
            lastClickList.append(id, System.currentTimeMillis())
        } else if (lastClickList.indexOfKey(id) >= 0
                && System.currentTimeMillis() - lastClickList[id] > minIntervalMs) {
            lastClickList.append(id, System.currentTimeMillis())
        } else {
            return true
        }
        return false
    }

    /**
     * 检测右滑手势，满足条件时发送返回事件
     */
    fun handleSwipeBack(event: MotionEvent) {
        // Whenever isDebounced(1000) lets a call through (the first event, or more than a second
        // since the last let-through), all gesture state is wiped before this event is handled. If
        // the wipe lands on a MOVE or UP instead of the DOWN, the start X is lost and that gesture
        // cannot fire. Because the timestamp is shared, other isDebounced callers also shift when
        // these wipes happen.
        if (!isDebounced(1000)) {
            touchStartX = 0f
            touchStartY = 0f
            touchEndX = 0f
            touchEndY = 0f
            mSwipeBack = false
        }
        // DOWN records the start point and clears any old end point; it leaves mSwipeBack as it
        // is.
        if (event.action == MotionEvent.ACTION_DOWN) {
            touchStartX = event.x
            touchStartY = event.y
            touchEndX = 0f
            touchEndY = 0f
        }
        if (event.action == MotionEvent.ACTION_MOVE) {
            mSwipeBack = true
        }
        if (event.action == MotionEvent.ACTION_UP) {
            touchEndX = event.x
            touchEndY = event.y

            // touchStartX > 0 stands in for "a DOWN was recorded", so a touch that starts at
            // exactly x = 0 is ignored.
            if (touchStartX > 0) {
                val deltaX = touchEndX - touchStartX
                val deltaY = touchEndY - touchStartY

                // Only rightward swipes count. DOWN at (20, 300) and UP at (120, 310) give deltaX
                // 100 and deltaY 10, so event 129 is posted. UP at (120, 340) gives deltaY 40, and
                // nothing is posted.
                if (deltaX > SWIPE_MIN_DISTANCE && Math.abs(deltaY) < THRESHOLD) {
                    if (mSwipeBack) {
                        // The coordinates are cleared after posting, so a later UP without a new
                        // DOWN fails the start check and cannot post again.
                        touchStartX = 0f
                        touchStartY = 0f
                        touchEndX = 0f
                        touchEndY = 0f
                        RxBus.post(129)
                    }
                }
            }

        }
    }

    fun sendLotteryEvent() {
        // Lottery mode 0 posts bus code 127; every other mode posts 126.
        if (GameModel.getLotteryMode() == 0) RxBus.post(127) else RxBus.post(126)
    }

    fun showLoginHint(activity: Activity, tv_notice: TextView) {
        // The span offsets are tied to this exact string. 0..14 is the first line, at 1.5x size
        // and black. Index 14 is the newline and stays unstyled. 15..19 are the next four
        // characters, at 0.7x and gray. 19..23 are the last four, at normal size, red and
        // clickable through AuthLinkSpan. Any text edit means recomputing every offset; otherwise
        // setSpan throws when an end passes the length.
        val sp = SpannableString("您尚未登录,无法进行资金操作\n是否立即前往登录")
        sp.setSpan(
                RelativeSizeSpan(1.5f), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sp.setSpan(
                RelativeSizeSpan(0.7f), 15, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sp.setSpan(
                RelativeSizeSpan(1.0f), 19, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sp.setSpan(
                AuthLinkSpan(activity), 19, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        sp.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(activity, R.color.black)),
                0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sp.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(activity, R.color.index_gray_text)),
                15, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sp.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(activity, R.color.red)),
                19, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv_notice.text = sp
        // Without LinkMovementMethod the TextView does not route taps to clickable spans, so
        // AuthLinkSpan would never receive the click.
        tv_notice.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Copies a hit or miss count into gNumber from the summary row that matches this round
     * position and bet number. Before comparing, the number is rewritten into the string form the
     * summary uses for the current game type.
     */
    fun updateSummaryStatus(
            playSummaryList: List<queryOrderHistorySummary.PlaySummary>,
            roundPos: Int,
            gNumber: GNumber
    ) {
        val df = DecimalFormat("00")
        var betNumber = gNumber.value.toString()
        for (status in playSummaryList) {
            // For game types 2, 4, 5 and 7, values up to 10 are zero-padded to two digits, but
            // only when the row's own betNumber is longer than one character.
            when (GameModel.getGameType()) {
                // For game type 3 with play 2067, values up to 10 are padded, values above 18 are
                // reduced by 18 and then padded, and 11..18 stay plain. So 7 gives "07", 20 gives
                // "02" and 15 gives "15".
                3 -> if (GameModel.getPlayId() == 2067) {
                    // 和值单独处理
                    if (gNumber.value <= 10)
                        betNumber = df.format(gNumber.value)
                    else if (gNumber.value > 18)
                        betNumber = df.format(gNumber.value - 18)
                }
                in arrayOf(2, 4, 5, 7) -> if (gNumber.value <= 10 && status.betNumber.length > 1) betNumber = df.format(gNumber.value)
            }
            // Only orderStatus values below 4 are copied. orderType 0 sets hitCount, orderType 1
            // sets missCount, and other types are ignored. When several rows match, the last one
            // wins.
            if (status.positionIndex == roundPos && status.betNumber == betNumber) {
                if (status.orderType == 0 && status.orderStatus < 4)
                    gNumber.hitCount = status.orderStatus
                else if (status.orderType == 1 && status.orderStatus < 4)
                    gNumber.missCount = status.orderStatus
            }
        }
    }

    fun isNumberPlay(): Boolean {
        val type = GameModel.getGameType()
        // Game types 1, 3, 4 and 9 are number plays; any other type, including unknown values,
        // returns false.
        return type == 1 || type == 9 || type == 3 || type == 4
    }

    fun loadImageInto(activity: Activity, resId: Int, view: View) {
        // Loads the resource through an ImageLoader request bound to the activity and delivers the
        // result to BackgroundDrawableTarget for the view.
        ImageLoader.with(activity).load(resId).into(BackgroundDrawableTarget(view))
    }

    /**
     * Returns true only when the camera permission is already granted. Otherwise it starts a
     * request with code 1025 and returns false at once. The grant or denial arrives later through
     * the activity's permission-result callback, so code that needs the camera must act on that
     * result, not on this return value.
     */
    fun checkCameraPermission(activity: Activity): Boolean {
        // 判断是否允许相机权限，未允许则申请
        if (EasyPermissions.hasPermissions(activity, Manifest.permission.CAMERA)) {
            return true
        }
        EasyPermissions.requestPermissions(activity, activity.getString(R.string.alert_request_permission),
                1025,
                Manifest.permission.CAMERA)
        return false
    }

    /**
     * Input is whole seconds. 125 gives "2分5秒" (2 min 5 s) and 45 gives "45秒". A negative input
     * gets a zero minute part and negative seconds, so -30 gives "-30秒".
     */
    fun formatDuration(duration: Long): String {
        var consumeTime = ""
        val m = duration / 60
        val s = duration % 60
        if (m > 0) {
            consumeTime = m.toString() + "分" + s + "秒"
        } else {
            consumeTime = s.toString() + "秒"
        }
        return consumeTime
    }

    fun packTriple(first: Double, second: Double, third: Double): DoubleArray {
        // Only the sum of the three arguments is kept, in slot 0; slot 1 is always 0.0. For
        // example (1.5, 2.0, 0.5) gives [4.0, 0.0].
        return doubleArrayOf(first + second + third, 0.0)
    }

    fun parseDateToMillis(data: String): Long {
        // Parses with the device's default time zone and locale, so the result is local midnight
        // of that day. Text that does not match the pattern throws ParseException. The formatter
        // is lenient by default, so an out-of-range month or day rolls over instead of failing. A
        // new formatter is built for each call, so no SimpleDateFormat instance is shared between
        // threads.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.parse(data).time
    }

    fun copyToClipboard(context: Context, text: String) {
        // Replaces the whole primary clip with a plain-text clip labelled "text" and then shows a
        // confirmation toast through ErrorReporter.
        val myClipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val myClip = ClipData.newPlainText("text", text)
        myClipboard.primaryClip = myClip
        ErrorReporter.showToast(context, "复制成功")
    }

    fun copyAddress(context: Context, text: String) {
        // Identical to copyToClipboard except for the toast message.
        val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData = ClipData.newPlainText("text", text)
        cmb.primaryClip = mClipData
        ErrorReporter.showToast(context, "已复制地址")
    }

    fun generateQrCode(context: Context, content: String?, codeImg: ImageView) {
        // Null or empty content leaves the ImageView untouched.
        if (null != content && "" != content && content.length >= 1) {
            val width = 600
            val height = 600
            val qrCodeWriter: Writer
            try {
                // The UTF-8 character set hint lets non-ASCII text be encoded as UTF-8 bytes
                // instead of the writer's default character set.
                val tag = Hashtable<EncodeHintType, Any>().apply {
                    this[EncodeHintType.CHARACTER_SET] = "utf-8"
                }
                qrCodeWriter = QRCodeWriter()
                // The writer scales the QR code to fill the requested 600x600 matrix.
                val matrix = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, tag)
                // Pixels start as 0, which is fully transparent. Set modules become -0x1000000,
                // which is 0xFF000000, opaque black. The y * width + x index is row-major, which
                // matches setPixels with a stride of width.
                val codeWriter: IntArray?
                codeWriter = IntArray(width * height)
                for (y in 0 until height) {
                    for (x in 0 until width)
                        if (matrix[x, y]) {
                            codeWriter[y * width + x] = -0x1000000
                        }
                }

                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                bitmap.setPixels(codeWriter, 0, width, 0, 0, width, height)
                // Drawing onto a copy filled with white turns the transparent pixels white, so the
                // code shows black on white whatever the ImageView's background.
                val result_bitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)//以上一个bitmap为模板生成
                val canvas = Canvas(result_bitmap)
                canvas.drawColor(context.resources.getColor(android.R.color.white))//绘制白色画布
                canvas.drawBitmap(bitmap, 0f, 0f, Paint())//将二维码绘制到画布左上角
                codeImg.setImageBitmap(result_bitmap)
            } catch (e: WriterException) {
                e.printStackTrace()
            }

        }
    }

    fun buildCrownText(count: Int, from: Int): String {
        var iconStr = ""
        var imgSrc: String? = ""
        // Each loop pass builds the same img tag with the drawable's resource id as its src and
        // appends it, so imgSrc ends up holding count copies. A count of 0 or less adds no images.
        for (i in 1..count) {
            iconStr = "\"<img src=\"${R.drawable.small_icon}\"/>"
            imgSrc += iconStr
        }

        // The level word depends only on isEnvelopeTemplate.
        val letters = if (isEnvelopeTemplate()) "分享" else "代理"
        // from 1 gives the last-week message, 0 gives the yesterday message, and any other value
        // returns an empty string.
        return when (from) {
            1 -> "<html>恭喜、你上周已达到荣誉至尊${letters}级别：<u><font color=\"#0C25F1\"></color>$count 个皇冠</font></u>" + imgSrc + "  请联系客服领取荣誉至尊代理皇冠奖励、谢谢。</html>"
            0 -> "<html>恭喜、你昨日已达到荣誉至尊${letters}级别：<u><font color=\"#0C25F1\"></color>$count 个皇冠</font></u>" + imgSrc + "  请联系客服领取荣誉至尊代理皇冠奖励、谢谢。</html>"
            else -> ""
        }
    }

    fun isValidText(text: String?): Boolean {
        // The literal text "null", which Kotlin string templates and String.valueOf produce for a
        // null object, also counts as missing.
        return text != null && text.isNotEmpty() && text != "null"
    }

    fun getGameActivity(view: View): GameActivity {
        // On API 21 and above the view's context is cast directly. Below that, the context itself
        // is tried first and then one ContextWrapper level down. Any other context throws
        // ClassCastException.
        return when {
            DeviceInfo.isSdkAtLeast(21) -> view.context as GameActivity
            view.context is GameActivity -> view.context as GameActivity
            else -> (view.context as ContextWrapper).baseContext as GameActivity
        }
    }

    /**
     * 根据玩法格式化投注号码的显示
     */
    fun formatBetNumber(number: String): String {
        // Turns a stored bet string into display text. The game type and play id are read from
        // GameModel at call time, so they must belong to the bet being shown. Comma-separated
        // fields are bet positions, and many branches map small digit codes to labels. Unknown
        // types and play ids pass the string through unchanged.
        val result = StringBuffer()
        when (GameModel.getGameType()) {
            1 -> {
                when (GameModel.getPlayId()) {
                    65 -> {
                        // Play 65 fills only the first of three positions, 77 the middle and 85
                        // the last, with "-" for the rest. So "3" gives "3,-,-", "-,3,-" and
                        // "-,-,3".
                        result.append(number)
                        result.append(",-,-")
                    }
                    72, 84, 96 -> {
                        // Digits 1, 2 and 3 become the leopard, pair and straight labels. Each
                        // replacement covers the whole string, so "1,3" gives "豹子,顺子".
                        val withLeopard = if (number.contains("1")) number.replace("1", "豹子") else number
                        val withPair = if (number.contains("2")) withLeopard.replace("2", "对子") else withLeopard
                        result.append(if (number.contains("3")) withPair.replace("3", "顺子") else withPair)
                    }
                    77 -> {
                        result.append("-,")
                        result.append(number)
                        result.append(",-")
                    }
                    85 -> {
                        result.append("-,-,")
                        result.append(number)
                    }
                    101, 102, 103, 104, 138 -> {
                        // Each digit 1–4 in a position maps to 大, 小, 单 or 双 (index code-1). Labels
                        // within one position are joined by spaces, and an empty position shows
                        // "-". So "12,,3" gives "大 小,-,单". A digit outside 1–4 throws
                        // ArrayIndexOutOfBoundsException.
                        val sizeParity = arrayOf("大", "小", "单", "双")
                        val temp = number.split(",")
                        for (i in temp.indices) {
                            var tranResult = temp[i]
                            for (k in temp[i].indices) {
                                val code = temp[i][k].toString()
                                tranResult = if (k == temp[i].length - 1) {
                                    tranResult.replace(code, sizeParity[code.toInt() - 1])
                                } else {
                                    tranResult.replace(code, sizeParity[code.toInt() - 1] + " ")
                                }
                            }
                            if (tranResult.isEmpty()) {
                                result.append("-")
                            } else {
                                result.append(tranResult)
                            }

                            if (i != temp.size - 1) result.append(",")
                        }
                    }
                    141 -> {
                        // Each comma field is a code 1–4 and is replaced throughout the string by
                        // its size-parity pair; "1,4" gives "大单,小双". An empty field fails toInt
                        // and throws NumberFormatException.
                        val sizeParityPairs = arrayOf("大单", "小单", "大双", "小双")
                        var converted = number
                        val data = number.split(",")
                        for (it in data) {
                            if (it != ",") {
                                converted = converted.replace(it, sizeParityPairs[it.toInt() - 1])
                            }
                        }
                        result.append(converted)
                    }
                    181 -> {
                        // Codes 1–8 map to eight poker-hand labels, and empty fields are skipped;
                        // "2,5" gives "炸弹,三条".
                        val pokerHands = arrayOf("五梅", "炸弹", "顺子", "葫芦", "三条", "两对", "五散", "单对")
                        var converted = number
                        val data = number.split(",")
                        for (it in data) {
                            if (it != "," && it.isNotEmpty()) {
                                converted = converted.replace(it, pokerHands[it.toInt() - 1])
                            }
                        }
                        result.append(converted)
                    }
                    166, 167, 168 -> {
                        // Digit 1 becomes the group-three all-pick label and 2 the group-six one.
                        val withGroupThree = if (number.contains("1")) number.replace("1", "组三通选") else number
                        result.append(if (number.contains("2")) withGroupThree.replace("2", "组六通选") else withGroupThree)
                    }
                    else -> {
                        // Default for type 1: positions are copied as they are, and empty ones
                        // show "-", so "1,,3" gives "1,-,3". The index-keyed map rebuilds the
                        // fields in their original order.
                        val temp_strings = number.split(",")
                        val temp_map = HashMap<Int, String>()
                        for (i in temp_strings.indices) {
                            temp_map[i] = temp_strings[i]
                            if (temp_strings[i] == "") temp_map[i] = "-"
                        }
                        for (key in 0 until temp_map.size) {
                            if (key == temp_map.size - 1) {
                                result.append(temp_map[key])
                            } else {
                                result.append(temp_map[key])
                                result.append(",")
                            }
                        }
                    }
                }
            }
            2 -> {
                // Fields longer than 3 characters are cut into two-character numbers separated by
                // spaces; shorter fields are kept whole. Fields are joined with " , ", so
                // "010203,05" gives "01 02 03 , 05".
                val data = number.split(",")
                if (data.isNotEmpty()) {
                    for (i in data.indices) {
                        val sb = data[i]
                        if (sb.length > 3) {
                            for (k in 0..sb.length - 2 step 2) {
                                if (k == sb.length - 2) {
                                    result.append(sb.subSequence(k, k + 2).toString())
                                } else {
                                    result.append(sb.subSequence(k, k + 2).toString())
                                    result.append(" ")
                                }
                            }
                        } else {
                            result.append(sb)
                        }
                        if (i != data.size - 1) {
                            result.append(" , ")
                        }
                    }
                } else {
                    result.append(number)
                }
            }
            6 -> {
                when (GameModel.getPlayId()) {
                    // Uses the same per-digit size-parity mapping as type 1 play 101, but an empty
                    // position becomes a single space instead of "-".
                    5026 -> {
                        val sizeParity = arrayOf("大", "小", "单", "双")
                        val temp = number.split(",")
                        for (i in temp.indices) {
                            var tranResult = temp[i]
                            for (k in temp[i].indices) {
                                val code = temp[i][k].toString()
                                tranResult = if (k == temp[i].length - 1) {
                                    tranResult.replace(code, sizeParity[code.toInt() - 1])
                                } else {
                                    tranResult.replace(code, sizeParity[code.toInt() - 1] + " ")
                                }
                            }
                            if (tranResult.isEmpty()) {
                                result.append(" ")
                            } else {
                                result.append(tranResult)
                            }

                            if (i != temp.size - 1) result.append(",")
                        }
                    }
                    5032 -> {
                        // Same string-wide pair mapping as type 1 play 141.
                        val sizeParityPairs = arrayOf("大单", "小单", "大双", "小双")
                        var converted = number
                        val data = number.split(",")
                        for (it in data) {
                            if (it != ",") {
                                converted = converted.replace(it, sizeParityPairs[it.toInt() - 1])
                            }
                        }
                        result.append(converted)
                    }
                    5033, 5034, 5035, 5036 -> {
                        // Repeats the play 5026 mapping unchanged.
                        val sizeParity = arrayOf("大", "小", "单", "双")
                        val temp = number.split(",")
                        for (i in temp.indices) {
                            var tranResult = temp[i]
                            for (k in temp[i].indices) {
                                val code = temp[i][k].toString()
                                tranResult = if (k == temp[i].length - 1) {
                                    tranResult.replace(code, sizeParity[code.toInt() - 1])
                                } else {
                                    tranResult.replace(code, sizeParity[code.toInt() - 1] + " ")
                                }
                            }
                            if (tranResult.isEmpty()) {
                                result.append(" ")
                            } else {
                                result.append(tranResult)
                            }

                            if (i != temp.size - 1) result.append(",")
                        }
                    }
                    else -> result.append(number)
                }
            }
            7 -> {
                // Like type 2, but fields are joined with a bare comma, so "0102,7" gives "01
                // 02,7".
                val data = number.split(",").toTypedArray()
                for (i in data.indices) {
                    if (data[i].length > 3) {
                        val sb = data[i]
                        for (k in 0..sb.length - 2 step 2) {
                            if (k != sb.length - 2) {
                                result.append(sb.subSequence(k, k + 2).toString())
                                result.append(" ")
                            } else
                                result.append(sb.subSequence(k, k + 2).toString())
                        }
                    } else {
                        result.append(data[i])

                    }
                    if (i != data.size - 1) {
                        result.append(",")
                    }
                }
            }
            3 -> {
                when (GameModel.getPlayId()) {
                    2073 -> {
                        // Play 2073 expects at least three comma fields; fewer throws
                        // ArrayIndexOutOfBoundsException. Digits of the first and third fields are
                        // printed twice each, and digits of the second field once.
                        val data = number.split(",").toTypedArray()
                        when {
                            // An empty third field gives the single-pick form, so "12,34," gives
                            // "11 22 ,3 4 (单选)". With all three fields filled, both the
                            // single-pick and the multi-pick parts are printed. Any other mix
                            // prints only the third field with the multi-pick tag.
                            data[2].isEmpty() -> { // 单选
                                val sb = data[0]
                                for (k in sb.indices) {
                                    val code = sb[k].toString()
                                    result.append(code + code)
                                    result.append(" ")
                                }
                                result.append(",")
                                val sb2 = data[1]
                                for (k in sb2.indices) {
                                    result.append(sb2[k].toString())
                                    result.append(" ")
                                }
                                result.append("(单选)")
                            }
                            data[0].isNotEmpty() && data[1].isNotEmpty() && data[2].isNotEmpty() -> { // 单选 + 复选
                                val sb = data[0]
                                for (k in sb.indices) {
                                    val code = sb[k].toString()
                                    result.append(code + code)
                                    result.append(" ")
                                }
                                result.append(",")
                                val sb2 = data[1]
                                for (k in sb2.indices) {
                                    result.append(sb2[k].toString())
                                    result.append(" ")
                                }
                                result.append("(单选)")
                                val sb3 = data[2]
                                for (k in sb3.indices) {
                                    val code = sb3[k].toString()
                                    result.append(code + code)
                                    result.append(" ")
                                }
                                result.append("(复选)")
                            }
                            else -> { // 复选
                                val sb = data[2]
                                for (k in sb.indices) {
                                    val code = sb[k].toString()
                                    result.append(code + code)
                                    result.append(" ")
                                }
                                result.append("(复选)")
                            }
                        }
                    }
                    2071, 2076 -> {
                        // Fields longer than one character get a space between their characters,
                        // and fields are joined with " , "; "123,4" gives "1 2 3 , 4".
                        val data = number.split(",").toTypedArray()
                        for (i in data.indices) {
                            val sb = data[i]
                            if (sb.length > 1) {
                                for (k in sb.indices) {
                                    if (k == sb.length - 1) {
                                        result.append(sb.subSequence(k, k + 1).toString())
                                    } else {
                                        result.append(sb.subSequence(k, k + 1).toString())
                                        result.append(" ")
                                    }
                                }
                            } else
                                result.append(sb)
                            if (i != data.size - 1) {
                                result.append(" , ")
                            }
                        }
                    }
                    // ",1" marks the all-pick option. If the whole string is at most 4 characters,
                    // the display is only the all-pick label; otherwise the marker is replaced
                    // inline.
                    2070 ->
                        if (number.contains(",1")) {
                            if (number.length <= 4) {
                                result.append("三连号通选")
                            } else
                                result.append(number.replace(",1", ",三连号通选"))
                        } else
                            result.append(number)
                    // Sum-play strings can hold two-character numbers and two-character codes
                    // 01–08 for translateBetCode, separated by "|" when both are present.
                    2067 -> {  // 和值
                        when {
                            number.contains("|") -> {
                                // With both parts present, all commas are removed first. The left
                                // part is split into numbers and the right part into translated
                                // codes, so "03,04|01" becomes "0304|01" and then "03,04,大单". A
                                // part of 3 characters or fewer is used whole.
                                val data = number.replace(",", "").split("|")
                                when {
                                    data[0].length > 3 -> {
                                        val sb = data[0]
                                        for (k in 0..sb.length - 2 step 2) {
                                            if (k != sb.length - 2) {
                                                result.append(sb.subSequence(k, k + 2))
                                                result.append(",")
                                            } else
                                                result.append(sb.subSequence(k, k + 2))
                                        }
                                        result.append(",")
                                    }
                                    else -> {
                                        result.append(data[0])
                                        result.append(",")
                                    }
                                }
                                when {
                                    data[1].length > 3 -> {
                                        val sb = data[1]
                                        for (k in 0..sb.length - 2 step 2) {
                                            if (k != sb.length - 2) {
                                                result.append(translateBetCode(sb.subSequence(k, k + 2).toString()))
                                                result.append(",")
                                            } else
                                                result.append(translateBetCode(sb.subSequence(k, k + 2).toString()))
                                        }
                                    }
                                    else -> result.append(translateBetCode(data[1]))
                                }
                            }
                            // A leading comma means codes only; ",0105" gives "大单,大".
                            number.startsWith(",") -> {
                                val sb = number.subSequence(1, number.length)
                                if (sb.length > 3) {
                                    for (k in 0..sb.length - 2 step 2) {
                                        if (k != sb.length - 2) {
                                            result.append(translateBetCode(sb.subSequence(k, k + 2).toString()))
                                            result.append(",")
                                        } else
                                            result.append(translateBetCode(sb.subSequence(k, k + 2).toString()))
                                    }
                                } else
                                    result.append(translateBetCode(sb.toString()))
                            }
                            // A trailing comma means numbers only; "0306," gives "03,06".
                            number.endsWith(",") -> {
                                val sb = number.subSequence(0, number.length - 1)
                                if (sb.length > 3) {
                                    for (i in 0..sb.length - 2 step 2) {
                                        if (i != sb.length - 2) {
                                            result.append(sb.subSequence(i, i + 2))
                                            result.append(",")
                                        } else
                                            result.append(sb.subSequence(i, i + 2))
                                    }
                                } else
                                    result.append(sb.toString())
                            }
                            else -> result.append(number)
                        }
                    }
                    2068 -> {
                        // Play 2068 needs at least two fields. Each digit of the first field is
                        // printed three times, and a non-empty second field adds the three-same
                        // all-pick label; "12,1" gives "111 222,三同号通选".
                        val temp: Array<String> = number.split(",").toTypedArray()
                        for (i in temp[0].indices) {
                            val code = temp[0][i].toString()
                            result.append(code + code + code)
                            if (i != temp[0].length - 1) result.append(" ")
                        }
                        if (temp[0].isNotEmpty() && temp[1].isNotEmpty()) result.append(",")
                        if (temp[1].isNotEmpty()) result.append("三同号通选")
                    }
                    else -> result.append(number)
                }
            }
            4 -> {
                when (GameModel.getPlayId()) {
                    3019, 3021, 3023 -> {
                        // Same string-wide pair mapping as type 1 play 141.
                        val sizeParityPairs = arrayOf("大单", "小单", "大双", "小双")
                        var converted = number
                        val data = number.split(",")
                        for (it in data) {
                            if (it != ",") {
                                converted = converted.replace(it, sizeParityPairs[it.toInt() - 1])
                            }
                        }
                        result.append(converted)
                    }
                    3024, 3025, 3026 -> {
                        // Each field is a single code 1–4, replaced throughout the string by 大, 小,
                        // 单 or 双.
                        val sizeParity = arrayOf("大", "小", "单", "双")
                        var converted = number
                        val data = number.split(",")
                        for (it in data) {
                            if (it != ",") {
                                converted = converted.replace(it, sizeParity[it.toInt() - 1])
                            }
                        }
                        result.append(converted)
                    }
                    else -> {
                        // Default for type 4: empty positions show "-", and the others are cut
                        // into two-character numbers separated by spaces, with positions joined by
                        // commas.
                        val temp_strings = number.split(",")
                        val temp_map = HashMap<Int, String>()
                        for (i in temp_strings.indices) temp_map[i] = temp_strings[i]

                        for (key in 0 until temp_map.size) {
                            val temp = temp_map[key].toString()
                            if (temp.isEmpty()) {
                                result.append("-")
                                if (key != temp_map.size - 1) result.append(",")
                            } else {
                                var i = temp.indices.first
                                while (i <= temp.indices.last) {
                                    val sub = temp.substring(i, i + 2)
                                    result.append(sub)
                                    if (i != temp.length - 1) result.append(" ")
                                    i += 2
                                }
                                if (key != temp_map.size - 1) result.append(",")
                            }
                        }
                    }
                }
            }
            8 -> {
                when (GameModel.getPlayId()) {
                    6047, 6048 -> {
                        // Same string-wide pair mapping as type 1 play 141.
                        val sizeParityPairs = arrayOf("大单", "小单", "大双", "小双")
                        var converted = number
                        val data = number.split(",")
                        for (it in data) {
                            if (it != ",") {
                                converted = converted.replace(it, sizeParityPairs[it.toInt() - 1])
                            }
                        }
                        result.append(converted)
                    }
                    6066 -> {
                        // Maps digits like play 5026, but an empty position prints a space
                        // followed by "-", so "1,,2" gives "大, -,小".
                        val sizeParity = arrayOf("大", "小", "单", "双")
                        val temp = number.split(",")
                        for (i in temp.indices) {
                            var tranResult = temp[i]
                            for (j in temp[i].indices) {
                                val code = temp[i][j].toString()
                                tranResult = if (j == temp[i].length - 1) {
                                    tranResult.replace(code, sizeParity[code.toInt() - 1])
                                } else {
                                    tranResult.replace(code, sizeParity[code.toInt() - 1] + " ")
                                }
                            }
                            if (tranResult.isEmpty()) {
                                result.append(" ")
                            } else {
                                result.append(tranResult)
                            }
                            if (i != temp.size - 1 && tranResult.isEmpty()) {
                                result.append("-,")
                            } else if (i != temp.size - 1) {
                                result.append(",")
                            } else if (i == temp.size - 1 && tranResult.isEmpty()) {
                                result.append("-")
                            }
                        }
                    }
                    6069 -> {
                        // Same group-three / group-six substitution as type 1 plays 166–168.
                        val withGroupThree = if (number.contains("1")) number.replace("1", "组三通选") else number
                        result.append(if (number.contains("2")) withGroupThree.replace("2", "组六通选") else withGroupThree)
                    }
                    else -> result.append(number)
                }
            }
            9 -> {
                when (GameModel.getPlayId()) {
                    6560 -> {
                        // Type 9 reuses earlier mappings: 6560 takes the group substitution,
                        // 6548–6551 the play 6066 digit mapping, and 6547 the pair mapping.
                        val withGroupThree = if (number.contains("1")) number.replace("1", "组三通选") else number
                        result.append(if (number.contains("2")) withGroupThree.replace("2", "组六通选") else withGroupThree)
                    }
                    in intArrayOf(6548, 6549, 6550, 6551) -> {
                        val sizeParity = arrayOf("大", "小", "单", "双")
                        val temp = number.split(",")
                        for (i in temp.indices) {
                            var tranResult = temp[i]
                            for (j in temp[i].indices) {
                                val code = temp[i][j].toString()
                                tranResult = if (j == temp[i].length - 1) {
                                    tranResult.replace(code, sizeParity[code.toInt() - 1])
                                } else {
                                    tranResult.replace(code, sizeParity[code.toInt() - 1] + " ")
                                }
                            }
                            if (tranResult.isEmpty()) {
                                result.append(" ")
                            } else {
                                result.append(tranResult)
                            }
                            if (i != temp.size - 1 && tranResult.isEmpty()) {
                                result.append("-,")
                            } else if (i != temp.size - 1) {
                                result.append(",")
                            } else if (i == temp.size - 1 && tranResult.isEmpty()) {
                                result.append("-")
                            }
                        }
                    }
                    6547 -> {
                        val sizeParityPairs = arrayOf("大单", "小单", "大双", "小双")
                        var converted = number
                        val data = number.split(",")
                        for (it in data) {
                            if (it != ",") {
                                converted = converted.replace(it, sizeParityPairs[it.toInt() - 1])
                            }
                        }
                        result.append(converted)
                    }
                    else -> result.append(number)
                }
            }
            else -> result.append(number)
        }
        return result.toString()
    }

    fun translateBetCode(number: String): String {
        // Codes must match exactly as two-character strings, so "1" or "001" falls through to the
        // empty string.
        return when (number) {
            "01" -> "大单"
            "02" -> "小单"
            "03" -> "大双"
            "04" -> "小双"
            "05" -> "大"
            "06" -> "小"
            "07" -> "单"
            "08" -> "双"
            else -> ""
        }
    }

    fun showSuccessToast(context: Context) {
        // Shows a short toast centred on screen whose custom view holds only a padded square
        // image, so no text is displayed.
        val centerToast = Toast(context)
        centerToast.duration = Toast.LENGTH_SHORT
        centerToast.setGravity(Gravity.CENTER, 0, 0)
        val view = FrameLayout(context)
        val img = ImageView(context)
        loadGlideImage(img, R.drawable.bg_success_toast)
        val padding = context.resources.getDimensionPixelSize(R.dimen.success_toast_padding)
        img.setPadding(padding, padding, padding, padding)
        val imgSize = context.resources.getDimensionPixelSize(R.dimen.success_toast_width)
        view.addView(img, FrameLayout.LayoutParams(imgSize, imgSize))
        centerToast.view = view

        centerToast.show()
    }


    /**
     * Every element must parse as an integer, or NumberFormatException propagates. Numbers up to
     * 40 count as small and above 40 as large, and even and odd counts are kept alongside the sum.
     * An empty list gives a sum of 0.
     */
    fun buildSumSummary(split: List<String>): String {
        var result: String? = null
        var sum = 0
        var jishuCount = 0
        var oushuCount = 0
        var daCount = 0
        var xiaoCount = 0
        for (i in split.indices) {
            val num = split[i].toInt()
            sum += num
            if (num.rem(2) == 0) {
                oushuCount++
            } else {
                jishuCount++
            }
            if (num <= 40) {
                xiaoCount++
            } else {
                daCount++
            }
        }

        result = "和: $sum"
        // A sum below 810 is small and 810 or more is big; the parity label of the sum follows.
        result += if (sum < 810) {
            "  小"
        } else {
            "  大"
        }
        result += when {
            sum.rem(2) == 0 -> {
                "  双"
            }
            else -> {
                "  单"
            }
        }
        // More small numbers gives 上, equal counts give 中, and more large numbers give 下. The next
        // label compares even and odd counts the same way and gives 偶, 和 or 奇.
        result += when {
            xiaoCount > daCount -> {
                "  上"
            }
            xiaoCount == daCount -> {
                "  中"
            }
            else -> {
                "  下"
            }
        }
        result += when {
            oushuCount > jishuCount -> {
                "  偶"
            }
            oushuCount == jishuCount -> {
                "  和"
            }
            else -> {
                "  奇"
            }
        }
        // Five half-open ranges, (210,695], (695,763], (763,855], (855,923] and (923,1410], add an
        // element label; a sum outside them adds none. For example, sum 800 with 10 small, 10
        // large, 10 even and 10 odd numbers gives "和: 800  小  双  中  和  水".
        if (sum > 210 && sum <= 695) {
            result += "  金"
        }
        if (sum > 695 && sum <= 763) {
            result += "  木"
        }
        if (sum > 763 && sum <= 855) {
            result += "  水"
        }
        if (sum > 855 && sum <= 923) {
            result += "  火"
        }
        if (sum > 923 && sum <= 1410) {
            result += "  土"
        }

        return result
    }


    /**
     * 判断重复
     *
     * @param split     当前开奖
     * @param data_last 上期开奖
     * @return 重复个数
     */
    fun countMatches(split: List<String>, data_last: List<String>?): Int {
        // A null previous draw gives 0.
        if (data_last == null) {
            return 0
        }
        var count = 0
        // Every pair of elements is compared numerically, so "05" equals "5", and a repeated value
        // counts once per pairing. ["01","05"] against ["5","7"] gives 1; ["3","3"] against ["3"]
        // gives 2. Pairs that do not parse are printed and skipped.
        for (i in split.indices) {
            for (k in data_last.indices) {
                try {
                    if (split[i].toInt() == data_last[k].toInt()) {
                        count++
                    }
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }

            }
        }
        return count
    }


    /**
     * 计算跨度
     */
    fun calcSpread(split: List<String>): String {
        // Needs a non-empty list of integers; an empty list throws IndexOutOfBoundsException.
        // ["3","9","1"] gives max 9 and min 1, so "8".
        var max = split[0].toInt()
        var min = max
        for (i in split.indices) {
            val temp = split[i].toInt()
            if (temp < min) {
                min = temp
            }
            if (temp > max) {
                max = temp
            }
        }
        val result = max - min
        return result.toString()
    }

    /**
     * 和值
     */
    fun sumDigits(ns: String): Int {
        // Every comma field must be an integer, so an empty string or a trailing comma throws
        // NumberFormatException; "1,2,3" gives 6.
        val data = ns.split(",").toTypedArray()
        var total = 0
        for (i in data) {
            total += i.toInt()
        }
        return total
    }

    /**
     * 和值，大单，小双
     */
    fun buildSizeParity(sum: Int, code: Int): String {
        // Only a sum strictly greater than code is big, so a sum equal to code is small. Sum 14
        // with code 13 gives "大双"; sum 13 with code 13 gives "小单".
        return "${(if (sum > code) "大" else "小")}${(if (sum.rem(2) == 0) "双" else "单")}"
    }

    /**
     * 赔率
     */
    fun buildMaxOddsMap(data: List<QueryPlayByLotteryId.OddsConfig>): MutableMap<String, Double> {
        // Keys are odds names. A name containing a full-width comma is split, and each piece gets
        // the same maxOdds, with "组三" removed from any piece that contains it. An ASCII comma does
        // not split. Later configs overwrite earlier keys, so a name "X，组三Y" with 9.8 gives "X"
        // and "Y" both at 9.8.
        val odds = mutableMapOf<String, Double>()
        data.forEach { config ->
            if (config.name.contains("，")) {
                val temp = config.name.split("，")
                temp.forEach {
                    if (it.contains("组三")) {
                        odds[it.replace("组三", "")] = config.maxOdds
                    } else {
                        odds[it] = config.maxOdds
                    }
                }
            } else {
                odds[config.name] = config.maxOdds
            }
        }
        return odds
    }

    fun buildMinOddsMap(data: List<QueryPlayByLotteryId.OddsConfig>): MutableMap<String, Double> {
        // Same key rules as buildMaxOddsMap but with minOdds. A piece that had "组三" removed is
        // stored only when minOdds is not 0.0, so a zero minimum leaves that key out.
        val odds = mutableMapOf<String, Double>()
        data.forEach { config ->
            if (config.name.contains("，")) {
                val temp = config.name.split("，")
                temp.forEach {
                    if (it.contains("组三")) {
                        if (isValidText(config.minOdds.toString()) && config.minOdds != 0.toDouble()) {
                            odds[it.replace("组三", "")] = config.minOdds
                        }
                    } else {
                        if (isValidText(config.minOdds.toString())) {
                            odds[it] = config.minOdds
                        }
                    }
                }
            } else {
                if (isValidText(config.minOdds.toString())) {
                    odds[config.name] = config.minOdds
                }
            }
        }
        return odds
    }

    /**
     * 根据不同方式得到随机数
     */
    fun randomInt(from: Int, max: Int): Int {
        // from 0 gives 0 up to max-1, from 1 gives 1 up to max, and any other from gives 0. max
        // must be positive or nextInt throws IllegalArgumentException. A new Random is built on
        // each call.
        val random = Random()
        return when (from) {
            0 -> random.nextInt(max)
            1 -> random.nextInt(max) + 1
            else -> 0
        }
    }

    /**
     * 成功提示动画
     */
    fun showSuccessAnimation(context: Context, delay: Long) {
        // Shows a long toast centred on screen, then plays a 20-frame image sequence over 800 ms,
        // starting after delay milliseconds.
        val centerToast = Toast(context)
        centerToast.duration = Toast.LENGTH_LONG
        centerToast.setGravity(Gravity.CENTER, 0, 0)
        val view = FrameLayout(context)
        val img = ImageView(context)
        img.setBackgroundResource(R.drawable.bg_success)
        val padding = context.resources.getDimensionPixelSize(R.dimen.success_toast_padding)
        img.setPadding(padding, padding, padding, padding)
        val imgSize = context.resources.getDimensionPixelSize(R.dimen.success_toast_width)
        view.addView(img, FrameLayout.LayoutParams(imgSize, imgSize))
        centerToast.view = view
        centerToast.show()
        val arr = intArrayOf(R.drawable.succeed1, R.drawable.succeed2, R.drawable.succeed3, R.drawable.succeed4, R.drawable.succeed5,
                R.drawable.succeed6, R.drawable.succeed7, R.drawable.succeed8, R.drawable.succeed9, R.drawable.succeed10,
                R.drawable.succeed11, R.drawable.succeed12, R.drawable.succeed13, R.drawable.succeed14, R.drawable.succeed15,
                R.drawable.succeed16, R.drawable.succeed17, R.drawable.succeed18, R.drawable.succeed19, R.drawable.succeed20)
        // The animator runs indices 0..19 to match the 20 frames. FrameAnimationListener is built
        // with the ImageView and the frame array, and HideOnEndListener with the toast's root
        // view. startDelay is set inside apply, so it is in place before start() runs.
        ValueAnimator.ofInt(0, arr.size - 1).setDuration(800).apply {
            addUpdateListener(FrameAnimationListener(img, arr))
            addListener(HideOnEndListener(view))
            startDelay = delay
        }.start()
    }

    /**
     * Opened lazily from the application instance on the first call to either settings method and
     * reused afterwards. Both methods use the same "setting" file in private mode.
     */
    private var preferences: SharedPreferences? = null
    /* 判断签到活动是否可用 */
    fun isSignActive(): Boolean = AppGlobals.globe.pieConfig.signActivity == "1" && AppGlobals.globe.user.isSignEnabled == 1
    //android SharedPreferences读取,写入
    fun getSettingBoolean(key: String, default: Boolean = false): Boolean {
        // A missing key returns default, which is false unless the caller passes another value.
        if (preferences == null) preferences = MyApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE)
        return preferences!!.getBoolean(key, default)
    }

    fun putSettingBoolean(key: String, value: Boolean) {
        if (preferences == null) preferences = MyApp.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE)

        val editor = preferences!!.edit()
        editor.putBoolean(key, value)
        // commit() writes synchronously on the calling thread, and its success flag is ignored.
        // getSettingBoolean reads through the same SharedPreferences instance, so it sees the new
        // value right after this call.
        editor.commit()
    }

    @JvmStatic
    fun isEnvelopeTemplate() = "template_default" == "template_envelope"

    /**
     * Same fixed literal comparison as isEnvelopeTemplate; these literals also differ, so it
     * returns false.
     */
    @JvmStatic
    fun isGameTemplate() = "template_default" == "template_game"

    @JvmStatic
    fun isSixTemplate() = "template_default" == "template_six"

    /**
     * String flag: only "1" enables it, and the same holds for isDirectInfiniteAgent below.
     */
    @JvmStatic
    fun isInfiniteEnabled() = AppGlobals.globe.pieConfig.infinteEnable == "1" //是否开启无限代
    /**
     * 是否有无限流水代理 (直属下线)
     */
    @JvmStatic
    fun isDirectInfiniteAgent() = AppGlobals.globe.pieConfig.isDirectInfiniteAgentEnabled == "1"

    fun getOrderStatusText(orderStatus: Int): String {
        // Status codes 10–19 map to labels; any other code, including 0–9, gives an empty string.
        return when (orderStatus) {
            10 -> "未开奖"
            11 -> "追号中"
            12 -> "未中奖"
            13 -> "追未中"
            14 -> "主动撤单"
            15 -> "系统撤单"
            16 -> "中奖停追"
            17 -> "已中奖"
            18 -> "追已中"
            19 -> "撤单受理中"
            else -> ""
        }
    }

    fun getTripleType(a: Int, b: Int, c: Int): String {
        // All three equal gives 豹子 and all distinct gives 组六; otherwise exactly two match, giving
        // 组三. So (1,1,2) gives 组三 and (1,2,3) gives 组六.
        return if (a == b && a == c) {
            "豹子"
        } else if (a != b && b != c && a != c) {
            "组六"
        } else {
            "组三"
        }
    }

    /**
     * 根据投注编码设置投注位
     */
    fun getBetCodeBits(number: Int): String {
        // Returns a position mask for a play id: each character is one position, and '1' means the
        // bet uses it. For example 45 gives "11000", the first two of five positions. Masks are 5,
        // 4 or 3 characters depending on the game. when tests branches top-down, so only the first
        // match counts. Ids not listed fall to the else string, which contains no '1'.
        return when (number) {
            /** ssc需要编码 */
            1052, 1053 -> "11111"
            5017, 5018 -> "1111"
            45, 46, 47, 48, 53, 54, 55, 56, 103 -> "11000"    // 前二复式 前二直选
            49, 50, 51, 52, 57, 58, 59, 60, 101, 6057, 6059, 6060, 6061, 6063, 6064 -> "00011"    //后二复式 后二直选,连续前二,连续后二 
            61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 72, 104, 105, 106, 6048, 6069 -> "11100"    //前三 前三直选 三星组选
            73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84 -> "01110"    //中三 中三直选
            85, 86, 87, 88, 89, 90, 91, 92, 93, 94, 95, 96, 102, 107, 108 -> "00111"    //后三 后三直选
            97, 98, 111, 112 -> "01111"    //任四 中四
            99, 100, 113, 114, 115, 6047 -> "11111"    //任五
            109, 110 -> "11110"    //任四
            5032 -> "1111"
            5033 -> "1100"
            5034 -> "1110"
            5035 -> "0111"
            5036 -> "0011"
            6020, 6022, 6023, 6024, 6026, 6027, 6520, 6521, 6522, 6523, 6524, 6525, 6526, 6527, 6548, 6554, 6555, 6556, 6557  -> "110"
            6028, 6030, 6031, 6032, 6034, 6035, 6528, 6529, 6530, 6531, 6532, 6533, 6534, 6535, 6549, 6563, 6564, 6565, 6566  -> "011"
            6036, 6038, 6039, 6040, 6041, 6043, 6044, 6045, 6046, 6536, 6538, 6539, 6540, 6541, 6543, 6544, 6545, 6546, 6547, 6550 -> "111"
            141 -> "11111"    //大小单双
            142, 143, 146, 147 -> "11000"
            144, 145, 148, 149 -> "00011"
            150, 151, 152, 153 -> "11100"
            154, 155, 156, 157 -> "01110"
            158, 159, 160, 161 -> "00111"
            166 -> "11100"
            167 -> "01110"
            168 -> "00111"
            171, 172, 173, 174, 175, 176, 177, 178, 179, 180, 181 -> "11111"
            183, 184, 185, 186 -> "01111"    //大小单双
            1023, 1024, 1025, 1026, 1027, 1048 -> "11100"
            1028, 1029, 1030, 1031, 1032, 1049 -> "01110"
            1033, 1034, 1035, 1036, 1037, 1050 -> "00111"
            1038, 1039, 1040, 1041, 1042 -> "11000"
            1043, 1044, 1045, 1046, 1047 -> "00011"
            1055, 1056, 1057, 1058, 1059 -> "11111"
            1068, 1069, 1070, 1071, 1072, 1073, 1074 -> "11111"
            else -> "00000000000000000000000000000000000000000000000000000000000000000000000000"
        }
    }

    fun isSpecialCode(code: Int): Boolean {
        when (code) {
            // Membership test over a fixed set of twelve codes; any other code returns false.
            6019, 5026, 14, 1051, 138, 6066, 6519, 6551 -> return true
            5013,5014,5015,5016->return true
            else -> return false
        }
    }

    /**
     * 获取排序参数
     */
    fun getSortOrderName(orderDesc: Int): String {
        // Any value other than 1 or 2 gives an empty string, not a default order.
        return when (orderDesc) {
            1 -> "desc"
            2 -> "asc"
            else -> ""
        }
    }

    fun isSpecialPlayId(playId: Int): Boolean {
        // Membership test over a fixed list of play ids; any id not listed returns false.
        return playId == 110 || playId == 111 || playId == 112 || playId == 115 || playId == 113 || playId == 57 || playId == 58 || playId == 59 || playId == 60 || playId == 10 || playId == 11 || playId == 12 || playId == 13 || playId == 15 || playId == 62 || playId == 908 || playId == 919 || playId == 942 || playId == 909 || playId == 925 || playId == 944 || playId == 154 || playId == 155 || playId == 157 || playId == 158 || playId == 160 || playId == 803 || playId == 804 || playId == 805 || playId == 703 || playId == 704 || playId == 705 || playId == 1051 || playId == 1052 || playId == 166 || playId == 168 || playId == 170 || playId == 911 || playId == 927 || playId == 808 || playId == 708 || playId == 1054 || playId == 173
                || playId == 1066 || playId == 1067 || playId == 1068 || playId == 1069 || playId ==1070 || playId == 960 || playId == 806 || playId == 171 || playId == 1000 || playId == 1050 || playId == 706
    }
}
