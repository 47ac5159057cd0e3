/*
 * Hosts the nearby-neighborhood map above a list of neighborhoods and drives the shared
 * NearbyNeighborhoodMap object. Creating the view gets the singleton, wires the legend button,
 * attaches the nested map fragment and adds the list. When the map reports ready, the nearby
 * boundaries are fetched once per fragment instance. On success the map is cleared, set up and
 * redrawn, and the list is refreshed. The legend button opens a tutorial dialog, and cancelling
 * that dialog dismisses it and updates a feature-message setting on the session.
 */
package com.welrotra.settings.nearbyhoods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welrotra.dialog.GenericDialog;
import com.welrotra.dialog.ICancelableGenericDialog;
import com.welrotra.fragment.map.BaseMapFragment;
import com.welrotra.map.MapFragmentCallback;
import com.welrotra.map.repository.NeighborhoodMapRepository;
import com.welrotra.network.ApiConstants;
import com.welrotra.settings.R;
import com.welrotra.store.ContentStore;
import com.uber.autodispose.AutoDispose;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class NearbyNeighborhoodMapFragment extends BaseMapFragment implements ICancelableGenericDialog, MapFragmentCallback {
  private static final String TAG = "NearbyNeighborhoodMapFragment";

  private static final String NEARBY_LIST_FRAGMENT_TAG = "NEARBY_LIST_FRAGMENT_TAG";
  private static final String NEARBY_NEIGHBORHOODS_TUTORIAL_TAG = "NEARBY_NEIGHBORHOODS_TUTORIAL_TAG";

  protected ContentStore contentStore;
  protected NeighborhoodMapRepository repository;

  private NearbyNeighborhoodMap mapObject;
  private ProgressBar progressBar;
  /**
   * Set when a fetch starts, not when it succeeds. A later map-ready callback therefore skips the
   * fetch even after a failed one; refreshCurrentPage can start it again.
   */
  private boolean boundariesLoaded = false;
  private View buttonLegend;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    final View view = inflater.inflate(R.layout.nearby_neighborhood_map_layout, container, false);
    findViews(view);

    // Without Play Services no map object is obtained and nothing is attached, so later lifecycle
    // calls see a null mapObject.
    if (checkForGooglePlayServices()) {
      if (mapObject == null) {
        mapObject = NearbyNeighborhoodMap.getInstance();
      }
      setupLegendButton();
      addNestedMapFragment();
      addNearbyListFragment();

    } else {
      showErrorToast(R.string.google_play_services_not_available);
    }

    return view;
  }

  private void findViews(View view) {
    progressBar = view.findViewById(R.id.progressBar);
    buttonLegend = view.findViewById(R.id.buttonLegend);
  }

  @Override
  public void refreshCurrentPage() {
    executeFetchNearbyBoundariesCommand();
  }

  @Override
  public void onDestroy() {
    if (mapObject != null) {
      // Clears the shared map's tables and its callback to this fragment; the singleton itself
      // outlives the fragment.
      mapObject.cleanUp();
    }
    super.onDestroy();
  }

  private void executeFetchNearbyBoundariesCommand() {
    boundariesLoaded = true;

    progressBar.setVisibility(View.VISIBLE);

    repository.fetchNearbyBoundaries()
            // make sure that all callbacks are on the main thread
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(this))
            .subscribe(
                    () -> {
                      // The fragment may have been detached while the request was running. The
                      // success path then does nothing, while the error path still updates the
                      // views.
                      if (getLifecycleActivity() != null && isAdded()) {
                        hideProgressDialog();
                        buttonLegend.setVisibility(View.VISIBLE);
                        mapObject.clear();

                        // Drawing and the list refresh happen only when a map fragment exists.
                        if (mapObject.setUpMap()) {
                          mapObject.drawMap();

                          // The list fragment already exists by now, so this call updates its
                          // adapter with the freshly drawn data.
                          addNearbyListFragment();
                        }
                      }
                    },
                    error -> {
                      hideProgressDialog();
                      buttonLegend.setVisibility(View.VISIBLE);
                      showErrorToast(R.string.error_no_neighborhood_map_data);
                    });
  }

  private void setupLegendButton() {
    buttonLegend.setOnClickListener(view -> showNearbyTutorialDialog());
  }

  private void addNestedMapFragment() {
    // Set reference to this fragment in the mapObject
    mapObject.createMapFragmentCallback(this);
    mapObject.loadMapFragment(getChildFragmentManager(), NearbyNeighborhoodMap.TAG);
  }

  @Override
  public void onMapFragmentLoad() {
    // Called from onMapReady; the map must be set up before any fetch draws on it.
    mapObject.setUpMap();
    if (!boundariesLoaded) {
      executeFetchNearbyBoundariesCommand();
    } else {
      buttonLegend.setVisibility(View.VISIBLE);
    }
  }

  public void addNearbyListFragment() {
    FragmentManager fragmentManager = getChildFragmentManager();
    Fragment fragment = fragmentManager.findFragmentByTag(NEARBY_LIST_FRAGMENT_TAG);
    // The first call creates and attaches the list under its tag. Later calls find it and only
    // refresh its adapter.
    if (fragment == null) {
      fragment = new NearbyListFragment();

      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.replace(R.id.contentBottomFrame, fragment, NEARBY_LIST_FRAGMENT_TAG);
      fragmentTransaction.show(fragment);
      fragmentTransaction.commit();
    } else {
      NearbyListFragment nearbyListFragment = (NearbyListFragment) fragment;
      nearbyListFragment.updateAdapter();
    }
  }

  private void hideProgressDialog() {
    // isShown is false when the bar or any ancestor is already hidden, and then nothing is
    // changed.
    if (progressBar != null && progressBar.isShown()) {
      progressBar.setVisibility(View.GONE);
    }
  }

  private void showNearbyTutorialDialog() {
    if (getLifecycleActivity() != null && isAdded()) {
      FragmentManager fragmentManager = getLifecycleActivity().getSupportFragmentManager();
      GenericDialog nearbyDialog = (GenericDialog) fragmentManager.findFragmentByTag(NEARBY_NEIGHBORHOODS_TUTORIAL_TAG);

      // Reuse an existing dialog instead of stacking a new one.
      if (nearbyDialog == null) {
        nearbyDialog = GenericDialog
                .newInstance(getId())
                .setTitle(R.string.nearby_tutorial_title)
                .setCustomLayoutResource(R.layout.nearby_tutorial)
                .setCancelButtonWanted(true);
      }

      nearbyDialog.show(getLifecycleActivity().getSupportFragmentManager(), NEARBY_NEIGHBORHOODS_TUTORIAL_TAG);
    }
  }

  @Override
  public void buttonCancelOnClickListener() {
    FragmentManager fragmentManager = getLifecycleActivity().getSupportFragmentManager();
    GenericDialog fragment = (GenericDialog) fragmentManager.findFragmentByTag(NEARBY_NEIGHBORHOODS_TUTORIAL_TAG);

    // The session flag is updated only when a visible tutorial dialog is actually dismissed.
    if (fragment != null && fragment.isVisible()) {
      fragment.dismiss();
      contentStore.getCurrentUserSession().setFeatureMessageEnabled(ApiConstants.FeatureMessageType.NN_AVAILABLE);
    }

  }
}
