/*
 * Lets the user set a new room password through a digit-box input. Once every box is filled, it
 * sends an edit request that copies the stored room's fields and swaps in the entered digits as
 * the password. On success it updates a RoomManageActivity host, tells the listener and dismisses;
 * on failure it toasts the error. The listener must be resolved in onAttach first.
 */
package com.briderix.pie.ui.redEnvelopeGame

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.BaseAppCompatDialogFragment
import com.briderix.pie.data.bean.hb.HbRoomEditReq
import com.briderix.pie.data.bean.hb.HbRoomInfo
import com.briderix.pie.data.http.DataService
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.toObservable
import com.briderix.pie.utils.tools.toast
import `in`.aabhasjindal.otptextview.OTPListener
import `in`.aabhasjindal.otptextview.OtpTextView

/**
 * The room is passed in the constructor and kept in the arguments, so a dialog that the system
 * recreates (through the no-argument constructor) keeps it; every other field of the room is
 * resent unchanged with the new password.
 */
class EditPasswordDialogFragment(
    room: HbRoomInfo.Room? = null
) : BaseAppCompatDialogFragment() {

    init {
        // With the default null room this stores null, and the room getter below then throws on
        // first access.
        arguments = Bundle().apply { putParcelable("room", room) }
    }

    /**
     * The !! makes a missing room fail at once rather than send a request with empty fields.
     */
    val room: HbRoomInfo.Room get() = requireArguments().getParcelable("room")!!

    companion object {
        interface EditPasswordListener {
            fun success()
        }
    }

    val dataService: DataService by lazy { MyApp.appComponent.dataService() }

    var listener: EditPasswordListener? = null
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is EditPasswordListener) {
            listener = context
        }
        // Runs after the activity check, so a parent fragment that implements the interface
        // replaces an activity that also does.
        if (parentFragment is EditPasswordListener) {
            listener = parentFragment as EditPasswordListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_edit_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        val otpView = requireView().findViewById<OtpTextView>(R.id.edt_PayPassword)
        otpView.setOtpListener(object : OTPListener {
            // Typing events are ignored; only a completed entry sends a request.
            override fun onInteractionListener() {

            }

            // Called once all boxes hold a digit; the otp!! below throws if the library passes
            // null.
            override fun onOTPComplete(otp: String?) {
                // Arguments follow the HbRoomEditReq constructor order, with the new password in
                // the eighth position and every other value taken from the stored room.
                dataService.editHbRoom(
                    HbRoomEditReq(
                        room.hbGameTypeId,
                        room.id,
                        room.isChatEnabled,
                        room.maxAmount,
                        room.minAmount,
                        room.playType,
                        room.roomName,
                        otp!!,
                        room.roomRemark
                    ).toApiRequest()
                ).flatMap { it.toObservable() }
                    .observableIoToMain()
                    .subscribe({
                        val activity = requireActivity()
                        // Only a RoomManageActivity host is given the new password directly; any
                        // other host learns of it only through the listener.
                        if (activity is RoomManageActivity) {
                            activity.updatePassword(otp)
                        }
                        listener?.success()
                        // Dismisses after both notifications, so they run while the fragment is
                        // still attached.
                        dismiss()
                    }, {
                        it.toast()
                    }).addTo(onDestroyComposite)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {

    }
}
