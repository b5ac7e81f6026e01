/*
 * Asks the user to confirm leaving a room. On confirm it sends the room id to the exit call, and
 * only when that call succeeds does it close itself and notify the listener. The id is stored in
 * the arguments and read back on each use. onAttach picks the listener before onViewCreated wires
 * the two buttons.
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
import com.briderix.pie.data.bean.hb.IdReq
import com.briderix.pie.data.http.DataService
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.toObservable
import com.briderix.pie.utils.tools.toast

/**
 * Confirms leaving a joined room; once the server has removed the membership the listener (the
 * parent fragment, else the host activity) reloads its rooms. The room id is kept in the arguments,
 * so a dialog that the system recreates (through the no-argument constructor) keeps it.
 */
class ExitRoomDialogFragment(roomId: Int = 0) : BaseAppCompatDialogFragment() {

    init {
        arguments = Bundle().apply { putInt("roomId", roomId) }
    }

    /**
     * Read from the arguments on every use. requireArguments throws IllegalStateException when
     * there are no arguments, and a missing key reads as 0 (Bundle.getInt's default).
     */
    private val roomId: Int get() = requireArguments().getInt("roomId")

    companion object {
        interface ExitRoomListener {
            fun onExitRoom()
        }
    }

    var listener: ExitRoomListener? = null
        private set

    val dataService: DataService by lazy { MyApp.appComponent.dataService() }

    /**
     * The parent-fragment check runs second, so it replaces an activity listener when both
     * implement the interface. When neither does, the listener stays null and a successful exit
     * only closes the dialog.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ExitRoomListener) {
            listener = context
        }
        if (parentFragment is ExitRoomListener) {
            listener = parentFragment as ExitRoomListener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_exit_room, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.cancel_btn).setOnClickListener { dismiss() }
        requireView().findViewById<Button>(R.id.confirm_btn).setOnClickListener {
            // Each tap sends its own request. On success the dialog is dismissed before the
            // listener runs. On any error in the chain the error is toasted and the dialog stays
            // open, so the user can tap again or cancel. The subscription is added to the base
            // class's onDestroyComposite.
            dataService.exitHbRoom(IdReq(roomId).toApiRequest())
                .flatMap { it.toObservable() }
                .observableIoToMain()
                .subscribe({
                    dismiss()
                    listener?.onExitRoom()
                }, {
                    it.toast()
                }).addTo(onDestroyComposite)
        }
    }

    override fun onClick(v: View?) {
    }
}
