/*
 * Opens one lottery's chart screen and switches it between three views: trend pages and figure
 * pages in the same ViewPager, and the road fragment in a separate layout. onCreate resolves the
 * lottery, primes the trend model, attaches the trend adapter and starts the first history load.
 * After that, the radio group swaps adapters or shows the road layout. The figure pages share a
 * row flag on LotteryChartViewModel, which is set before each figure load so the rows match the
 * page shown. Every subscription is added to onDestroyComposite.
 */
package com.briderix.pie.ui.game.core

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.ui.game.chart.LotteryChartViewModel
import com.briderix.pie.ui.game.chart.figure.TrendFigureViewModel
import com.briderix.pie.ui.game.chart.road.RoadPictureFragment
import com.briderix.pie.ui.game.chart.trend.TrendChartViewModel
import com.briderix.pie.ui.game.chart.trend.TrendSettingDialogFragment
import com.briderix.pie.ui.game.chart.trend.pager.TrendPagerAdapter
import com.briderix.pie.ui.game.chart.trend.pager.TrendPagerAdapter2

/**
 * Trend charts of one lottery (extra "01", its id, else the lottery being played): the trend pages,
 * the figure pages and the road maps, built from the lottery's draw history, with the trend
 * settings dialog.
 */
class TrendPictureActivity : BaseActivity() {

    /**
     * Both views are found in onCreate, and showChart makes one of them visible while hiding the
     * other.
     */
    private lateinit var viewPager: ViewPager
    private lateinit var roadLayout: View

    /**
     * Created through the activity's factory on first use in onCreate, then reused for every later
     * call in this activity.
     */
    private val trendModel by lazy { ViewModelProvider(this, viewModelFactory).get(TrendChartViewModel::class.java) }

    private val figureModel by lazy { ViewModelProvider(this, viewModelFactory).get(TrendFigureViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trend_picture)
        // Opened from a game without an id, the charts are those of the lottery being played.
        val lotteryId = intent.getIntExtra("01", 0).takeIf { it > 0 } ?: GameModel.GameConfigHolder.lotteryId()
        // When the id is not among the loaded lotteries, the title stays empty and type 0 is
        // passed on.
        val lottery = GameModel.GameConfigHolder.lotteries().firstOrNull { it.id == lotteryId }
        val name = lottery?.lotteryName ?: ""
        trendModel.setGameInfo(lotteryId, lotteryId, lottery?.lotteryType ?: 0, name)
        // The play being bet on, when opened from its game.
        if (GameModel.GameConfigHolder.lotteryId() == lotteryId) {
            trendModel.setSelectedPlayId(GameModel.GameConfigHolder.playId)
        }
        trendModel.resetConfig()
        findViewById<TextView>(R.id.txt_title).text = name
        findViewById<View>(R.id.btn_back).setOnClickListener(this)
        findViewById<View>(R.id.btn_setting).setOnClickListener(this)
        viewPager = findViewById(R.id.view_pager)
        roadLayout = findViewById(R.id.layout_road)
        viewPager.adapter = TrendPagerAdapter(this)
        findViewById<RadioGroup>(R.id.rg_chart).setOnCheckedChangeListener { _, checkedId -> showChart(checkedId) }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The figure rows are built for the figure page shown.
                if (viewPager.adapter is TrendPagerAdapter2) {
                    // The page position becomes the row flag, so selecting page 2 loads the figure
                    // rows for flag 2.
                    LotteryChartViewModel.setRowFlag(position)
                    loadFigures()
                }
            }
        })
        load()
    }

    private fun load() {
        showLoading()
        // The spinner is dismissed only on error or completion, not on each emitted item.
        trendModel.fetchGameResults()
            .subscribe({ }, { dismissLoading(); it.printStackTrace() }, { dismissLoading() })
            .addTo(onDestroyComposite)
    }

    private fun loadFigures() {
        figureModel.fetchGameResults().subscribe({ }, { it.printStackTrace() }).addTo(onDestroyComposite)
    }

    private fun showChart(checkedId: Int) {
        when (checkedId) {
            R.id.rb_trend -> {
                roadLayout.visibility = View.GONE
                viewPager.visibility = View.VISIBLE
                viewPager.adapter = TrendPagerAdapter(this)
                trendModel.refresh()
            }
            R.id.rb_figure -> {
                roadLayout.visibility = View.GONE
                viewPager.visibility = View.VISIBLE
                // A fresh figure adapter starts at its first page, so the flag goes back to 0
                // before the adapter is attached and the figures load.
                LotteryChartViewModel.setRowFlag(0)
                viewPager.adapter = TrendPagerAdapter2(this)
                loadFigures()
            }
            R.id.rb_road -> {
                viewPager.visibility = View.GONE
                roadLayout.visibility = View.VISIBLE
                // The road fragment is added only once; later switches back to road just show the
                // layout again, and the fragment keeps its state.
                if (supportFragmentManager.findFragmentById(R.id.layout_road) == null) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.layout_road, RoadPictureFragment.newInstance())
                        .commit()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> onBackPressed()
            R.id.btn_setting -> TrendSettingDialogFragment().show(supportFragmentManager, "trend_setting")
        }
    }
}
