/*
 * Loads an issue's winner ranking from the API service and fills the screen from that one
 * response. onCreate takes the issue and lottery from the extras, runs the request on io and shows
 * the result on the main thread. Errors go to reportServerError, and the screen then keeps its
 * empty layout. The background button opens a photo dialog, whose pick comes back through this
 * activity's OnResultCallbackListener methods.
 */
package com.briderix.pie.ui.game.core

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.order.WinningRankRuleInfo
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.toObservable
import com.briderix.pie.ui.team.item.WinningRankItem
import com.briderix.pie.utils.tools.reportServerError
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/**
 * The winners of a lottery's issue ("01" issue, "02" lottery id), biggest win first, and the
 * user's own rank. Where the ranking allows it, the user picks the board's background picture
 * ([PhotoDialogFragment] hands the picked picture back here).
 */
class WinningActivity : BaseActivity(), OnResultCallbackListener<LocalMedia> {

    /**
     * One adapter serves the whole life of the screen; show clears it before adding, so a repeated
     * response replaces the rows instead of appending to them.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_winning)
        findViewById<RecyclerView>(R.id.winning_list).let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        findViewById<View>(R.id.winning_close).setOnClickListener(this)
        findViewById<View>(R.id.winning_background).setOnClickListener(this)
        // A missing issue extra falls back to the current issue of GameConfigHolder, and a missing
        // lottery extra falls back to its lottery.
        val issueNo = intent.getStringExtra("01") ?: GameModel.GameConfigHolder.getCurrentIssue()
        val lotteryId = intent.getIntExtra("02", GameModel.GameConfigHolder.lotteryId())
        MyApp.appComponent.apiService()
            .getWinningRankRuleInfo(WinningRankRuleInfo.Req(issueNo, lotteryId).toApiRequest())
            .flatMap { it.toObservable() }
            .observableIoToMain()
            .subscribe({ show(it) }, { it.reportServerError() })
            .addTo(onDestroyComposite)
    }

    private fun show(info: WinningRankRuleInfo) {
        findViewById<TextView>(R.id.winning_title).text = info.lotteryName + " 中奖排行"
        // Without rank info for the user, this line shows the not-ranked text instead.
        findViewById<TextView>(R.id.winning_mine).text = info.currentUserRankInfo?.let {
            "我的排名：${it.ranking}  中奖 ${it.totalWinAmount} 元"
        } ?: "暂未上榜"
        findViewById<View>(R.id.winning_background).visibility =
            if (info.isUploadRankBackgroundImageEnabled == 1) View.VISIBLE else View.GONE
        // An empty URL leaves the image view showing whatever it already has.
        if (info.rankBackgroundImageUrl.isNotEmpty()) {
            Glide.with(this).load(info.rankBackgroundImageUrl).into(findViewById(R.id.winning_image))
        }
        adapter.clear()
        adapter.addAll(info.winningRankList.map { WinningRankItem(it) })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.winning_close -> finish()
            R.id.winning_background -> PhotoDialogFragment.newInstance("").show(supportFragmentManager, "photo")
        }
    }

    /** The picked background picture is shown on the board. */
    override fun onResult(result: MutableList<LocalMedia>?) {
        // A null or empty pick changes nothing.
        val media = result?.firstOrNull() ?: return
        // The cropped file is preferred over the compressed one, and both over the original path;
        // with no crop but a compressed file, the compressed file is shown.
        val path = media.cutPath ?: media.compressPath ?: media.path
        // Here the picture is only loaded into winning_image; nothing in this screen sends it
        // anywhere.
        Glide.with(this).load(path).into(findViewById<ImageView>(R.id.winning_image))
    }

    override fun onCancel() {
        showDefault("已取消")
    }
}
