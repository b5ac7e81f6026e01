/*
 * Runs the registration captcha steps one after another. loopActions splits the comma-separated
 * register type list and shows the dialog for the entry at currentIndex. Each success callback
 * stores its result in the shared bean, advances currentIndex and calls loopActions again. When
 * currentIndex equals the list size, the bean is posted on RxBus with event code 2001269. All
 * state lives in this singleton, so showActions must run first to set mContext and reset the index
 * and bean.
 */
package com.briderix.pie.ui.auth

import android.annotation.SuppressLint
import android.content.Context
import com.briderix.arch.rx.RxBus
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.user.CheckMaCode
import org.json.JSONObject

/**
 * 注册验证
 */
@SuppressLint("StaticFieldLeak")
object CaptchaManager {
    private lateinit var mContext: Context
    /**
     * Index into capArray of the step now shown; it equals capArray.size only once every step has
     * passed.
     */
    private var currentIndex = 0
    private lateinit var capArray: List<String>
    /**
     * Never reassigned, so the same instance is posted on RxBus for every run and cleared by
     * removeBean.
     */
    private var bean = CheckMaCode()

    //调取的弹窗
    fun showActions(mContext: Context) {
        this.mContext = mContext
        removeBean()
        loopActions()
    }

    /**
     * Puts the chain back at its first step and blanks all four results, so a restart cannot mix
     * results from two attempts.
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
        // Re-read on every call. An empty config splits to [""], which showDialogType skips, so
        // the bean is posted after one pass.
        capArray = AppGlobals.globe.pieConfig.androidRegisterVerificationCodeTypeStr .split(",")
        if (currentIndex == capArray.size) {
            RxBus.post(2001269, bean)
            return
        }
        if (currentIndex < capArray.size) {
            showDialogType(capArray[currentIndex])
        }
    }

    //滑动验证码
    private fun showAnJiPlusCaptchaBlockPuzzle() {
        // For example, "1,3" gives mode 2 and "1" gives mode 1; the mode decides below whether a
        // failure restarts the chain.
        val i = if (AppGlobals.globe.pieConfig.androidRegisterVerificationCodeTypeStr.contains(",")) {
            2
        } else {
            1
        }
        val blockPuzzleDialog = BlockPuzzleDialog(mContext, i)
        blockPuzzleDialog.show()
        blockPuzzleDialog.setOnResultsListener(object : BlockPuzzleDialog.OnResultsListener {
            override fun onResultsClick(result: String) {
                currentIndex++
                bean.anJiPlusCaptchaBlockPuzzleVerification = result
                loopActions()
            }

            // In mode 1 a failure does nothing here, so the chain waits; in mode 2 it restarts
            // from the first step.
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
        val i = if (AppGlobals.globe.pieConfig.androidRegisterVerificationCodeTypeStr.contains(",")) {
            2
        } else {
            1
        }
        val wordCaptchaDialog = WordCaptchaDialog(mContext, i)
        wordCaptchaDialog.show()
        wordCaptchaDialog.setOnResultsListener(object : WordCaptchaDialog.OnResultsListener {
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
                if (obj.getInt("ret")==0){
                    currentIndex++
                        if (currentIndex>= capArray.size){
                            currentIndex= capArray.size
                        }
                        bean.tencentCloudCaptchaRandStr =obj.getString("randstr")
                        bean.tencentCloudCaptchaTicket = obj.getString("ticket")
                        loopActions()
                }else{
                    // A non-zero ret resets the state but shows no new dialog, so the chain stops
                    // until showActions or loopActions is called again.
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
                // Unknown codes are skipped, e.g. "1,x" shows only the puzzle and then posts.
                currentIndex++
                loopActions()
            }
        }
    }
}
