/*
 * Shows a confirm/cancel dialog for deleting one room. Confirm sends a delete request built from
 * the room id held in the arguments, passes each response through toObservable, and tells the
 * listener on success or toasts the error. The listener is found in onAttach, so the dialog must
 * be attached before confirm is tapped.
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
import com.briderix.pie.data.bean.hb.HbRoomDeleteReq
import com.briderix.pie.data.http.DataService
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.toObservable
import com.briderix.pie.utils.tools.toast

/**
 * Takes the room id through the constructor and keeps it in the arguments, so a dialog that the
 * system recreates (through the no-argument constructor) keeps it.
 */
class DeleteRoomDialogFragment(
    roomId: Int = 0
) : BaseAppCompatDialogFragment() {

    init {
        arguments = Bundle().apply { putInt("roomId", roomId) }
    }

    /**
     * Read from the arguments on every access, so it follows whatever bundle the fragment holds
     * now; requireArguments throws if there is none.
     */
    private val roomId: Int get() = requireArguments().getInt("roomId")

    companion object {
        interface DeleteRoomListener {
            fun onDelete()
        }
    }

    var listener: DeleteRoomListener? = null
        private set
    /**
     * Lazy, so the app component is only asked for the service on the first confirm tap.
     */
    val dataService: DataService by lazy { MyApp.appComponent.dataService() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DeleteRoomListener) {
            listener = context
        }
        // Checked after the host activity, so when both implement the interface the parent
        // fragment wins; if neither does, listener stays null and success is silent.
        if (parentFragment is DeleteRoomListener) {
            listener = parentFragment as DeleteRoomListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_delete_room, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.confirm_btn).setOnClickListener {
            // Each tap starts its own request; the response is delivered on the main thread before
            // toObservable decides between the success and error branches.
            dataService.deleteHbRoom(HbRoomDeleteReq(roomId).toApiRequest())
                .observableIoToMain()
                .flatMap { it.toObservable() }
                .subscribe({
                    listener?.onDelete()
                }, {
                    // The subscription is added to onDestroyComposite, tying its disposal to that
                    // composite.
                    it.toast()
                }).addTo(onDestroyComposite)
        }

        requireView().findViewById<Button>(R.id.cancel_btn).setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {

    }
}
