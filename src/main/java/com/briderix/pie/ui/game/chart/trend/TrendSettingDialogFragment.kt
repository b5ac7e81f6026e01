/*
 * Edits the shared TrendChartViewModel.config. onCreateView copies the config into a radio group
 * and four checkboxes; the confirm button writes them back, tells the activity's view model to
 * rebuild the tables, then closes. Flags are stored as 0 or 1, with the statistics flag inverted.
 * A static resetScroll records whether the saved count or order changed, and the tables read it
 * after rebuilding.
 */
package com.briderix.pie.ui.game.chart.trend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import com.briderix.pie.R
import com.briderix.pie.base.BaseAppCompatDialogFragment
import com.briderix.pie.ui.game.core.TrendPictureActivity

/**
 * The trend settings: how many draws the tables hold, their order, and whether the chart lines,
 * the misses and the statistics rows show. Saving stores them for the play and rebuilds the tables.
 */
class TrendSettingDialogFragment : BaseAppCompatDialogFragment() {

    private lateinit var rgCount: RadioGroup
    private lateinit var cbRevert: CheckBox
    private lateinit var cbShowLine: CheckBox
    private lateinit var cbShowMiss: CheckBox
    private lateinit var cbShowCounter: CheckBox

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_trend_setting, container, false)
        rgCount = view.findViewById(R.id.rg_count)
        cbRevert = view.findViewById(R.id.cb_revert)
        cbShowLine = view.findViewById(R.id.cb_show_line)
        cbShowMiss = view.findViewById(R.id.cb_show_miss)
        cbShowCounter = view.findViewById(R.id.cb_show_counter)
        val config = TrendChartViewModel.config
        // A count other than 30 or 100 shows as 50, and saving then stores 50.
        rgCount.check(when (config.count) {
            30 -> R.id.rb_count_30
            100 -> R.id.rb_count_100
            else -> R.id.rb_count_50
        })
        cbRevert.isChecked = config.isRevert == 1
        cbShowLine.isChecked = config.showLine == 1
        cbShowMiss.isChecked = config.showMissCount == 1
        // showCounter 0 shows the statistics rows (see TrendChartViewModel.shouldShowCounter).
        cbShowCounter.isChecked = config.showCounter == 0
        view.findViewById<View>(R.id.btn_confirm).setOnClickListener(this)
        return view
    }

    override fun onClick(v: View?) {
        val config = TrendChartViewModel.config
        val count = when (rgCount.checkedRadioButtonId) {
            R.id.rb_count_30 -> 30
            R.id.rb_count_100 -> 100
            else -> 50
        }
        val revert = if (cbRevert.isChecked) 1 else 0
        // A new count or order moves the rows, so the tables scroll back to the top.
        resetScroll = count != config.count || revert != config.isRevert
        // Written only after resetScroll has compared the new values against the old ones.
        config.count = count
        config.isRevert = revert
        config.showLine = if (cbShowLine.isChecked) 1 else 0
        config.showMissCount = if (cbShowMiss.isChecked) 1 else 0
        // Inverted, as on loading: a checked box stores 0.
        config.showCounter = if (cbShowCounter.isChecked) 0 else 1
        // The cast fails for any host other than TrendPictureActivity.
        val activity = requireActivity() as TrendPictureActivity
        // Built from the activity and its factory, so this is the activity-scoped model that the
        // tables share. resetData runs after the config is written, so the rebuild uses the new
        // settings.
        ViewModelProvider(activity, activity.viewModelFactory).get(TrendChartViewModel::class.java).resetData()
        dismiss()
    }

    companion object {
        /**
         * Stays as it is until the next save.
         */
        private var resetScroll = false

        /** Whether the last saved settings changed the rows, so the tables start from the top. */
        @JvmStatic
        fun shouldResetScroll(): Boolean = resetScroll
    }
}
