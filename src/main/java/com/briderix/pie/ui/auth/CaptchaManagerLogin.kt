/*
 * Runs the login captcha chain with the same steps, state handling and completion post as
 * CaptchaManager. It reads androidLoginVerificationCodeTypeStr instead and uses the login variants
 * of the puzzle and word dialogs. A run starts with showActions, which stores the context, clears
 * the shared bean and shows the first configured dialog. Each passed step re-enters loopActions
 * until the index reaches the list size. Then the bean goes out on RxBus under event code 2001269,
 * the same code the register chain uses.
 */
package com.briderix.pie.ui.auth

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.briderix.arch.rx.RxBus
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.user.CheckMaCode
import org.json.JSONObject

/**
 * 登录验证
 */
@SuppressLint("StaticFieldLeak")
object CaptchaManagerLogin {
    private lateinit var mContext: Context
    /**
     * Position of the current step; it runs from 0 up to capArray.size, which means done.
     */
    private var currentIndex = 0
    private lateinit var capArray: List<String>
    /**
     * One shared result holder for every login attempt; removeBean clears it rather than creating
     * a new one.
     */
    private var bean = CheckMaCode()

    //调取的弹窗
    fun showActions(mContext: Context) {
        this.mContext = mContext
        removeBean()
        loopActions()
    }

    /**
     * Also called from failure callbacks; after it, loopActions starts again from step 0.
     */
    fun removeBean() {
        currentIndex = 0
        bean.tencentCloudCaptchaTicket = ""
        bean.tencentCloudCaptchaRandStr = ""
        bean.anJiPlusCaptchaClickWordVerification = ""
        bean.anJiPlusCaptchaBlockPuzzleVerification = ""
    }

    //验证依次进行直到验证完成
    fun loopActions() {
        // Split on each pass, so "1,2" yields ["1", "2"] and a trailing comma adds an empty entry
        // that is skipped.
        capArray = AppGlobals.globe.pieConfig.androidLoginVerificationCodeTypeStr .split(",")
        // Logs the step index and the raw config on every pass, including the final one that
        // posts.
        LogUtils.dTag("user/login","currentIndex===="+currentIndex)
        LogUtils.dTag("user/login","capArray===="+AppGlobals.globe.pieConfig.androidLoginVerificationCodeTypeStr)
        if (currentIndex == capArray.size) {
            RxBus.post(2001269, bean)
            return
        }
        // An index beyond the list size shows nothing and posts nothing.
        if (currentIndex < capArray.size) {
            showDialogType(capArray[currentIndex])
        }
    }

    //滑动验证码
    private fun showAnJiPlusCaptchaBlockPuzzle() {
        // Mode 2 means the chain has several steps; it is passed to the dialog and also read by
        // the failure callback.
        val i = if (AppGlobals.globe.pieConfig.androidLoginVerificationCodeTypeStr.contains(",")) {
            2
        } else {
            1
        }
        val blockPuzzleDialog = BlockPuzzleDialogLogin(mContext, i)
        blockPuzzleDialog.show()
        blockPuzzleDialog.setOnResultsListener(object : BlockPuzzleDialogLogin.OnResultsListener {
            override fun onResultsClick(result: String) {
                currentIndex++
                bean.anJiPlusCaptchaBlockPuzzleVerification = result
                loopActions()
            }

            // Only a multi-step chain restarts on failure, e.g. with "1,2" a failed word step
            // sends the user back to the puzzle.
            override fun onResultFailClick(result: String) {
                if (i == 2) {
                    removeBean()
                    loopActions()
                }
            }
        })
    }
    //文字验证码
    private fun showAnJiPlusCaptchaClickWord() {
        val i = if (AppGlobals.globe.pieConfig.androidLoginVerificationCodeTypeStr.contains(",")) {
            2
        } else {
            1
        }
        val wordCaptchaDialog = WordCaptchaDialogLogin(mContext, i)
        wordCaptchaDialog.show()
        wordCaptchaDialog.setOnResultsListener(object : WordCaptchaDialogLogin.OnResultsListener {
            override fun onResultsClick(result: String) {
                currentIndex++
                bean.anJiPlusCaptchaClickWordVerification = result
                loopActions()
            }

            override fun onResultFailClick(result: String) {
                if (i == 2) {
                    removeBean()
                    loopActions()
                }
            }
        })
    }
    //腾讯验证码
    private fun showTXCaptchaView() {
        val tencTCheckActivity = TencTCheckActivity(mContext)
        tencTCheckActivity.show()
        tencTCheckActivity.setOnResultsListener(object : TencTCheckActivity.OnResultsListener {
            override fun onResultsClick(result: String) {
                val obj = JSONObject(result)
                // Only ret 0 counts as a pass; getInt and getString throw if the result is not
                // JSON or lacks these keys.
                if (obj.getInt("ret")==0){
                    currentIndex++
                    if (currentIndex>= capArray.size){
                        // Without this clamp an index past the end would match neither branch in
                        // loopActions and the bean would never post.
                        currentIndex= capArray.size
                    }
                    bean.tencentCloudCaptchaRandStr =obj.getString("randstr")
                    bean.tencentCloudCaptchaTicket = obj.getString("ticket")
                    loopActions()
                }else{
                    // The chain resets to step 0 but no dialog is reopened here.
                    removeBean()
                }

            }
        })
    }

    //控制弹窗方式
    private fun showDialogType(str: String?) {
        when (str) {
            "1" -> {
                showAnJiPlusCaptchaBlockPuzzle()
            }
            "2" -> {
                showAnJiPlusCaptchaClickWord()
            }
            "3" -> {
                showTXCaptchaView()
            }
            else -> {
                // Skipping an unknown code still advances, so the end of the list is always
                // reached.
                currentIndex++
                loopActions()
            }
        }
    }
}
