package com.briderix.pie.ui.redEnvelopeGame

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.core.view.doOnLayout
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.observableIoToMain
import com.briderix.arch.rx.runOnMainThreadDelayed2
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.BaseAppCompatDialogFragment
import com.briderix.pie.data.bean.hb.HbRoomQuery
import com.briderix.pie.data.bean.hb.JoinHbRoom
import com.briderix.pie.data.bean.hb.JoinHbRoomReq
import com.briderix.pie.data.http.DataService
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.flatMap
import com.briderix.pie.utils.tools.toast
import `in`.aabhasjindal.otptextview.OTPListener
import `in`.aabhasjindal.otptextview.OtpTextView

/**
 * Dialog that asks for a room password and joins the room once every digit has been entered. The
 * room to join is passed in the constructor and kept in the arguments, so a dialog that the
 * system recreates (through the no-argument constructor) keeps it.
 */
class RoomPasswordDialogFragment(
    data: HbRoomQuery? = null
) : BaseAppCompatDialogFragment() {

    init {
        arguments = Bundle().apply { putParcelable("data", data) }
    }

    val data: HbRoomQuery get() = requireArguments().getParcelable("data")!!

    companion object {
        interface EnterRoomListener {
            fun onRoomEntered(room: JoinHbRoom)
        }
    }

    var enterRoomListener: EnterRoomListener? = null
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment check runs second, so a listening parent fragment takes precedence
        // over a listening host activity.
        if (context is EnterRoomListener) {
            enterRoomListener = context
        }
        if (parentFragment is EnterRoomListener) {
            enterRoomListener = parentFragment as EnterRoomListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_room_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val edt_PayPassword = requireView().findViewById<OtpTextView>(R.id.edt_PayPassword)

        edt_PayPassword.requestFocus()
        // Show the keyboard shortly after the password field has been laid out
        edt_PayPassword.doOnLayout {
            // The keyboard toggle is posted half a second after layout so that it runs once the
            // dialog window can take input focus.
            runOnMainThreadDelayed2(Runnable {
                val imm =
                    activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.toggleSoftInput(
                    0,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }, 500)
        }

        edt_PayPassword.setOtpListener(object : OTPListener {
            override fun onOTPComplete(otp: String?) {
                // Fires once the field is full. A null code is sent as an empty string, and the
                // room id comes from the data.
                dataService.joinHbRoom(JoinHbRoomReq(data.id, otp.orEmpty()).toApiRequest())
                    .flatMap { it.flatMap() }
                    .observableIoToMain()
                    .subscribe({
                        // The dialog is dismissed before the listener is told, so the listener can
                        // open the room without this dialog still showing.
                        dismiss()
                        enterRoomListener?.onRoomEntered(it)
                    }, {
                        // A failed join only shows the error as a toast. The dialog stays open so
                        // another password can be typed.
                        it.toast()
                    })
                    .addTo(onDestroyComposite)
            }

            override fun onInteractionListener() = Unit
        })

        requireView().findViewById<Button>(R.id.cancel).setOnClickListener {
            dismiss()
        }
    }

    override fun onClick(v: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Resolved on first use from the application component.
     */
    val dataService: DataService by lazy { MyApp.appComponent.dataService() }
}
