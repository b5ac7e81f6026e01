/*
 * Shows one room passed in extra "01", lists its members and lets the owner change its password,
 * change its chat setting or delete it. onCreate reads the room, wires five buttons to onClick,
 * draws the header with showRoom and loads the members. Dialogs report back through three listener
 * interfaces. commit and onOptionChange build a changed copy of the room and send it through edit,
 * which replaces the held room and redraws only after the server accepts it. onDelete only
 * confirms and closes. All requests are disposed through onDestroyComposite.
 */
package com.briderix.pie.ui.redEnvelopeGame

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.hb.HbRoomEditReq
import com.briderix.pie.data.bean.hb.HbRoomInfo
import com.briderix.pie.data.bean.hb.HbRoomUserReq
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.flatMap
import com.briderix.pie.ui.common.toObservable
import com.briderix.pie.ui.redEnvelopeGame.adapter.GroupMemberItem
import com.briderix.pie.utils.tools.toast
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

/**
 * Management of a room the user owns (extra "01"): its members, its password (set, change or
 * remove), whether members may chat, and deleting it.
 */
class RoomManageActivity : BaseActivity(),
    TogglePasswordDialogFragment.Companion.TogglePasswordListener,
    SendMessageActionSheet.Companion.SendMessageOptionListener,
    DeleteRoomDialogFragment.Companion.DeleteRoomListener {

    private val dataService by lazy { MyApp.appComponent.dataService() }

    /**
     * Set in onCreate before any other use. Later it is replaced only by copies, in updatePassword
     * or after a successful edit, so showRoom always draws the last accepted values.
     */
    private lateinit var room: HbRoomInfo.Room

    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_room_manage)
        // The !! makes the activity fail at once if it is started without the room extra.
        room = intent.getParcelableExtra("01")!!
        findViewById<RecyclerView>(R.id.rv).adapter = adapter
        for (id in intArrayOf(R.id.back, R.id.edit_password_btn, R.id.toggle_password_btn, R.id.chat_option_btn, R.id.delete_btn)) {
            findViewById<View>(id).setOnClickListener(this)
        }
        showRoom()
        loadMembers()
    }

    private fun showRoom() {
        findViewById<TextView>(R.id.room_name_tv).text = room.roomName
        findViewById<TextView>(R.id.room_no_tv).text = "房号：${room.roomNo}"
        // The same isEmpty check decides which mode the toggle dialog opens in, so the header and
        // the toggle always agree on whether a password exists.
        findViewById<TextView>(R.id.password_tv).text =
            if (room.roomPassword.isEmpty()) "房间密码：未设置" else "房间密码：${room.roomPassword}"
        findViewById<TextView>(R.id.chat_tv).text = if (room.isChatEnabled == 1) "成员可以发言" else "成员禁止发言"
    }

    private fun loadMembers() {
        dataService.queryHbRoomUser(HbRoomUserReq(room.id).toApiRequest())
            .flatMap { it.flatMap() }
            .observableIoToMain()
            .subscribe({ users ->
                adapter.clear()
                adapter.addAll(users.map { GroupMemberItem(it) })
            }, { it.toast() })
            .addTo(onDestroyComposite)
    }

    /** Called by EditPasswordDialogFragment once the new password is saved. */
    fun updatePassword(password: String) {
        room = room.copy(roomPassword = password)
        showRoom()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> finish()
            R.id.edit_password_btn -> EditPasswordDialogFragment(room).show(supportFragmentManager, "password")
            // Passes true when no password is set. commit later receives the choice back and
            // either opens the edit dialog or clears the password.
            R.id.toggle_password_btn -> TogglePasswordDialogFragment(room.roomPassword.isEmpty()).show(supportFragmentManager, "toggle")
            R.id.chat_option_btn -> SendMessageActionSheet().show(supportFragmentManager, "chat")
            R.id.delete_btn -> DeleteRoomDialogFragment(room.id).show(supportFragmentManager, "delete")
        }
    }

    override fun commit(isSettingPassword: Boolean) {
        if (isSettingPassword) {
            EditPasswordDialogFragment(room).show(supportFragmentManager, "password")
        } else {
            // Clearing is sent as an ordinary edit of the whole room with the password field
            // emptied.
            edit(room.copy(roomPassword = ""))
        }
    }

    override fun onOptionChange(isEnable: Boolean) {
        // The chat flag is sent as 1 or 0, which matches showRoom, where only 1 counts as enabled.
        edit(room.copy(isChatEnabled = if (isEnable) 1 else 0))
    }

    private fun edit(changed: HbRoomInfo.Room) {
        // Every field of the room goes into the request, not just the changed one, so each save
        // carries the room's full state.
        dataService.editHbRoom(
            HbRoomEditReq(
                changed.hbGameTypeId, changed.id, changed.isChatEnabled, changed.maxAmount,
                changed.minAmount, changed.playType, changed.roomName, changed.roomPassword, changed.roomRemark
            ).toApiRequest()
        ).flatMap { it.toObservable() }
            .observableIoToMain()
            .subscribe({
                // The held room changes only here on success, so a failed save leaves the screen
                // showing the old values.
                room = changed
                showRoom()
                showDefault("已保存")
            }, { it.toast() })
            .addTo(onDestroyComposite)
    }

    /**
     * Only confirms and closes; this activity makes no delete request of its own.
     */
    override fun onDelete() {
        showDefault("房间已删除")
        finish()
    }
}
