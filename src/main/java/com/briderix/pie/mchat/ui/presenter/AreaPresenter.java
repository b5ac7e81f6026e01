/*
 * Fills one RecyclerView in turn with areas, cities or town names. Each level has its own list and
 * its own ItemAdapter. Each set call appends its items to that level's list and refreshes its
 * adapter if one exists. It then builds the adapter on first use and attaches it to the view's
 * RecyclerView. All three adapters use the same row layout and show only a name.
 */
package com.briderix.pie.mchat.ui.presenter;

import com.briderix.pie.R;
import com.briderix.pie.mchat.adapter.ItemAdapter;
import com.briderix.pie.mchat.adapter.ItemViewHolder;
import com.briderix.pie.mchat.base.BaseActivity;
import com.briderix.pie.mchat.base.BasePresenter;
import com.briderix.pie.mchat.model.Area;
import com.briderix.pie.mchat.model.City;
import com.briderix.pie.mchat.ui.view.AreaListView;

import java.util.ArrayList;
import java.util.List;

public class AreaPresenter extends BasePresenter<AreaListView> {

    /**
     * Each adapter stays null until the first matching set call builds it. These fields are
     * public, so outside code can see or replace them.
     */
    public ItemAdapter<Area> areaAdapter;
    public ItemAdapter<City> cityAdapter;
    public ItemAdapter<String> townAdapter;

    /**
     * These lists only grow here. Each is the list handed to its adapter when that adapter is
     * built.
     */
    public List<Area> areas = new ArrayList<>();
    public List<City> cities = new ArrayList<>();
    public List<String> towns = new ArrayList<>();

    public AreaPresenter(BaseActivity activity) {
        super(activity);
    }

    /**
     * Appends and does not replace. setAreas([A, B]) and then setAreas([C]) shows A, B, C. On the
     * first call, the refresh inside appendAreas finds no adapter, so showAreaList builds one over
     * the filled list.
     */
    public void setAreas(List<Area> areas) {
        appendAreas(areas);
        showAreaList();
    }

    public void setCities(List<City> cities) {
        appendCities(cities);
        showCityList();
    }

    public void setTowns(List<String> towns) {
        appendTowns(towns);
        showTownList();
    }

    private void appendAreas(List<Area> areas) {
        this.areas.addAll(areas);
        notifyAreaChanged();
    }

    private void appendCities(List<City> cities) {
        this.cities.addAll(cities);
        notifyCityChanged();
    }

    private void appendTowns(List<String> towns) {
        this.towns.addAll(towns);
        notifyTownChanged();
    }

    private void notifyAreaChanged() {
        // Before the first show call the adapter is null, so the refresh is skipped.
        if (areaAdapter != null) {
            areaAdapter.refresh();
        }
    }

    private void notifyCityChanged() {
        if (cityAdapter != null) {
            cityAdapter.refresh();
        }
    }

    private void notifyTownChanged() {
        if (townAdapter != null) {
            townAdapter.refresh();
        }
    }

    private void showAreaList() {
        // The adapter is attached to the RecyclerView only when it is first built. Later setAreas
        // calls only refresh it and do not attach it again. The same holds for cities and towns.
        if (areaAdapter == null) {
            areaAdapter = new ItemAdapter<Area>(activity, areas, R.layout.mc_item_area) {
                @Override
                public void bindData(ItemViewHolder holder, Area area, int position) {
                    // A null entry gets no text set, so its row keeps whatever text the recycled
                    // view had.
                    if (area != null) {
                        holder.setText(R.id.tvDisplayName, area.getName());
                    }
                }
            };

            getView().getRecyclerView().setAdapter(areaAdapter);
        }
    }

    private void showCityList() {
        if (cityAdapter == null) {
            cityAdapter = new ItemAdapter<City>(activity, cities, R.layout.mc_item_area) {
                @Override
                public void bindData(ItemViewHolder holder, City city, int position) {
                    if (city != null) {
                        holder.setText(R.id.tvDisplayName, city.getName());
                    }
                }
            };
            getView().getRecyclerView().setAdapter(cityAdapter);
        }
    }

    private void showTownList() {
        if (townAdapter == null) {
            townAdapter = new ItemAdapter<String>(activity, towns, R.layout.mc_item_area) {
                @Override
                public void bindData(ItemViewHolder holder, String town, int position) {
                    if (town != null) {
                        holder.setText(R.id.tvDisplayName, town);
                    }
                }
            };

            getView().getRecyclerView().setAdapter(townAdapter);
        }
    }
}
