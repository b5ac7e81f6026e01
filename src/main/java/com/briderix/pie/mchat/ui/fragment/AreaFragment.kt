/*
 * Shows the first level of a three-step area picker that shares one layout with AreaSecFragment
 * and AreathirFragment. It parses the bundled area.json asset into a list of Area objects and
 * hands that list to the presenter. Tapping a row navigates onward with the row's index under
 * "POSITION". AreaSecFragment reads that key back and indexes its own freshly parsed copy of the
 * same asset, so both parses must yield the same order.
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
import com.briderix.pie.mchat.ui.presenter.AreaPresenter
import com.briderix.pie.mchat.ui.view.AreaListView
import com.briderix.pie.mchat.widget.recyclerview.MRecyclerView
import com.briderix.pie.utils.AssetUtils
import kotlinx.android.synthetic.main.mc_fragment_area.*

class AreaFragment : BaseFragment<AreaPresenter>(), AreaListView {

    override val layoutId: Int
        get() = R.layout.mc_fragment_area

    override fun getRecyclerView(): MRecyclerView {
        return mrvarea_ry
    }

    override fun initData() {
        // The label tells the three levels apart on the shared layout; the other two screens set
        // "2" and "3".
        mrvarea_txt.text = "1"
        val areas: List<Area> = Gson().fromJson(
            AssetUtils.readAsset(
                "area.json",
                activity
            ), AreaTypeToken().type
        )
        // If the presenter is null, no list is shown and no click handler is set.
        presenter?.apply {
            setAreas(areas)
            val areaAdapter = areaAdapter
            areaAdapter.setOnItemClickListener(object : OnItemClickListener2 {
                override fun onItemClick(
                    holder: BaseViewHolder?,
                    parent: ViewGroup?,
                    view: View?,
                    position: Int
                ) {
                    val bundle = Bundle()
                    // The position is a row index into the parsed areas list, for example 0 for
                    // its first entry.
                    bundle.putInt("POSITION", position)
                    NavHostFragment.findNavController(this@AreaFragment).navigate(com.briderix.pie.mchat.R.id.area, bundle)
                }
            })
        }
    }

    override fun createPresenter(): AreaPresenter {
        return AreaPresenter(activity as BaseActivity?)
    }

}
