/*
 * Runs the login and register screen, plus a shared login tail for password, WeChat and QQ logins.
 * Submit checks the fields and then either registers and logs straight in with the same name and
 * password, or stores the credentials on the view model and logs in. That login goes out at once,
 * or only after the captcha chain reports back through RxBus event 2001269. Every login stream
 * delivers Source<User> states to onUserSource, which drives the host's loading dialog and, on
 * success, calls onLogin and finishes the activity. The companion's WeChat and QQ logins build
 * their own requests and tie each subscription to the activity's destroy composite.
 */
package com.briderix.pie.ui.auth

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.data.Source
import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.arch.presentation.inflateBinding
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.base.globe
import com.briderix.pie.data.bean.user.CheckMaCode
import com.briderix.pie.data.bean.user.QqLogin
import com.briderix.pie.data.bean.user.User
import com.briderix.pie.data.bean.user.WeChatLogin
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.databinding.LoginBinding
import com.briderix.pie.ui.startFirstLoginSetActivity
import com.briderix.pie.utils.tools.ErrorReporter
import com.google.gson.annotations.SerializedName

/**
 * Login and register (extra "01" of [AuthActivity]: 1 login, 2 register) and the trial account.
 * Login runs the configured captcha chain first (CaptchaManagerLogin, event 2001269).
 */
class LoginFragment : BaseFragment() {

    private lateinit var binding: LoginBinding
    private val model by fragmentViewModel(AuthViewModel::class.java)
    /**
     * Mirrors what showMode last put on screen. submit reads it to choose between the register and
     * login branches, so change it only through showMode.
     */
    private var registerMode = false
    // Set while the captcha chain runs for a login, so only that chain's result logs in.
    private var awaitingCaptcha = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit, so any access before onCreateView throws.
        binding = inflateBinding(inflater, R.layout.fragment_login, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnAuthSubmit.setOnClickListener(this)
        binding.btnTrial.setOnClickListener(this)
        binding.tvSwitchMode.setOnClickListener(this)
        // Only the value 2 opens register mode. Missing arguments and any other number, 1
        // included, show login.
        showMode(arguments?.getInt("01") == 2)
    }

    private fun showMode(register: Boolean) {
        registerMode = register
        val title = if (register) R.string.auth_register else R.string.auth_login
        binding.tvAuthTitle.setText(title)
        binding.btnAuthSubmit.setText(title)
        binding.etConfirmPassword.visibility = if (register) View.VISIBLE else View.GONE
        binding.tvSwitchMode.setText(if (register) R.string.auth_to_login else R.string.auth_to_register)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_switch_mode -> showMode(!registerMode)
            // The trial result goes through the same onUserSource path as a password login, so a
            // success also finishes the host activity.
            R.id.btn_trial -> model.trial("1", model.retrofit.baseUrl().toString())
                .subscribe(::onUserSource, ErrorReporter::report).addTo(onDestroyComposite)
            R.id.btn_auth_submit -> submit()
        }
    }

    private fun submit() {
        val name = binding.etUserName.text.toString().trim()
        val password = binding.etPassword.text.toString()
        if (name.isEmpty() || password.isEmpty()) {
            showDefault(R.string.auth_fill_all)
            return
        }
        if (!registerMode) {
            // The credentials are kept on the view model rather than in locals because login reads
            // them later, possibly only after the captcha result arrives in onRxBus.
            model.loginName = name
            model.loginPassword = password
            // When no captcha type is configured, login runs at once with an empty CheckMaCode.
            // Otherwise the captcha result arrives later as RxBus event 2001269.
            if (globe.pieConfig.androidLoginVerificationCodeTypeStr.isEmpty()) {
                login(CheckMaCode())
            } else {
                awaitingCaptcha = true
                CaptchaManagerLogin.showActions(requireActivity())
            }
            return
        }
        val confirm = binding.etConfirmPassword.text.toString()
        // The name was trimmed but the passwords are compared exactly as typed. For example, "abc
        // " and "abc" count as different.
        if (confirm != password) {
            showDefault(R.string.auth_password_differ)
            return
        }
        // Register errors show the throwable's message directly, with "" when it has none, instead
        // of going through ErrorReporter.
        model.register(User.RegisterReq(name, password, confirm))
            .subscribe({
                // A new member goes straight on to log in with the same name and password.
                model.loginName = name
                model.loginPassword = password
                login(CheckMaCode())
            }, { showDefault(it.message ?: "") })
            .addTo(onDestroyComposite)
    }

    private fun login(captcha: CheckMaCode) {
        // This is a positional call: the empty strings fill the slots around the name, password,
        // image code key and captcha values. The order must match AuthViewModel.login.
        model.login(model.loginName, model.loginPassword, "", "", "", model.imageVerifyCodeKey, "",
            captcha.anJiPlusCaptchaBlockPuzzleVerification, captcha.anJiPlusCaptchaClickWordVerification, "",
            captcha.tencentCloudCaptchaRandStr, captcha.tencentCloudCaptchaTicket)
            .subscribe(::onUserSource, ErrorReporter::report)
            .addTo(onDestroyComposite)
    }

    private fun onUserSource(source: Source<User>) {
        // If the fragment is detached, or its host is not a BaseActivity, the state is dropped
        // without notice, even a success.
        val activity = activity as? BaseActivity ?: return
        when {
            source.isInProgress -> activity.showLoading()
            source.isSuccess -> {
                activity.dismissLoading()
                // When the success carries no data, the user already held in globe is passed on
                // instead.
                onLogin(activity, source.data ?: globe.user)
                // onLogin only sets the result, so this call is what closes the screen.
                activity.finish()
            }
            else -> {
                activity.dismissLoading()
                showDefault(source.error?.message ?: "")
            }
        }
    }

    override fun onRxBus(event: RxBus.Event) {
        // The flag means a 2001269 event this fragment did not ask for is ignored. It is cleared
        // before login, so a second post of the same event does not log in twice.
        if (event.id == 2001269 && awaitingCaptcha) {
            awaitingCaptcha = false
            login(event.getData())
        }
    }

    /** One entry of the mobile area code list (read with Gson through [AreaCodeListType]). */
    data class AreaCodeType(
        @SerializedName("name") val name: String = "",
        @SerializedName("code") val code: String = ""
    )

    companion object {
        /**
         * The type is stored under "01"; 2 opens register mode and anything else opens login.
         */
        @JvmStatic
        fun create(type: Int) = LoginFragment().apply { arguments = Bundle().apply { putInt("01", type) } }

        /**
         * After any login (password, WeChat, QQ): closes the invitation-code screen (event 143),
         * opens the first-login setup for a new account and reports success to the starter of
         * [AuthActivity] (request 1020). The caller finishes [activity].
         */
        @JvmStatic
        fun onLogin(activity: BaseActivity, user: User) {
            // the chat knows the member by the same id, as after a WeChat or QQ login
            globe.wlUserId = user.userId
            RxBus.post(143)
            // Only isFirstLogin exactly 1 opens the first-login setup. The result is set
            // afterwards either way.
            if (user.isFirstLogin == 1) activity.startFirstLoginSetActivity()
            activity.setResult(Activity.RESULT_OK)
        }

        /**
         * WeChat login with the identity in [model]; a new account must give an invite code (2007),
         * which WeChatLoginResultConsumer asks for, as the QQ chain does.
         */
        @JvmStatic
        fun wetChatLogin(activity: BaseActivity, model: ThirdLoginModel) {
            // The service comes from the app component because this static method has only an
            // activity, not a view model.
            val service = MyApp.appComponent.dataService()
            // One loading dialog is shared by the consumers. The error lambda dismisses it, so a
            // failure never leaves it showing.
            val dialog = ErrorReporter.createLoading(activity, false, false)
            val req = WeChatLogin.WeChatLoginReq(model.wetChatHeadimgurl, model.wetChatNickname, model.wetChatOpenid,
                model.appIdWechat, model.wechatUnionId, model.inviteCode.orEmpty())
            // doOnNext sees every response, failed ones too, before filter drops those whose
            // status is false. Only successful responses reach WeChatLoginConsumer.
            service.wechatLogin(req.toApiRequest())
                .observableIoToMain()
                .doOnNext(WeChatLoginResultConsumer(dialog, activity, model))
                .filter { it.status() }
                .subscribe(WeChatLoginConsumer(service, activity, dialog), { dialog.dismiss(); ErrorReporter.report(it) })
                .addTo(activity.onDestroyComposite)
        }

        /** QQ login with the access token in [model], then the user is fetched again. */
        @JvmStatic
        fun qqLogin(activity: BaseActivity, model: ThirdLoginModel) {
            val service = MyApp.appComponent.dataService()
            val dialog = ErrorReporter.createLoading(activity, false, false)
            // This follows the WeChat chain, with a flatMap that fetches the user again before
            // QqLoginSuccessConsumer. An error from that fetch also lands in the lambda that
            // dismisses the dialog.
            service.qqLogin(QqLogin.Req(model.appIdQq, model.qqAccessToken, model.inviteCode.orEmpty()).toApiRequest())
                .observableIoToMain()
                .doOnNext(QqLoginResultConsumer(dialog, activity, model))
                .filter { it.status() }
                .flatMap(QqUserInfoMapper(service, dialog))
                .subscribe(QqLoginSuccessConsumer(activity, dialog), { dialog.dismiss(); ErrorReporter.report(it) })
                .addTo(activity.onDestroyComposite)
        }
    }
}
