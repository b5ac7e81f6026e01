/*
 * Shows one sub-screen chosen by the launching intent. onCreate reads the number under "01" and
 * asks createFragment for the matching fragment, then puts it into universal_container. Subclasses
 * override createFragment with their own table. A fragment's parameters arrive either as the whole
 * extras bundle or as values read out of it here. binding is public so that hosted fragments and
 * subclasses can reach the toolbar.
 */
package com.briderix.pie.ui.universal

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.ag.AgElectronFragment
import com.briderix.pie.data.bean.ag.BYElectronFragment
import com.briderix.pie.data.bean.proxy.ThirdGame
import com.briderix.pie.databinding.UniversalBinding
import com.briderix.pie.ui.auth.FirstLoginSettingFragment
import com.briderix.pie.ui.auth.VipFragment
import com.briderix.pie.ui.game.shortcut.LongDragonInfoFragment
import com.briderix.pie.ui.promote.PromoteDetailFragment
import com.briderix.pie.ui.promote.PromoteFragment
import com.briderix.pie.ui.report.AccountChangeFragment
import com.briderix.pie.ui.report.RechargeRecordFragment
import com.briderix.pie.ui.report.BuyLotteryDetailsFragment
import com.briderix.pie.ui.report.BuyTrackDetailsFragment
import com.briderix.pie.ui.report.ChangeDetailRechargeFragment
import com.briderix.pie.ui.report.GameReportByCodeFragment
import com.briderix.pie.ui.proxy.SuccessOpenAccountFragment
import com.briderix.pie.ui.report.LotteryDetailBackFragment
import com.briderix.pie.ui.setting.account.CallbackFragment
import com.briderix.pie.ui.setting.help.CommonProblemFragment
import com.briderix.pie.ui.setting.help.HelpFragment
import com.briderix.pie.ui.team.TeamAccountChangeFragment
import com.briderix.pie.ui.team.TeamGameRecordFragment
import com.briderix.pie.ui.team.TeamReportFragment
import com.briderix.pie.ui.team.TeamSubReportFragment

/**
 * Hosts one sub-screen under a toolbar: the number under extra "01" picks the fragment (see
 * [createFragment]) and the other extras ("02", "03", ...) are its parameters.
 */
open class UniversalActivity : BaseActivity() {

    /**
     * Assigned at the start of onCreate. Reading it before then throws, because it is lateinit.
     */
    lateinit var binding: UniversalBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_universal)
        binding.layoutToolbar.ivBack.setOnClickListener(this)
        // Only on a fresh start. After recreation the fragment manager restores the hosted
        // fragment, and the intent is not read again.
        if (savedInstanceState == null) {
            // A missing bundle becomes an empty one, so the number reads as 0. Neither the table
            // nor THIRD_GAME_CODES has 0, so the activity closes.
            val extras = intent.extras ?: Bundle()
            val fragment = createFragment(extras.getInt("01"), extras)
            if (fragment == null) {
                finish()
                return
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.universal_container, fragment)
                .commit()
        }
    }

    /**
     * The screen for [id], or null for a number this host does not know, which closes it.
     */
    protected open fun createFragment(id: Int, extras: Bundle): Fragment? = when (id) {
        1 -> PromoteFragment.create()
        // These numbers hand the whole extras bundle, "01" included, to the fragment as its
        // arguments.
        5 -> BuyLotteryDetailsFragment().apply { arguments = extras }
        6 -> BuyTrackDetailsFragment().apply { arguments = extras }
        9 -> PromoteDetailFragment.create()
        11 -> PlayDescFragment()
        14 -> FirstLoginSettingFragment.newInstance()
        // Title and address come from AppGlobals.globe, not from the extras, and are read when
        // this screen is created.
        19 -> WebPageFragment.newInstance(AppGlobals.globe.thirdGameTitle, AppGlobals.globe.thirdGameLoginUrl)
        20 -> CommonProblemFragment.newInstance()
        21 -> HelpFragment()
        22 -> CallbackFragment.newInstance()
        38 -> VipFragment.newInstance()
        41 -> GameReportByCodeFragment().apply { arguments = extras }
        // Extra "03" holds the game list and "02" the index into it. For example, index 5 in a
        // list of 3 gives null, and so does a missing list. The page then opens with an empty
        // title and address instead of failing.
        43 -> extras.getParcelableArrayList<ThirdGame>("03")?.getOrNull(extras.getInt("02"))
            .let { WebPageFragment.newInstance(it?.thirdGameName ?: "", it?.agentDescAddress ?: "") }
        37 -> ChangeDetailRechargeFragment().apply { arguments = extras }
        50 -> SuccessOpenAccountFragment().apply { arguments = extras }
        51 -> LongDragonInfoFragment.create()
        52 -> AccountChangeFragment()
        53 -> RechargeRecordFragment()
        55 -> TeamReportFragment()
        57 -> TeamSubReportFragment()
        58 -> TeamGameRecordFragment()
        59 -> TeamAccountChangeFragment()
        // A missing "02" reads as 0.
        62 -> LotteryDetailBackFragment.newInstance(extras.getLong("02"))
        // These four numbers match here, before the table lookup in the else branch. Any other
        // number goes to THIRD_GAME_CODES. For example, 61 gives an AgElectronFragment whose fresh
        // arguments hold only THIRD_GAME_CODE "AGDZ", so the intent's other extras do not reach
        // it. A number found nowhere returns null.
        71, 74, 78, 82 -> BYElectronFragment.newInstance()
        else -> THIRD_GAME_CODES[id]?.let { code ->
            AgElectronFragment.newInstance().apply { arguments = Bundle().apply { putString("THIRD_GAME_CODE", code) } }
        }
    }

    override fun onClick(v: View) {
        // Only the toolbar's back arrow is handled. onCreate registers this activity as its
        // listener.
        if (v.id == R.id.iv_back) finish()
    }

    /**
     * 61 and 611 map to the same code and so open the same screen.
     */
    companion object {
        // The electronic and card-game lobbies that HomeThirdGameItem opens, by platform code.
        private val THIRD_GAME_CODES = mapOf(
            61 to "AGDZ", 611 to "AGDZ", 66 to "JDBQP", 72 to "LEQP", 76 to "CQ9QP", 63 to "MGDZ", 64 to "JDBDZ", 67 to "OBDZ", 73 to "LEDZ", 75 to "BBINDZ",
            77 to "CQ9DZ", 80 to "SWDZ", 81 to "KADZ", 83 to "HBDZ", 84 to "DTDZ", 85 to "RTDZ",
            86 to "PPDZ", 87 to "PGDZ"
        )
    }
}
