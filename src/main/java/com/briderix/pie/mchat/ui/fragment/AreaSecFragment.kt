/*
 * Shows the second picker level: the cities of the area chosen on the first level. It re-parses
 * area.json, picks the area at the "POSITION" argument, and gives that area's city list to the
 * presenter. A tap navigates on with the area index and the tapped city index, so the next level
 * can walk the same nested lists.
 */
package com.briderix.pie.mchat.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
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

class AreaSecFragment : BaseFragment<AreaPresenter>(), AreaListView {

    override val layoutId: Int
        get() = R.layout.mc_fragment_area

    override fun getRecyclerView(): MRecyclerView {
        return mrvarea_ry
    }

    override fun initData() {
        mrvarea_txt.text = "2"
        // Arguments must be present; if the key is missing, the value falls back to 0, the first
        // area.
        val selected = arguments?.getInt("POSITION", 0)
        val areas: List<Area> = Gson().fromJson(
            AssetUtils.readAsset(
                "area.json",
                activity
            ), AreaSecTypeToken().type
        )
        // The index must lie within areas. For example, POSITION 2 takes the third area's city
        // list.
        val cities: List<City> = areas[selected!!].city
        presenter?.apply {
            setCities(cities)
            val cityAdapter = cityAdapter
            cityAdapter.setOnItemClickListener(object : OnItemClickListener2 {
                override fun onItemClick(
                    holder: BaseViewHolder?,
                    parent: ViewGroup?,
                    view: View?,
                    position: Int
                ) {
                    val bundle = Bundle()
                    // Both indexes are forwarded so AreathirFragment can reach
                    // areas[POSITION].city[POSITION2] in its own parse.
                    bundle.putInt("POSITION", selected)
                    bundle.putInt("POSITION2", position)
                    NavHostFragment.findNavController(this@AreaSecFragment).navigate(com.briderix.pie.mchat.R.id.area_s, bundle)
                }
            })
        }

    }

    override fun createPresenter(): AreaPresenter {
        return AreaPresenter(activity as BaseActivity?)
    }
}
