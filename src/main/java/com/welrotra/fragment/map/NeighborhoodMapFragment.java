/*
 * Hosts the neighborhood map and a bottom user-list panel. On view creation it checks Play
 * Services, takes the NeighborhoodMap instance and loads its map fragment as a child, which calls
 * back onMapFragmentLoad. That callback fetches map data from the repository the first time; on
 * success the map is cleared, set up and drawn with the current filter. ShowUserListEvent posts on
 * the Otto bus either slide in a user list for the event's marker or slide the panel away. The
 * mapDataLoaded and filter fields are shared by these steps and survive recreation because the
 * instance is retained.
 */
package com.welrotra.fragment.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welrotra.command.Commander;
import com.welrotra.dialog.GenericDialog;
import com.welrotra.directory.model.NeighborhoodFilter;
import com.welrotra.feed.R;
import com.welrotra.fragment.MapUserListFragment;
import com.welrotra.map.MapFragmentCallback;
import com.welrotra.map.NeighborhoodMap;
import com.welrotra.map.PlotPointMarker;
import com.welrotra.map.repository.NeighborhoodMapRepository;
import com.welrotra.model.map.Residence;
import com.squareup.otto.Subscribe;
import com.uber.autodispose.AutoDispose;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class NeighborhoodMapFragment extends BaseMapFragment implements MapFragmentCallback {

	private static final String MAP_LEGEND_FRAGMENT_TAG = "MAP_LEGEND_FRAGMENT_TAG";
	private static final String USER_LIST_FRAGMENT_TAG = "USER_LIST_FRAGMENT_TAG";

    /**
     * A marker lists its users only with fewer than this many residences: 4 residences can show
     * the list, 5 cannot.
     */
    private static final int RESIDENCE_THRESH = 5;

    private View buttonLegend;
	private ProgressBar progressBar;
	private NeighborhoodMap mapObject;
	/**
	 * Becomes true when a fetch starts, not when it succeeds, so after a failed fetch
	 * onMapFragmentLoad does not retry; only refreshCurrentPage does.
	 */
	private boolean mapDataLoaded = false;
	/**
	 * Used on every draw and handed to each user list fragment.
	 */
	private NeighborhoodFilter filter = NeighborhoodFilter.NEIGHBORHOOD;

    @Inject
    protected Commander commander;

    @Inject
    protected NeighborhoodMapRepository repository;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		super.onCreateView(inflater, container, savedInstanceState);
		
		View viewGroup = inflater.inflate(R.layout.neighborhood_map_layout, container, false);
		
		findViews(viewGroup);

		if(checkForGooglePlayServices())
		{
			// A retained instance keeps its existing mapObject instead of asking for it again.
			if(mapObject == null)
				mapObject = NeighborhoodMap.getInstance();

			setupLegendButton();
			
			addNestedMapFragment();
		}
		else
		{
			// Here mapObject stays null and the legend button gets no listener; applyFilter and
			// onDestroy check for that null.
			showErrorToast(R.string.google_play_services_not_available);
		}

		return viewGroup;
	}

	private void findViews(View rootView) {
	    progressBar = rootView.findViewById(R.id.progressBar);
	    buttonLegend = rootView.findViewById(R.id.buttonLegend);
    }

	@Override
	public String getTitle()
	{
		return getString(R.string.nav_menu_map);
	}

	@Override
    public void refreshCurrentPage() {
        executeFetchNeighborhoodMapDataCommand();
    }

	private void executeFetchNeighborhoodMapDataCommand()
	{
		// Setting the flag before the request stops onMapFragmentLoad from starting a second
		// fetch.
		mapDataLoaded = true;
        getLogger().v("executeFetchNeighborhoodMapDataCommand");
        progressBar.setVisibility(View.VISIBLE);

        // Both callbacks run on the main thread, and AutoDispose ties the subscription to this
        // fragment's lifecycle.
        repository.fetchNeighborhoodMapData()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(
                        () -> {
                            hideProgressDialog();

                            // Show the legend button
                            buttonLegend.setVisibility(View.VISIBLE);

                            // Old drawing is cleared first; the map is drawn again only if
                            // setUpMap reports success.
                            mapObject.clear();

                            if (mapObject.setUpMap()) {
                                mapObject.setNeighboorHoodFilter(filter);
                                mapObject.drawMap();
                            }
                        },
                        e -> {
                            hideProgressDialog();
                            showErrorToast(R.string.error_no_neighborhood_map_data);
                        }
                );
	}

	private void setupLegendButton()
	{
		buttonLegend.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				int legendLayoutId = R.layout.map_legend_dialog_layout;

				// A legend dialog already held under the tag is shown again rather than built
				// anew.
				GenericDialog dialog = (GenericDialog) getFragmentManager().findFragmentByTag(MAP_LEGEND_FRAGMENT_TAG);
				if (dialog == null) {
					dialog = GenericDialog.newInstance(NeighborhoodMapFragment.this.getId())
							.setTitle(R.string.map_legend)
							.setCustomLayoutResource(legendLayoutId)
							.setCancelButtonWanted(true);
				}

				dialog.show(getFragmentManager(), MAP_LEGEND_FRAGMENT_TAG);
			}
		});
	}
	
	private void addNestedMapFragment()
	{
		// The callback is registered before loading so the load can reach onMapFragmentLoad.
		mapObject.createMapFragmentCallback(this);
		mapObject.loadMapFragment(getChildFragmentManager(), "NeighborhoodMap");
	}

	@Override
	public void onMapFragmentLoad() 
	{
		mapObject.setUpMap();
		
		// When data was already fetched, as after recreation, only the legend button is shown
		// again and no new request is made.
		if(!mapDataLoaded)
			executeFetchNeighborhoodMapDataCommand();
		else
            buttonLegend.setVisibility(View.VISIBLE);
    }
	
	public void addNestedUserProfileListFragment(PlotPointMarker plotPointMarker)
	{
		FragmentManager fragmentManager = getChildFragmentManager();

		Fragment userListFragment = fragmentManager.findFragmentByTag(USER_LIST_FRAGMENT_TAG);

		// The first marker creates the list fragment in the bottom frame; later markers only
		// update its adapter with the new marker and current filter.
		if (userListFragment == null) 
		{
			userListFragment = new MapUserListFragment(plotPointMarker, false, filter) ;
			FragmentTransaction ft = fragmentManager.beginTransaction();
			ft.replace(R.id.contentBottomFrame, userListFragment, USER_LIST_FRAGMENT_TAG);
			ft.show(userListFragment);
			ft.commit();
		}
		else
		{
			getLogger().v("addUserProfileListFragment: updateAdapter");
			((MapUserListFragment)userListFragment).updateAdapter(plotPointMarker, filter);
		}
		
		// Slides in only if the frame is GONE, so an already open panel stays put.
		slideToTop((FrameLayout) getView().findViewById(R.id.contentBottomFrame));
	}

	public void removeNestedUserProfileListFragment()
	{
		slideToBottom((FrameLayout) getView().findViewById(R.id.contentBottomFrame));
	}
	
	@Subscribe
	public void showUserListEventResult(NeighborhoodMap.ShowUserListEvent event)
	{
		final PlotPointMarker plotPointMarker = event.getPlotPointMarker();
		final int neighborTotalCount = event.getNeighborTotalCount();
		
		List<Residence> residences = null;
		if(plotPointMarker != null)
		{
			residences = plotPointMarker.getResidences();
		}

        // see how many residences we have for the plot marker and limit off on that
        final int residenceCount = residences != null ? residences.size() : 0;

        // Skipped when the fragment is detached; the panel change is posted to the UI thread
        // because it touches views.
        if (getLifecycleActivity() != null && isAdded()) {
            getLifecycleActivity().runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                      // For example, a non-building marker with 3 neighbors in total and 2
                      // residences shows the list, while a building, a single neighbor or 5 or
                      // more residences hides the panel.
                      if (plotPointMarker != null && neighborTotalCount > 1 && !plotPointMarker.isBuilding() && residenceCount < RESIDENCE_THRESH) {
                        addNestedUserProfileListFragment(plotPointMarker);
                    } else {
                        removeNestedUserProfileListFragment();
                    }
                }
            });
        }
	}
	
	/**
	 * The stored filter is also passed to later list fragments. mapObject is set only when Play
	 * Services is available: without it only the filter is stored.
	 */
	public void applyFilter(NeighborhoodFilter filter)
	{
		this.filter = filter;
		if (mapObject == null)
			return;
		mapObject.setNeighboorHoodFilter(filter);
		mapObject.drawMap();
	}

	private void hideProgressDialog()
	{
		// isShown is true only when the bar and all its ancestors are visible.
		if (progressBar != null && progressBar.isShown())
			progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onDestroy()
	{
		// mapObject is null when Play Services was missing, so cleanUp runs only when a map was
		// set up.
		if(mapObject != null)
			mapObject.cleanUp();
		
		super.onDestroy();
	}

}
