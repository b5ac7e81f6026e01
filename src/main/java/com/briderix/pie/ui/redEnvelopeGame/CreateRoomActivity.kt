/*
 * Creates a mines room. onCreate shows the amount range from the room info in extra "01" and wires
 * the back and create buttons. createRoom checks the form, sends an HbRoomAddReq through the data
 * service, shows the new room number and closes. A failure is shown through the toast extension
 * and keeps the form open for another try.
 */
package com.briderix.pie.ui.redEnvelopeGame

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.hb.HbRoomAddReq
import com.briderix.pie.data.bean.hb.HbRoomInfo
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.flatMap
import com.briderix.pie.utils.tools.toast

/**
 * Creates a mines room for a monthly-card member. Extra "01" is the member's room info, whose
 * amount bounds limit the room's envelope amounts. An empty password makes an open room.
 */
class CreateRoomActivity : BaseActivity() {

    private val dataService by lazy { MyApp.appComponent.dataService() }

    /**
     * Lazy, so the extra is read on first use. It is null when the intent carries no room info.
     */
    private val roomInfo by lazy { intent.getParcelableExtra<HbRoomInfo>("01") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_room)
        val info = roomInfo
        findViewById<TextView>(R.id.tip_tv).text =
            if (info != null) "红包金额范围：${info.userRoomMinAmount.toInt()}-${info.userRoomMaxAmount.toInt()}" else ""
        findViewById<View>(R.id.back).setOnClickListener(this)
        findViewById<Button>(R.id.create_btn).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> finish()
            R.id.create_btn -> createRoom()
        }
    }

    private fun createRoom() {
        val name = findViewById<EditText>(R.id.room_name_edt).text.toString().trim()
        val remark = findViewById<EditText>(R.id.room_remark_edt).text.toString().trim()
        val password = findViewById<EditText>(R.id.room_password_edt).text.toString().trim()
        // An empty or non-numeric amount becomes null and fails the check below.
        val min = findViewById<EditText>(R.id.min_amount_edt).text.toString().toDoubleOrNull()
        val max = findViewById<EditText>(R.id.max_amount_edt).text.toString().toDoubleOrNull()
        // Refuses a blank name, an amount that doesn't parse, or a minimum above the maximum, so
        // "50" and "20" are refused while equal bounds pass. Remark and password may be empty.
        if (name.isEmpty() || min == null || max == null || min > max) {
            showDefault("请填写房间名称和红包金额范围")
            return
        }
        // The request takes the maximum before the minimum, so the two must stay in this order.
        // The reply goes through the ui.common flatMap extension, whose result carries roomNo.
        dataService.addHbRoom(HbRoomAddReq(1, max, min, 1, name, password, remark).toApiRequest())
            .flatMap { it.flatMap() }
            .observableIoToMain()
            .subscribe({
                showDefault("房间已创建，房号：${it.roomNo}")
                finish()
            }, { it.toast() })
            .addTo(onDestroyComposite)
    }
}
