/*
 * Runs an account-opening form: a user name, a password and its confirmation are checked and then
 * sent to the server through the shared model. onCreateView inflates the layout once and caches it
 * in reusedView. onViewCreated then attaches the focus and text listeners. Each password edit
 * calls showPasswordStrength, which redraws the strength bars and sets passwordWeak. The password
 * field reads passwordWeak when it loses focus. onClick checks the input before registerAccount
 * sends a hashed password and, on success, opens the success screen and finishes the host
 * activity.
 */
package com.briderix.pie.ui.proxy

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.data.StoreUtils
import com.briderix.arch.presentation.inflateBinding
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.data.bean.proxy.ShareDescription
import com.briderix.pie.data.bean.user.IsRegistered
import com.briderix.pie.databinding.OpenAccountWechatBinding
import com.briderix.pie.ui.game.PasswordStrengthChecker
import com.briderix.pie.ui.game.StrengthLevel
import com.briderix.pie.ui.startSuccessOpenAccountFragment
import com.briderix.pie.utils.tools.report
import com.briderix.pie.utils.tools.setupEditText
import com.briderix.pie.utils.tools.toast

class OpenAccountWechatFragment : ProxyBaseFragment() {
    /**
     * Assigned only when the view is first inflated, so later calls keep using the binding whose
     * root is held in reusedView.
     */
    private lateinit var binding: OpenAccountWechatBinding

    // Set while the password is rated easy; a warning is shown when the field loses focus
    private var passwordWeak = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation and click wiring happen only when no cached view exists, so a cached root is
        // returned without attaching its click listeners a second time.
        if (reusedView == null) {
            binding = inflateBinding(inflater, R.layout.fragment_open_account_wechat, container)
            binding.btnSure.setOnClickListener(this)
            binding.imgPaswEye.setOnClickListener(this)
            binding.imgPaswConfirmEye.setOnClickListener(this)

            binding.edtName.setupEditText()
            binding.edtPassword.setupEditText()
            binding.edtAgainpassword.setupEditText()

            reusedView = binding.root
        }
        return reusedView
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs a lookup only when the name field loses focus with non-blank text; a false status
        // shows the server's message, and a failed call shows nothing.
        binding.edtName.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (binding.edtName.text.toString().trim().isNotEmpty()) {
                    model.isRegistered2(IsRegistered.Req(binding.edtName.text.toString().trim()))
                            .subscribe(
                                {
                                    if (!it.status()) {
                                        showDefault(it.message())
                                    }
                                },
                                {
                                }
                            )
                }
            }
        }

        // Re-rates on every edit so the bars and passwordWeak always follow the current text.
        binding.edtPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                showPasswordStrength(binding.edtPassword.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Gaining focus redraws the panel for the existing text. Losing focus hides the panel and
        // warns only if the text has 6+ characters and the last rating was easy. Shorter passwords
        // are left to the length check in onClick.
        binding.edtPassword.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showPasswordStrength(binding.edtPassword.text.toString())
            } else {
                binding.passwordFocusLayout.visibility = View.GONE
                if (binding.edtPassword.text.toString().length >= 6
                        && passwordWeak) {
                    showDefault("你的密码设置过于简单，请混合使用大小写字母、数字及特殊符号，让密码更安全。")
                }
            }
        }


        // Fills the description text from the server; a failure is passed to report and nothing is
        // shown.
        model.fetchShareDescription().subscribe({ description: ShareDescription -> binding.textView68.text = description.description }, { e: Throwable -> report(e) })
    }

    // Shows the strength bars for passwords of 6+ chars, the "too short" tip for 1-5 chars
    private fun showPasswordStrength(password: String) {
        // Examples: "" hides the whole panel, "abc" (length 3) shows the too-short tip with no
        // bars, and "abcdef" (length 6) is rated by PasswordStrengthChecker.
        if (password.length >= 6) {
            binding.passwordFocusLayout.visibility = View.VISIBLE
            binding.tipsLess.visibility = View.GONE
            when (PasswordStrengthChecker.levelOf(password)) {
                // This branch leaves passwordWeak as it was, so the focus-loss warning uses the
                // previous rating.
                StrengthLevel.NONE -> {
                    binding.strong.visibility = View.INVISIBLE
                    binding.midium.visibility = View.INVISIBLE
                    binding.easy.visibility = View.INVISIBLE
                }
                StrengthLevel.EASY -> {
                    binding.strong.visibility = View.INVISIBLE
                    binding.midium.visibility = View.INVISIBLE
                    binding.easy.visibility = View.VISIBLE
                    passwordWeak = true
                }
                // The bars add up: medium shows the easy and medium bars, and strong shows all
                // three.
                StrengthLevel.MIDIUM -> {
                    binding.strong.visibility = View.INVISIBLE
                    binding.midium.visibility = View.VISIBLE
                    binding.easy.visibility = View.VISIBLE
                    passwordWeak = false
                }
                StrengthLevel.STRONG -> {
                    binding.strong.visibility = View.VISIBLE
                    binding.midium.visibility = View.VISIBLE
                    binding.easy.visibility = View.VISIBLE
                    passwordWeak = false
                }
            }
        } else {
            if(password.length in 1..5){
                binding.passwordFocusLayout.visibility = View.VISIBLE
                binding.tipsLess.visibility = View.VISIBLE
                binding.strong.visibility = View.INVISIBLE
                binding.midium.visibility = View.INVISIBLE
                binding.easy.visibility = View.INVISIBLE
            } else {
                binding.passwordFocusLayout.visibility = View.GONE
            }

        }
    }

    /**
     * Only the MD5 of the password is sent. The loading indicator is dismissed on both outcomes,
     * and the subscription is added to onDestroyComposite.
     */
    private fun registerAccount(nikeName: String, password: String) {
        myActivity.showLoading()

        model.register(nikeName, StoreUtils.md5(password))
                .subscribe(
                        {
                            myActivity.dismissLoading()
                            if (it.status()) {
                                showDefault("开户成功")
                                // The success screen receives the raw, untrimmed field text, and
                                // then the host activity is closed.
                                startSuccessOpenAccountFragment(binding.edtName.text.toString(),binding.edtPassword.text.toString())
                                myActivity.finish()
                            } else showDefault(it.message())
                        },
                        {
                            myActivity.dismissLoading()
                            it.toast()
                        }
                ).addTo(onDestroyComposite)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_sure -> {
                val nikeName = binding.edtName.text.toString().trim()
                val password = binding.edtPassword.text.toString().trim()
                val againPassword = binding.edtAgainpassword.text.toString().trim()
                // The checks run in order, and the first one that fails shows its message and
                // stops: a 5-character or 19-character name never reaches the password checks.
                if (nikeName.length < 6 || nikeName.length > 18) {
                    showDefault("请输入6-18位数的用户名")
                    return
                }
                if (password.length < 6 || password.length > 18) {
                    showDefault("请输入6-18位数的密码")
                    return
                }
                // Both values are trimmed first, so "abc123 " and "abc123" count as equal.
                if (password != againPassword) {
                    showDefault(getString(R.string.input_two_different_hint))
                    return
                }
                registerAccount(nikeName, password)
            }
            // The toggle's checked state picks the mode: checked shows plain text with the
            // open-eye background, and unchecked masks the field again.
            R.id.img_pasw_eye -> if (binding.imgPaswEye.isChecked) {
                binding.imgPaswEye.setBackgroundResource(R.drawable.skin_eye_open_wechat_imitating_h5)
                binding.edtPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.imgPaswEye.setBackgroundResource(R.drawable.skin_eye_close_wechat_imitating_h5)
                binding.edtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            R.id.img_pasw_confirm_eye -> if (binding.imgPaswConfirmEye.isChecked) {
                binding.imgPaswConfirmEye.setBackgroundResource(R.drawable.skin_eye_open_wechat_imitating_h5)
                binding.edtAgainpassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.imgPaswConfirmEye.setBackgroundResource(R.drawable.skin_eye_close_wechat_imitating_h5)
                binding.edtAgainpassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no bundle.
         */
        @JvmStatic
        fun newInstance(): OpenAccountWechatFragment {
            return OpenAccountWechatFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
