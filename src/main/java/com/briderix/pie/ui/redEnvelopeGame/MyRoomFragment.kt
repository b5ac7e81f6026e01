/*
 * Shows the user's red-envelope rooms and membership state. Each resume triggers the refresh
 * layout, whose listener calls loadRooms; that fetches the room list, stores status and info,
 * writes a membership countdown and rebuilds the Groupie adapter with owned rooms, then joined
 * rooms. The create button reads roomStatus and roomInfo set by that load, and the loading flag
 * blocks taps while a request is pending. Room taps open management or exit screens, or call
 * joinRoom, which checks a global user flag before requesting entry and launching the game
 * activity; the exit dialog calls back onExitRoom to reload.
 */
package com.briderix.pie.ui.redEnvelopeGame

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.briderix.pie.utils.tools.DateUtils.YYYY_MM_DD_HH_MM_SS
import com.briderix.arch.common.toDate
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.data.bean.hb.HbRoomInfo
import com.briderix.pie.data.bean.hb.HbRoomListReq
import com.briderix.pie.data.bean.hb.JoinHbRoom
import com.briderix.pie.data.bean.hb.JoinHbRoomReq
import com.briderix.pie.data.http.DataService
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.flatMap
import com.briderix.pie.ui.redEnvelopeGame.adapter.EmptyRoomItem
import com.briderix.pie.ui.redEnvelopeGame.adapter.MyRoomItem
import com.briderix.pie.ui.redEnvelopeGame.adapter.RoomItem2
import com.briderix.pie.ui.setting.sound.SoundPlayer
import com.briderix.pie.ui.setting.sound.SoundResources
import com.briderix.pie.utils.tools.toast
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import io.reactivex.disposables.Disposable

import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

import kotlin.math.ceil

class MyRoomFragment: BaseFragment(), ExitRoomDialogFragment.Companion.ExitRoomListener {

    /**
     * Status from the last successful load; while still null, the create button falls to its else
     * branch and shows the join-member dialog.
     */
    var roomStatus: Int? = null
    /**
     * True from the start of loadRooms until either subscribe callback finishes.
     */
    private var loading = false
    /**
     * Kept separately so onDestroyView can dispose the pending list request; it is not added to
     * onDestroyComposite.
     */
    private var roomsRequest: Disposable? = null
    var roomInfo: HbRoomInfo? = null
    val adapter = GroupAdapter<GroupieViewHolder>()

    val dataService: DataService by lazy {
        MyApp.appComponent.dataService()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_room, container, false)
    }

    override fun onClick(v: View?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.create_room_btn).setOnClickListener {
            // Ignoring taps during a load keeps the button from acting on status and info from the
            // previous response.
            if (loading) return@setOnClickListener
            when(roomStatus) {
                1 -> {
                    // With status 1 but no stored info, the tap does nothing.
                    roomInfo?.let {
                        val intent = Intent(requireContext(), CreateRoomActivity::class.java)
                        intent.putExtra("01", it)
                        startActivity(intent)
                    }
                }
                0 -> {
                    showDefault("会员卡已禁用，如有疑问可咨询客服")
                }
                else -> {
                    JoinMemberDialogFragment().show(childFragmentManager, "join")
                }
            }
        }

        requireView().findViewById<RecyclerView>(R.id.rv).adapter = adapter
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            .setOnRefreshListener {
                loadRooms()
            }
    }

    override fun onResume() {
        super.onResume()
        // autoRefresh starts the refresh animation and fires the listener set in onViewCreated, so
        // every return to this screen reloads the list.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
    }

    fun loadRooms() {
        loading = true
        // The inner flatMap unwraps the API response wrapper; observableIoToMain runs the request
        // off the main thread and delivers callbacks on it.
        roomsRequest = dataService.queryHbRoomList(HbRoomListReq(1).toApiRequest()).flatMap { it.flatMap() }
            .observableIoToMain().subscribe({ info ->
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
                roomInfo = info
                // Clearing first stops repeated refreshes from stacking duplicate items.
                adapter.clear()
                roomStatus = info.status
                // milliseconds from now until the expire time
                val remainMillis = (LocalDateTime.parse(info.expireTime, YYYY_MM_DD_HH_MM_SS).toDate().time
                        - LocalDateTime.now().toDate().time).toDouble()
                // True only when expiry falls on a later calendar day and the remaining time is
                // positive and under the fixed bound; e.g. now 23:00 and expiry tomorrow 01:00
                // gives 2 hours, so day becomes 1.
                val left = LocalDateTime.parse(info.expireTime, YYYY_MM_DD_HH_MM_SS).toLocalDate().isAfter(LocalDateTime.now().toLocalDate())
                        && 0.0 < remainMillis && remainMillis < 889032704
                // Branches run in order, so a past expiry gives -1 before the other cases are
                // checked.
                val day = when {
                    LocalDateTime.now().toDate().time - LocalDateTime.parse(
                        info.expireTime,
                        YYYY_MM_DD_HH_MM_SS
                    ).toDate().time > 0 -> {    // current time has exceeded expire time
                        -1
                    }
                    left -> {
                        1
                    }
                    else -> {
                        // Remaining minutes divided by 1440 minutes per day, rounded up; e.g. 2
                        // days 3 hours is 3060 minutes, 2.125, shown as 3 days, and 90 minutes
                        // gives 1.
                        ceil(Duration.between(LocalDateTime.now(), LocalDateTime.parse(
                            info.expireTime,
                            YYYY_MM_DD_HH_MM_SS
                        )).toMinutes().toDouble() / 1440).toInt()
                    }
                }
                // Status -1 shows the prompt to open membership. Status 1 shows the countdown or
                // the expired text. Any other status, including 0, shows the expired text.
                when(roomStatus) {
                    -1 -> {
                        requireView().findViewById<TextView>(R.id.remain_time).text = "开通月卡会员可以创建房间"
                    }
                    1 -> {
                        if (day < 0) {
                            requireView().findViewById<TextView>(R.id.remain_time).text = "您的月卡会员已过期"
                        } else {
                            requireView().findViewById<TextView>(R.id.remain_time).text = "月卡会员剩余${day}天到期"
                        }
                    }
                    else -> {
                        requireView().findViewById<TextView>(R.id.remain_time).text = "您的月卡会员已过期"
                    }
                }
                // The placeholder item appears only when both the owned and the joined lists are
                // empty.
                if ((info.ownedHbRoomList.size + info.joinedHbRoomList.size) == 0) {
                    adapter.add(EmptyRoomItem())
                } else {
                    // The first callback opens RoomManageActivity with the room, and the second
                    // joins the room with its stored password.
                    adapter.addAll(info.ownedHbRoomList.map { room ->
                        RoomItem2(room, {
                            SoundPlayer.play(SoundResources.SoundEffect.REDINBTN)
                            val intent =
                                Intent(requireContext(), RoomManageActivity::class.java)
                            intent.putExtra("01", room)
                            startActivity(intent)
                        }, {
                            SoundPlayer.play(SoundResources.SoundEffect.REDINBTN)
                            joinRoom(room.id, room.roomPassword)
                        }, true)
                    })
                    // For joined rooms, the first callback opens ExitRoomDialogFragment for that
                    // room id, and its result comes back through onExitRoom.
                    adapter.addAll(info.joinedHbRoomList.map { room ->
                        MyRoomItem(room, {
                            SoundPlayer.play(SoundResources.SoundEffect.REDINBTN)
                            ExitRoomDialogFragment(room.id).show(
                                childFragmentManager,
                                "dialog"
                            )
                        }, {
                            SoundPlayer.play(SoundResources.SoundEffect.REDINBTN)
                            joinRoom(room.id, room.roomPassword)
                        }, true)
                    })
                }
                loading = false
            }, {
                // On failure the refresh animation stops and no message is shown.
                loading = false
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
            })
    }

    private fun joinRoom(roomId: Int, roomPassword: String) {
        // Joining is allowed only when this global flag equals 1; otherwise a blocked-entry toast
        // is shown instead.
        if (AppGlobals.globe.user.isHbGameEnabled == 1) {
            dataService.joinHbRoom(JoinHbRoomReq(roomId, roomPassword).toApiRequest())
                .flatMap { it.flatMap() }
                .observableIoToMain()
                .subscribe({
                    // Launches the game only after the server accepts the join, using the returned
                    // room data; failures are toasted.
                    openRedEnvelopeGame(it)
                }, { it.toast() })
                .addTo(onDestroyComposite)
        } else {
            showDefault("您已经被禁止进入【红包大作战】。如有疑问请联系客服。")
        }

    }

    private fun openRedEnvelopeGame(it: JoinHbRoom) {
        val intent = Intent(requireContext(), RedEnvelopeGameActivity::class.java)
        // RedEnvelopeGameActivity must read these same extra keys.
        intent.putExtra("01", it.id)
        intent.putExtra("11", it.chatVipLevel)
        startActivity(intent)
    }

    public override fun onDestroyView() {
        // Disposing before super keeps a late response from calling requireView after the view is
        // gone.
        roomsRequest?.dispose()
        super.onDestroyView()
    }

    /**
     * After leaving a room through the dialog, the list reloads so the room disappears.
     */
    override fun onExitRoom() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
    }
}
