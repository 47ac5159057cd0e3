/*
 * Lists the residents of one building in a list fragment. The host activity supplies a plot ID,
 * which the neighborhood map store resolves to a plot point marker and its building. The
 * building's name becomes the activity title, and the marker becomes the adapter's data. Refresh
 * and search do nothing here.
 */
package com.welrotra.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welrotra.activity.BuildingResidentsActivity;
import com.welrotra.adapter.BuildingResidentsAdapter;
import com.welrotra.application.AppContext;
import com.welrotra.feed.R;
import com.welrotra.map.PlotPointMarker;
import com.welrotra.model.audience.AudienceExtensionsKt;
import com.welrotra.model.audience.Building;
import com.welrotra.store.map.ICurrentUserNeighborhoodMapStore;

public class BuildingResidentsFragment extends BaseListFragment {

  private BuildingResidentsAdapter adapter;
  private ICurrentUserNeighborhoodMapStore mapStore;
  @Nullable private PlotPointMarker plotPointMarker;
  @Nullable private Building building;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mapStore = AppContext.getService(AppContext.ServiceType.NEIGHBORHOOD_MAP_STORE);
    // The instance is retained across configuration changes, so the adapter built below survives,
    // and later calls only hand it the new activity as its context.
    setRetainInstance(true);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // The host must be a BuildingResidentsActivity, or this cast throws.
    long plotId = ((BuildingResidentsActivity)getLifecycleActivity()).getPlotId();
    plotPointMarker = mapStore.getPlotPointMarkerByPlotId(plotId);
    // A missing marker leaves building null, which selects the generic directory title below.
    if (plotPointMarker != null) {
      building = plotPointMarker.getBuilding();
    }

    if (building != null) {
      getLifecycleActivity().setTitle(AudienceExtensionsKt.getName(building));
    } else {
      getLifecycleActivity().setTitle(R.string.building_directory);
    }

    if (adapter == null) {
      adapter = new BuildingResidentsAdapter(getLifecycleActivity());
      adapter.setData(plotPointMarker);
    } else {
      adapter.setContext(getLifecycleActivity()); // keeps the context up to date
    }

    // Setting the adapter on the ListView directly bypasses setListAdapter, which would have shown
    // the list itself, so the list has to be shown explicitly afterwards.
    getListView().setAdapter(adapter);

    // show the list
    setListShown(true);
  }

  @Override
  public void refreshCurrentPage() {
    // There is no refresh
  }

  @Override
  public void search(String query) {
    // There is no search in this fragment
  }
}
