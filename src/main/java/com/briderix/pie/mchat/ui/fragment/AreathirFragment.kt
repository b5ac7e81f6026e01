/*
 * Shows the last picker level, listing the towns of the chosen city, and ends the picker. It walks
 * a fresh parse of area.json using the "POSITION" and "POSITION2" arguments from the earlier
 * levels. On a tap it posts the joined area, city and town names on a LiveEventBus key, then
 * closes the hosting activity.
 */
package com.briderix.pie.mchat.ui.fragment

import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.briderix.pie.R
import com.briderix.pie.mchat.adapter.BaseViewHolder
import com.briderix.pie.mchat.adapter.OnItemClickListener2
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.base.BaseFragment
import com.briderix.pie.mchat.model.Area
import com.briderix.pie.mchat.model.City
import com.briderix.pie.mchat.ui.presenter.AreaPresenter
import com.briderix.pie.mchat.ui.view.AreaListView
import com.briderix.pie.mchat.widget.recyclerview.MRecyclerView
import com.briderix.pie.utils.AssetUtils
import kotlinx.android.synthetic.main.mc_fragment_area.*

class AreathirFragment : BaseFragment<AreaPresenter>(), AreaListView {

    override val layoutId: Int
        get() = R.layout.mc_fragment_area

    override fun getRecyclerView(): MRecyclerView {
        return mrvarea_ry
    }

    override fun initData() {
        mrvarea_txt.text = "3"
        // A missing key falls back to 0, which selects the first entry at that level.
        val selected = arguments?.getInt("POSITION", 0)
        val selected2 = arguments?.getInt("POSITION2", 0)
        val areas: List<Area> = Gson().fromJson(
            AssetUtils.readAsset(
                "area.json",
                activity
            ), AreathirTypeToken().type
        )
        // With POSITION 1 and POSITION2 0, this reads areas[1], then its city[0], and the town
        // names come from that city's area list.
        val areaName = areas[selected!!].name
        val cities: List<City> = areas[selected].city
        val cityName = cities[selected2!!].name
        val towns: List<String> = cities[selected2].area
        presenter?.apply {
            setTowns(towns)
            val townAdapter = townAdapter
            townAdapter.setOnItemClickListener(object : OnItemClickListener2 {
                override fun onItemClick(
                    holder: BaseViewHolder?,
                    parent: ViewGroup?,
                    view: View?,
                    position: Int
                ) {
                    // The town is read from the same list that was given to the presenter, so the
                    // row position maps directly onto it.
                    val town = towns[position]
                    LiveEventBus
                        .get<String>("key_oivArea")
                        .post(areaName + cityName + town)
                    // The whole hosting activity is finished, which closes every picker level at
                    // once; the fragment must still be attached here.
                    this@AreathirFragment.activity!!.finish()
                }
            })
        }

    }

    // This level needs no view setup beyond the shared list.
    override fun initView() {}

    override fun createPresenter(): AreaPresenter {
        return AreaPresenter(activity as BaseActivity?)
    }


}
