/*
 * Shows the rooms of red envelope game type 2 in one list and routes taps on them to joining,
 * managing or leaving a room. Every resume or pull-to-refresh calls loadRooms, which fetches the
 * room lists and rebuilds the adapter. Join taps and the room query callback lead to joinRoom, and
 * a successful join reaches onRoomEntered, which starts the game screen. The dialog callbacks
 * onRoomQuery, onRoomEntered and onExitRoom feed back into this same flow.
 */
package com.briderix.pie.ui.redEnvelopeGame

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.data.bean.hb.HbRoomListReq
import com.briderix.pie.data.bean.hb.HbRoomQuery
import com.briderix.pie.data.bean.hb.JoinHbRoom
import com.briderix.pie.data.bean.hb.JoinHbRoomReq
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.flatMap
import com.briderix.pie.ui.common.isUserType0
import com.briderix.pie.ui.common.isUserTypeMinus1
import com.briderix.pie.ui.redEnvelopeGame.adapter.MyRoomItem
import com.briderix.pie.ui.redEnvelopeGame.adapter.RoomItem
import com.briderix.pie.ui.redEnvelopeGame.adapter.RoomItem2
import com.briderix.pie.ui.setting.sound.SoundPlayer
import com.briderix.pie.ui.setting.sound.SoundResources
import com.briderix.pie.utils.tools.toast
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import kotlinx.android.synthetic.main.fragment_red_envelope_game_room_dragon.*

class RedEnvelopeGameRoomDragonFragment : BaseFragment(), ExitRoomDialogFragment.Companion.ExitRoomListener,
    JoinRoomDialogFragment.Companion.JoinRoomListener, RoomPasswordDialogFragment.Companion.EnterRoomListener {

    // Resolved from the app component on first use, which is the first room load or join request.
    val dataService by lazy {
        MyApp.appComponent.dataService
    }

    // Holds every row in the list. It is rebuilt from scratch on each load.
    val adapter = GroupAdapter<GroupieViewHolder>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_red_envelope_game_room_dragon, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the shared game type to 2. This matches the type requested in loadRooms and the
        // "02" extra sent to the game screen.
        AppGlobals.globe.hbGameTypeId = 2

        rv.adapter = adapter
        // Pull-to-refresh and autoRefresh both end up in loadRooms.
        refresh_layout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                loadRooms()
            }
        })
    }

    override fun onClick(v: View?) {

    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the fragment resumes, so the lists are fresh after returning from a
        // room.
        refresh_layout.autoRefresh()
    }

    fun loadRooms() {
        // Each response goes through the shared flatMap helper before the handlers run. The
        // subscription is disposed through onDestroyComposite.
        dataService.queryHbRoomList(HbRoomListReq(2).toApiRequest()).flatMap { it.flatMap() }
            .observableIoToMain().subscribe(
                {
                    refresh_layout.finishRefresh()
                    // Clearing first stops repeated refreshes from duplicating rows. Rows are then
                    // added in order: system rooms, owned rooms, joined rooms.
                    adapter.clear()
                    val roomList = it.systemHbRoomList.map {
                        RoomItem(it, View.OnClickListener { view ->
                            SoundPlayer.play(SoundResources.SoundEffect.REDINBTN)
                            joinRoom(it.id, it.roomPassword)
                        })
                    }
                    adapter.addAll(roomList)
                    // Owned rooms get two listeners. The first opens room management, but only for
                    // user types that pass both checks. The second joins the room.
                    val wmhRoomList = it.ownedHbRoomList.map {
                        RoomItem2(it, View.OnClickListener { view ->
                            SoundPlayer.play(SoundResources.SoundEffect.REDINBTN)
                            when {
                                isUserType0() -> {
                                    demoToRegist()
                                }
                                isUserTypeMinus1() -> {
                                    testToRegist()
                                }
                                else -> {
                                    //房间管理界面
                                    val intent = Intent(requireContext(), RoomManageActivity::class.java)
                                    // The whole owned room object is passed under the key "01".
                                    intent.putExtra("01", it)
                                    startActivity(intent)
                                }
                            }
                        }, View.OnClickListener { view ->
                            joinRoom(it.id, it.roomPassword)
                        },true)
                    }
                    adapter.addAll(wmhRoomList)
                    // Joined rooms use their first listener to open the exit dialog. Its
                    // onExitRoom callback refreshes this list.
                    val joinRoomList = it.joinedHbRoomList.map {
                        MyRoomItem(it, View.OnClickListener { view ->
                            SoundPlayer.play(SoundResources.SoundEffect.REDINBTN)
                            when {
                                isUserType0() -> {
                                    demoToRegist()
                                }
                                isUserTypeMinus1() -> {
                                    testToRegist()
                                }
                                else -> {
                                    ExitRoomDialogFragment(it.id).show(childFragmentManager, "dialog")
                                }
                            }
                        }, View.OnClickListener { view ->
                            joinRoom(it.id, it.roomPassword)
                        },true)
                    }
                    adapter.addAll(joinRoomList)
                },
                {
                    // The refresh indicator is also stopped on failure, so the spinner does not
                    // keep running.
                    refresh_layout.finishRefresh()
                    it?.toast()
                }
            ).addTo(onDestroyComposite)
    }

    override fun onRoomQuery(response: HbRoomQuery) {
        // A room with an empty password is joined at once. Otherwise the password dialog asks for
        // one first.
        if (response.roomPassword.isEmpty()) {
            joinRoom(response.id, response.roomPassword)
        } else {
            RoomPasswordDialogFragment(response).show(childFragmentManager, "password")
        }
    }

    private fun joinRoom(id: Int, password: String) {
        // Only a value of 1 allows joining. Any other value shows the ban message and sends no
        // request.
        if (AppGlobals.globe.user.isHbGameEnabled == 1) {
            dataService.joinHbRoom(JoinHbRoomReq(id, password).toApiRequest()).flatMap { it.flatMap() }
                .observableIoToMain().subscribe(
                    {
                        onRoomEntered(it)
                    },
                    {
                        it.toast()
                    }
                ).addTo(onDestroyComposite)
        } else {
            showDefault("您已经被禁止进入【红包大作战】。如有疑问请联系客服。")
        }
    }

    override fun onRoomEntered(room: JoinHbRoom) {
        val intent = Intent(requireContext(), RedEnvelopeGameActivity::class.java)
        // The game screen reads the room id under "01", the game type under "02" and the chat VIP
        // level under "11".
        intent.putExtra("01", room.id)
        intent.putExtra("02", 2)
        intent.putExtra("11", room.chatVipLevel)
        startActivity(intent)
    }

    // After leaving a room, the list refreshes so that room no longer appears among the joined
    // rooms.
    override fun onExitRoom() {
        refresh_layout.autoRefresh()
    }
}
