/*
 * Runs a first-login setup flow inside one reused view, in three panels shown one at a time by
 * switching ConstraintLayout visibility: set a payment password, turn on the device lock, then
 * bind a bank card and show a success panel. Each finished step turns its progress line, icon and
 * label red. The OTP listeners, the text watcher, the bus observer and onClick share state through
 * the password, lock and bank fields. The bank comes either from a card-number prefix lookup
 * (onBankSelected) or from a bus event (onBankSelected2). The card-binding confirm button must run
 * before btn_next, because only that branch assigns the lateinit ifscNum and upiNum.
 */
package com.briderix.pie.ui.auth

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.common.toast.showDefaultBottom
import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.arch.presentation.hideKeyboard
import com.briderix.arch.presentation.inflateBinding
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.payment.AllBankName
import com.briderix.pie.data.bean.payment.BankNameByPrefix
import com.briderix.pie.data.bean.payment.UserBankInfoBind
import com.briderix.pie.databinding.FragmentFirstLoginBinding
import com.briderix.pie.di.ImageLoader
import com.briderix.pie.ui.cash.SpaceEditText
import com.briderix.pie.ui.startCashActivity
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.ui.user.securitycenter.module.UserCenterModel
import com.briderix.pie.utils.tools.ErrorReporter
import `in`.aabhasjindal.otptextview.OTPListener
import `in`.aabhasjindal.otptextview.OtpTextView

class FirstLoginSettingFragment : UniversalFragment() {

    /**
     * Set to true once the bind request in the btn_next branch reports success.
     */
    private var isBindCard: Boolean = false

    /**
     * Gates btn_LockNextStep; after each lock or unlock response it is copied from the toggle's
     * checked state.
     */
    private var isLocking: Boolean = false
    /**
     * True only when the last prefix lookup returned a non-empty bank name; any failed lookup or
     * error sets it back to false.
     */
    private var isCheckCard = false
    /**
     * Assigned only on the first onCreateView, while reusedView is still null.
     */
    private lateinit var binding: FragmentFirstLoginBinding

    /**
     * Supplies every server call here: bank info, prefix lookup, pay password, device lock and
     * card binding.
     */
    internal val model by fragmentViewModel<FirstLoginSettingFragment, UserCenterModel>(UserCenterModel::class.java)

    /**
     * Each holds a completed OTP entry; any interaction with its field resets it to "", so empty
     * means not yet fully entered.
     */
    var password: String = ""
    var passwordAgain: String = ""
    /**
     * Read by btn_next, but assigned only in the btn_BindCardNextStep branch; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var ifscNum: String
    /**
     * -1 means no bank chosen, and the card-binding step rejects it; a prefix lookup with a null
     * bankId stores 0, which passes that check.
     */
    var bankId: Int = -1
    var bankName: String = ""
    private lateinit var upiNum: String
    private var bankUrl: String = ""

    companion object {
        @JvmStatic
        fun newInstance() = FirstLoginSettingFragment()

    }

    /**
     * Inflates the layout only once and returns the same root on later calls, so views and their
     * entered values survive a view re-creation.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (reusedView == null) {
            binding = inflateBinding(inflater, R.layout.fragment_frist_login, container)
            reusedView = binding.root
        }
        return reusedView
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.btn_PayNextStep).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btn_LockNextStep).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btn_BindCardNextStep).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.chose_bank).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btn_StartGame).setOnClickListener(this)
        // Clears both OTP fields so every visit starts with empty password entries.
        requireView().findViewById<OtpTextView>(R.id.edt_PayPassword).resetState()
        requireView().findViewById<OtpTextView>(R.id.edt_PayPasswordAgain).resetState()
        requireView().findViewById<ToggleButton>(R.id.switch_Lock).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btn_StartGame).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.chose_bank).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btn_next).setOnClickListener(this)
        // Needs binding, so it can only run after onCreateView has assigned it.
        upiAndIfscShowControl()

        // Prefills the real name from the server; the field can only be edited by touch when the
        // server name is empty, which keeps a known name fixed.
        model.getUserBankInfo2().subscribe({
            requireView().findViewById<EditText>(R.id.edt_name).setText(it.realName)
            requireView().findViewById<EditText>(R.id.edt_name).isFocusableInTouchMode =
                it.realName.isEmpty()
        }, {

            ErrorReporter.report(it)
        }).addTo(onDestroyComposite)


        // Observes with the fragment as lifecycle owner; event 6 data is cast straight to
        // AllBankName, so any other payload type on that id throws ClassCastException.
        AppGlobals.liveEvent.observe(this, Observer<RxBus.Event> {
            when (it.id) {
                // event 6 carries the selected bank
                6 -> {
                    onBankSelected2(it.data as AllBankName)
                }
            }

        })

        // The two OTP listeners share one mismatch warning: touching either field hides it and
        // clears that field's value, and completing either shows it only when both are complete
        // and differ, e.g. 123456 against 123457.
        val editTextPassword = requireView().findViewById<OtpTextView>(R.id.edt_PayPassword)
        editTextPassword.setOtpListener(object : OTPListener {
            override fun onInteractionListener() {
                requireView().findViewById<ImageView>(R.id.imageView26).visibility =
                    View.INVISIBLE
                requireView().findViewById<TextView>(R.id.textView57).visibility =
                    View.INVISIBLE
                password = ""
            }

            override fun onOTPComplete(otp: String) {
                password = otp
                requireView().findViewById<OtpTextView>(R.id.edt_PayPassword).hideKeyboard()
                if (password != "" && passwordAgain != "" && password != passwordAgain) {
                    requireView().findViewById<ImageView>(R.id.imageView26).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.textView57).visibility =
                        View.VISIBLE
                }
            }
        })


        val editTextPasswordAgain =
            requireView().findViewById<OtpTextView>(R.id.edt_PayPasswordAgain)
        editTextPasswordAgain.setOtpListener(object : OTPListener {
            override fun onInteractionListener() {
                requireView().findViewById<ImageView>(R.id.imageView26).visibility =
                    View.INVISIBLE
                requireView().findViewById<TextView>(R.id.textView57).visibility =
                    View.INVISIBLE
                passwordAgain = ""
            }

            override fun onOTPComplete(otp: String) {
                passwordAgain = otp
                requireView().findViewById<OtpTextView>(R.id.edt_PayPasswordAgain).hideKeyboard()

                if (password != "" && passwordAgain != "" && password != passwordAgain) {
                    requireView().findViewById<ImageView>(R.id.imageView26).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.textView57).visibility =
                        View.VISIBLE
                }
            }
        })

        // Looks up the bank from the card number once the trimmed text exceeds six characters,
        // sending a new request on every later change.
        requireView().findViewById<SpaceEditText>(R.id.edt_bank).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().trim().length > 6) {
                    // Inner spaces are not removed here, so any space that the field contains
                    // counts toward these six characters.
                    val bankNoStart = s.toString().trim().substring(0, 6)
                    model.getBankNameByPrefix(BankNameByPrefix.Req(bankNoStart))
                        .subscribe({ resp ->

                            if (resp.status()) {
                                // A successful response with null data changes nothing, leaving
                                // the earlier bank and isCheckCard in place.
                                resp.data()?.let {
                                    val allBankName = AllBankName()
                                    allBankName.bankId = it.bankId ?: 0
                                    allBankName.bankName = it.bankName ?: ""
                                    allBankName.logoUrl = it.logoUrl ?: ""
                                    onBankSelected(allBankName)

                                    isCheckCard = allBankName.bankName.isNotEmpty()
                                }


                            } else {
                                isCheckCard = false
                                resp.message().showDefaultBottom()
                            }
                        }, {
                            isCheckCard = false
                            ErrorReporter.report(it)
                        }).addTo(onDestroyComposite)
                }
            }
        })
    }


    /**
     * Config value 1 shows the matching row and divider; any other value hides them, and onClick
     * makes the same checks to decide whether the field is required.
     */
    private fun upiAndIfscShowControl() {

        if (1 == AppGlobals.globe.pieConfig.ifscCode) {
            binding.vIfsc.visibility = View.VISIBLE
            binding.llIfsc.visibility = View.VISIBLE
        } else {
            binding.vIfsc.visibility = View.GONE
            binding.llIfsc.visibility = View.GONE
        }

        if (1 == AppGlobals.globe.pieConfig.upiAccount) {
            binding.vUpi.visibility = View.VISIBLE
            binding.llUpi.visibility = View.VISIBLE

        } else {
            binding.vUpi.visibility = View.GONE
            binding.llUpi.visibility = View.GONE
        }

    }

    /**
     * Event 144 reapplies the UPI and IFSC visibility, so later config changes reach an
     * already-built view.
     */
    @SuppressLint("SetTextI18n")
    override fun onRxBus(event: RxBus.Event) {
        when (event.id) {
            // refresh the UPI/IFSC rows
            144 -> upiAndIfscShowControl()

        }


    }


    /**
     * v!! throws on a null view; each branch returns early with a prompt on the first failed
     * check.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btn_BindCardNextStep -> {
                // Spaces are removed before validation, so a card entered as "6222 0212 3456"
                // counts as 12 digits and passes the 9 to 19 length check.
                val bankNo = requireView().findViewById<SpaceEditText>(R.id.edt_bank)!!.text.toString().replace(" ", "")
                val realName = requireView().findViewById<EditText>(R.id.edt_name).text.toString().trim()
                ifscNum = requireView().findViewById<EditText>(R.id.edt_ifsc)!!.text.toString().replace(" ", "")
                upiNum = requireView().findViewById<EditText>(R.id.edt_upi)!!.text.toString().replace(" ", "")

                if (realName.isEmpty()) {
                    "请输入姓名".showDefaultBottom()
                    return
                }
                if (bankNo.isEmpty()) {
                    "请输入银行卡号".showDefaultBottom()
                    return
                }

                // IFSC and UPI are required only when their config flags are 1, which matches the
                // rows shown by upiAndIfscShowControl.
                if (1 == AppGlobals.globe.pieConfig.ifscCode) {
                    if (ifscNum.isEmpty()) {
                        "请输入IFSC".showDefaultBottom()
                        return
                    }
                }

                if (1 == AppGlobals.globe.pieConfig.upiAccount) {
                    if (upiNum.isEmpty()) {
                        "请输入UPI Account".showDefaultBottom()
                        return
                    }
                }


                if (bankNo.length < 9 || bankNo.length > 19) {
                    "银行卡号应在9至19个字符之间".showDefaultBottom()
                    return
                }
                // Also compares the label with the placeholder, since onBankSelected shows the
                // placeholder for a bank without a logo while still storing its id.
                if (bankId == -1 || requireView().findViewById<TextView>(R.id.tv_bank).text.toString() == "请选择银行") {
                    "请选择银行".showDefaultBottom()
                    return
                }
                if (bankName.isEmpty()) {
                    "请选择银行".showDefaultBottom()
                    return
                }
                // When the limit switch is 1 the flow stops here and asks the user to get binding
                // done through online support.
                if (AppGlobals.globe.pieConfig.payChannelBindUnbindLimitSwitch == 1) {
                    showDefault("请联系在线客服，由客服协助进行绑定")
                    return
                }
                // Copies the chosen logo, bank name and space-free number into the confirmation
                // panel before the dialog appears.
                requireView().findViewById<ImageView>(R.id.img_bank_log1).setImageDrawable(requireView().findViewById<ImageView>(R.id.img_bank_log).drawable)
                requireView().findViewById<TextView>(R.id.tv_bank1).text =
                    requireView().findViewById<TextView>(R.id.tv_bank).text.toString()
                requireView().findViewById<TextView>(R.id.tv_bank_num).text = bankNo

                // Only the OK action moves on, hiding the input panel, showing the confirmation
                // panel and retitling the toolbar; cancelling keeps the user on the input panel.
                ErrorReporter.showConfirmDialog(
                    myActivity,
                    "一个账号只能绑定同一个户名的银行卡,确定绑定户名为【$realName】的银行卡吗",
                    onOk = View.OnClickListener {
                        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_BindCard).visibility =
                            View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_ConfirmCard).visibility =
                            View.VISIBLE
                        myActivity.binding.layoutToolbar.txtToolbarTitle.text = "确认银行卡"

                    })
            }

            // Moves to card binding only after the device lock is on, then marks the third step
            // red and shows the bind-card panel.
            R.id.btn_LockNextStep -> {
                if (!isLocking) {
                    showDefault("请先绑定设备码")
                    return
                }
                requireView().findViewById<ImageView>(R.id.endLineStep)
                    .setBackgroundColor(resources.getColor(R.color.red))
                requireView().findViewById<ImageView>(R.id.endImageStep)
                    .setImageDrawable(resources.getDrawable(R.drawable.step3))
                requireView().findViewById<TextView>(R.id.tv_bind_bank)
                    .setTextColor(resources.getColor(R.color.red))
                requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_Pay).visibility =
                    View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_Lock).visibility =
                    View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_BindCard).visibility =
                    View.VISIBLE
            }
            // Requires both entries and equality; a mismatch returns without a message because the
            // OTP listeners already show the warning.
            R.id.btn_PayNextStep -> {
                if (password.isEmpty()) {
                    showDefault("请输入资金密码")
                    return
                }
                if (passwordAgain.isEmpty()) {
                    showDefault("请输入确认密码")
                    return
                }
                if (password != passwordAgain) {
                    return
                }
                // On success it records that the user has a pay password, marks step two red and
                // shows the lock panel.
                model.addPayPassWord3(password, passwordAgain)
                    .subscribe({
                        if (it.status()) {
                            AppGlobals.globe.user.hasPayPassword = 1
                            requireView().findViewById<ImageView>(R.id.midLineStep)
                                .setBackgroundColor(
                                    ContextCompat.getColor(
                                        com.briderix.arch.appContext,
                                        R.color.red
                                    )
                                )
                            requireView().findViewById<ImageView>(R.id.midImageStep)
                                .setImageDrawable(resources.getDrawable(R.drawable.step2))
                            requireView().findViewById<TextView>(R.id.tv_bind_lock)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        com.briderix.arch.appContext,
                                        R.color.red
                                    )
                                )
                            requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_Pay).visibility =
                                View.GONE
                            requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_Lock).visibility =
                                View.VISIBLE
                            requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_BindCard).visibility =
                                View.GONE
                        } else {
                            showDefault(it.message())
                        }

                    }, {
                        ErrorReporter.report(it)
                    }).addTo(onDestroyComposite)
            }
            // By the time the click arrives the toggle has already flipped, so isChecked is the
            // state the user asked for; both calls send the first password entry.
            R.id.switch_Lock -> {
                if (requireView().findViewById<ToggleButton>(R.id.switch_Lock).isChecked) {
                    model.openUserDeviceLock2(
                        password
                    ).subscribe({
                        // On a failed open the toggle is unchecked again, so the line after this
                        // block leaves isLocking false; on success the toggle stays checked and
                        // isLocking becomes true.
                        if (it.status()) {
                            isLocking = true
                            AppGlobals.globe.user.deviceLockStatus = 1
                        } else {
                            showDefault(it.message())
                            isLocking = false
                            requireView().findViewById<ToggleButton>(R.id.switch_Lock).isChecked = isLocking
                        }
                        isLocking = requireView().findViewById<ToggleButton>(R.id.switch_Lock).isChecked
                    }, {
                        // A network error resets the toggle to unchecked so it does not show the
                        // lock as on.
                        isLocking = false
                        requireView().findViewById<ToggleButton>(R.id.switch_Lock).isChecked = isLocking
                        ErrorReporter.report(it)
                    }).addTo(onDestroyComposite)
                } else {
                    model.closeUserDeviceLock2(
                        password
                    ).subscribe({
                        // The toggle stays unchecked on both success and failure of a close, so
                        // isLocking always ends false in this branch.
                        if (it.status()) {
                            isLocking = false
                            AppGlobals.globe.user.deviceLockStatus = 0
                        } else {
                            showDefault(it.message())
                            isLocking = false
                        }
                        isLocking = requireView().findViewById<ToggleButton>(R.id.switch_Lock).isChecked
                    }, {
                        // An error while closing also forces the toggle and isLocking to off.
                        ErrorReporter.report(it)
                        isLocking = false
                        requireView().findViewById<ToggleButton>(R.id.switch_Lock).isChecked = isLocking
                    }).addTo(onDestroyComposite)
                }

            }
            // Sends the binding using the IFSC, UPI, bank id and name stored by earlier steps; the
            // card number is trimmed and stripped of spaces again.
            R.id.btn_next -> {
                val bankNo = requireView().findViewById<SpaceEditText>(R.id.edt_bank).text.toString().trim()
                val realName = requireView().findViewById<EditText>(R.id.edt_name).text.toString().trim()
                val bankNo2 = if (bankNo.isNotEmpty()) bankNo.replace(" ", "") else bankNo
                model.userBankInfoBind(
                    UserBankInfoBind.Req(
                        ifscNum,
                        upiNum,
                        bankNo2,
                        bankId,
                        bankName,
                        realName
                    )
                ).subscribe({
                    // Success hides the whole step area and shows the success panel; failure shows
                    // the server message and keeps the confirmation panel.
                    if (it.status()) {
                        isBindCard = true
                        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_success).visibility =
                            View.VISIBLE
                        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_AllStep).visibility =
                            View.GONE

                    } else {
                        showDefault(it.message())

                    }
                }, {
                    ErrorReporter.report(it)
                }).addTo(onDestroyComposite)
            }
            // Ends the hosting activity once setup is done.
            R.id.btn_StartGame -> {
                myActivity.finish()
            }
            // Sets the global needFinishAcitvity flag before starting the cash activity with
            // argument 9.
            R.id.chose_bank -> {
                AppGlobals.globe.needFinishAcitvity = true
                myActivity.startCashActivity(9)
            }
        }
    }

    /**
     * Stores the id, name and logo of a bank found by card prefix; a missing logo switches the
     * label to grey placeholder text and hides the logo, while id and name stay stored.
     */
    fun onBankSelected(data: AllBankName) {

        bankId = data.bankId
        bankName = data.bankName
        bankUrl = data.logoUrl
        binding.tvBank.text = data.bankName
        // Only this empty-logo branch changes the text color here, so a grey placeholder from an
        // earlier lookup stays grey when a bank with a logo follows.
        if (data.logoUrl.isEmpty()) {
            binding.tvBank.setTextColor(ContextCompat.getColor(myActivity, R.color.front_four))
            binding.tvBank.text = "请选择银行"
            binding.imgBankLog.visibility = View.GONE
        } else {
            binding.imgBankLog.visibility = View.VISIBLE
            ImageLoader.with(this).asBitmap()
                .apply(com.bumptech.glide.request.RequestOptions())
                .load(data.logoUrl)
                .into(binding.imgBankLog)
        }
    }

    /**
     * Like onBankSelected, but it first resets the text to black and keeps the bank name, shown in
     * grey, when the logo is empty instead of showing the placeholder.
     */
    private fun onBankSelected2(data: AllBankName) {

        bankId = data.bankId
        bankName = data.bankName
        bankUrl = data.logoUrl
        binding.tvBank.setTextColor(ContextCompat.getColor(myActivity, R.color.black))
        binding.tvBank.text = data.bankName
        if (data.logoUrl.isEmpty()) {
            binding.tvBank.setTextColor(ContextCompat.getColor(myActivity, R.color.front_four))
            binding.tvBank.text = data.bankName
            binding.imgBankLog.visibility = View.GONE
        } else {
            binding.imgBankLog.visibility = View.VISIBLE
            ImageLoader.with(this).asBitmap()
                .apply(com.bumptech.glide.request.RequestOptions())
                .load(data.logoUrl)
                .into(binding.imgBankLog)
        }
    }

    /**
     * Adds nothing to the base teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }


}
