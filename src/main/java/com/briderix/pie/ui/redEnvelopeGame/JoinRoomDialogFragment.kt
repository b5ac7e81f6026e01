/*
 * Reads a room number typed into the dialog, queries the server for that room and passes the
 * returned HbRoomQuery to the listener chosen in onAttach, after dismissing itself. Input is
 * checked locally first, so blank or non-numeric text sends no request. A request failure shows a
 * toast and keeps the dialog open.
 */
package com.briderix.pie.ui.redEnvelopeGame

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.BaseAppCompatDialogFragment
import com.briderix.pie.data.bean.hb.HbRoomQuery
import com.briderix.pie.data.bean.hb.HbRoomQueryReq
import com.briderix.pie.data.http.DataService
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.flatMap
import com.briderix.pie.utils.tools.toast

/**
 * Asks for a room number, looks the room up and hands it to the listener (the parent fragment,
 * else the host activity), which joins it or asks for its password.
 */
class JoinRoomDialogFragment : BaseAppCompatDialogFragment() {

    companion object {
        interface JoinRoomListener {
            fun onRoomQuery(response: HbRoomQuery)
        }
    }

    var listener: JoinRoomListener? = null
        private set

    val dataService: DataService by lazy { MyApp.appComponent.dataService() }

    /**
     * The parent fragment is checked last, so it wins over the host activity. That is what lets
     * RedEnvelopeGameRoomActivity route the result to a fragment by showing this dialog in that
     * fragment's childFragmentManager.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is JoinRoomListener) {
            listener = context
        }
        if (parentFragment is JoinRoomListener) {
            listener = parentFragment as JoinRoomListener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_join_room, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.cancel_btn).setOnClickListener { dismiss() }
        requireView().findViewById<Button>(R.id.confirm_btn).setOnClickListener {
            // Trimmed, then parsed: " 1024 " becomes 1024. An empty field, "12a" or a number
            // beyond Int range gives null and stops at the prompt below.
            val roomNo = requireView().findViewById<EditText>(R.id.room_no_edt).text.toString().trim().toIntOrNull()
            if (roomNo == null) {
                showDefault("请输入房间号")
                return@setOnClickListener
            }
            dataService.queryHbRoom(HbRoomQueryReq(roomNo).toApiRequest())
                .flatMap { it.flatMap() }
                .observableIoToMain()
                .subscribe({
                    // The dialog closes before the room is handed on; with a null listener the
                    // result is dropped without any message.
                    dismiss()
                    listener?.onRoomQuery(it)
                }, {
                    it.toast()
                }).addTo(onDestroyComposite)
        }
    }

    override fun onClick(v: View?) {
    }
}
