/*
 * Builds a problem-report screen and sends the report to the server. The user ticks one or more
 * problem areas among five checkboxes, can pick an error time, and types a contact number and a
 * note. The submit click joins the ticked labels with "|" into a Feedback.Req and sends it through
 * addUserFeedback2. A success response shows a toast and closes the hosting activity, and a
 * failure shows the server message. Only the first onCreateView with a null reusedView builds the
 * binding, the default time and the picker, and later calls return that same root view.
 */
package com.briderix.pie.ui.setting.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import com.briderix.arch.text.TextTemplate
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.arch.presentation.inflateBinding
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.faq.Feedback
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.databinding.FragmentCommonProblemBinding
import com.briderix.pie.ui.game.TimeUtil
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.ui.user.securitycenter.model.SecurityDataRepository
import com.briderix.pie.utils.tools.DateTimePicker
import com.briderix.pie.utils.tools.ErrorReporter
import io.reactivex.functions.Consumer
import kotlin.jvm.JvmStatic

class CommonProblemFragment : UniversalFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = CommonProblemFragment()
    }

    private lateinit var binding: FragmentCommonProblemBinding
    private var timePicker: DateTimePicker? = null
    /**
     * The model is obtained through fragmentViewModel with SecurityDataRepository, and it supplies
     * the submit call and the derived time and type fields.
     */
    private val model by fragmentViewModel(SecurityDataRepository::class.java)
    /**
     * Labels of the ticked boxes, kept in the order they were ticked. For example, ticking the
     * third box and then the first gives those two labels in that order.
     */
    private val selectedTypes = arrayListOf<String>()
    /**
     * Set once, when the view is first built, to the current time as yyyy-MM-dd HH:mm:ss. It is
     * sent as createTime and is the second candidate for errorTime.
     */
    private var selectedTime:String=""
    /**
     * Stays empty until the picker reports a time, and then holds the picker's string.
     */
    var category: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (reusedView == null) {
            binding = inflateBinding(inflater, R.layout.fragment_common_problem, container)

            selectedTime= TimeUtil.getsjctotime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
            // TextTemplate fills the "time" placeholder of the feedback_time2 string with the
            // default time.
            binding.tvSelect.text = TextTemplate.create(getString(R.string.feedback_time2)).put("time", selectedTime).build()
            // 提交
            binding.btnSubmit.setOnClickListener(this)
            // 时间选择
            binding.tvSelect.setOnClickListener(this)
            //  日期时间选择器
            timePicker = DateTimePicker(
                activity,
                object :
                    DateTimePicker.OnTimeSelectedListener {
                    override fun onTimeSelected(time: String?) {
                        // The picked time goes into category and not into selectedTime, so
                        // createTime keeps the time the screen was opened.
                        category = time!!
                        binding.tvSelect.text =
                            TextTemplate.create(getString(R.string.feedback_time2)).put("time", category).build()
                    }
                },
                TimeUtil.getsjctotime(System.currentTimeMillis(), "yyyy/MM/dd/HH/mm"),
                "2023/09/12/06/05"
            )
            // Storing the root here makes later onCreateView calls skip the whole setup block.
            reusedView = binding.root
        }
        return reusedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
         // Each listener ties one checkbox to one fixed label: ticking adds the label and
         // unticking removes it.
         requireView().findViewById<CheckBox>(R.id.check_account).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                selectedTypes.add("账号信息")
            } else {
                selectedTypes.remove("账号信息")
            }
        }

         requireView().findViewById<CheckBox>(R.id.check_buy_record).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                selectedTypes.add("购彩记录")
            } else {
                selectedTypes.remove("购彩记录")
            }
        }

         requireView().findViewById<CheckBox>(R.id.check_open_record).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                selectedTypes.add("开奖记录")
            } else {
                selectedTypes.remove("开奖记录")
            }
        }

         requireView().findViewById<CheckBox>(R.id.check_game_jiemian).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                selectedTypes.add("游戏界面")
            } else {
                selectedTypes.remove("游戏界面")
            }
        }

         requireView().findViewById<CheckBox>(R.id.check_game_hall).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                selectedTypes.add("游戏大厅")
            } else {
                selectedTypes.remove("游戏大厅")
            }
        }


    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // Both the hj view and the submit button start the submit.
            R.id.hj, R.id.btn_submit -> {
                // 提交按钮点击事件处理
                if (selectedTypes.isNotEmpty()) {
                    // For example, the labels A and B give "A|B".
                    val joinedString = selectedTypes.joinToString(separator = "|")
                    val s = joinedString.removeSuffix("|")

                    val edtCellphone = requireView().findViewById<EditText>(R.id.edt_cellphone).text.toString()
                    // contactType is fixed at 0, pictureUrls is empty, and problemType is the
                    // model's code for the global help title. errorTime comes from
                    // model.firstNonEmpty over the picked time and the open time.
                    // addTo(onDestroyComposite) registers the subscription with the fragment's
                    // disposal composite.
                    model.addUserFeedback2(
                        Feedback.Req(
                            contactNumber = edtCellphone,
                            contactType = 0,
                            errorPage = s,
                            errorTime = model.firstNonEmpty(category, selectedTime),
                            createTime = selectedTime,
                            feedbackContent = requireView().findViewById<EditText>(R.id.edt_note).text.toString(),
                            pictureUrls = "",
                            problemTitle = AppGlobals.globe.getHelpTitle(),
                            problemType = model.complaintTypeCode(AppGlobals.globe.getHelpTitle())
                        )
                    ).subscribe(Consumer<ApiResponse<Feedback>> { it.handleResponse() }, ErrorHandler)
                        .addTo(onDestroyComposite)

                } else {
                    "请至少选择一项异常信息".showDefault()
                }
            }

            R.id.tv_select -> {
                // 时间选择器点击事件处理
                timePicker!!.show()
            }
        }
    }

    /**
     * Decides the outcome from status() alone: success toasts and finishes myActivity, and
     * anything else toasts message().
     */
    private fun ApiResponse<Feedback>.handleResponse() {
        if (status()) {// 上传成功
            "上传成功".showDefault()
            // 退出当前界面
            myActivity.finish()
        }else{
            message().showDefault()// 上传失败
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    // 处理错误
    private object ErrorHandler : Consumer<Throwable> {

        /**
         * Every throwable goes to ErrorReporter.report, whatever its type.
         */
        override fun accept(t: Throwable) {
            when (t) {
                else -> ErrorReporter.report(t)
            }
        }
    }

}
