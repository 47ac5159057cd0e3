/*
 * Shows the neighborhood map used to pick postcard recipients, with a bottom status bar that
 * counts invitees and postcards still available. onCreateView builds the views and loads a nested
 * map through the PostcardMap object, with this fragment as its map and invitee callback. When the
 * map reports it has loaded, onMapFragmentLoad fetches map data once and redraws the map.
 * Selection changes arrive as Otto events in the @Subscribe methods or as onInviteeUpdated calls.
 * Each one adjusts or passes numInvitees and numPostcardsLeft and rewrites the status bar. When
 * the postcard is composed, update takes the selected residence ids from the map store and rejects
 * an empty selection.
 */
package com.welrotra.fragment.map;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welrotra.adapter.MapNeighborAdapter;
import com.welrotra.analytic.StaticTrackingAction;
import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.CurrentUserRepository;
import com.welrotra.application.AppContext;
import com.welrotra.command.Commander;
import com.welrotra.config.CountryConfig;
import com.welrotra.dialog.GenericDialog;
import com.welrotra.directory.model.NeighborhoodFilter;
import com.welrotra.dto.ComposePostcard;
import com.welrotra.exception.IncompleteContentException;
import com.welrotra.feed.R;
import com.welrotra.fragment.MapUserListFragment;
import com.welrotra.fragment.PostcardComposable;
import com.welrotra.map.MapFragmentCallback;
import com.welrotra.map.OnInviteeUpdatedListener;
import com.welrotra.map.PlotPointMarker;
import com.welrotra.map.PostcardMap;
import com.welrotra.map.repository.NeighborhoodMapRepository;
import com.welrotra.model.map.Residence;
import com.welrotra.store.ContentStore;
import com.welrotra.store.map.ICurrentUserNeighborhoodMapStore;
import com.welrotra.timber.NDTimber;
import com.squareup.otto.Subscribe;
import com.uber.autodispose.AutoDispose;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class PostcardMapFragment extends BaseMapFragment implements PostcardComposable, MapFragmentCallback, OnInviteeUpdatedListener {
	/**
	 * Posted on the bus when the status bar action is tapped: true for the select-nearest action,
	 * false for clear. This class only posts it and does not subscribe to it.
	 */
	public static class SelectedBottomActionEvent {
		private boolean isSelectNearest;
		public SelectedBottomActionEvent(boolean isSelectNearest) {
			this.isSelectNearest = isSelectNearest;
		}
		public boolean getSelectNearest() {
			return isSelectNearest;
		}
	}

	private static final String POSTCARD_USER_LIST_FRAGMENT_TAG     = "POSTCARD_USER_LIST_FRAGMENT_TAG";
	private static final String POSTCARD_MAP_LEGEND_FRAGMENT_TAG = "POSTCARD_MAP_LEGEND_FRAGMENT_TAG";

	private NDTimber.Tree logger = NDTimber.getLogger(this.getClass());
	private static final String TAG = "PostcardMapFragment";
	@Inject	protected ContentStore                contentStore;
	@Inject protected Commander                   commander;
	@Inject protected NeighborhoodMapRepository   repository;
	@Inject protected CurrentUserRepository       currentUserRepository;
	@Inject protected Tracking tracking;

	private ProgressBar progressBar;
	private View buttonLegend;
	private PostcardMap mapObject;
	private TextView textViewHeader;
	private LinearLayout linearLayoutStatus;
	private TextView textViewStatusText;
	private TextView textViewStatusAction;
	private ICurrentUserNeighborhoodMapStore mapStore;
	/**
	 * numInvitees and numPostcardsLeft move together: each selection change shifts one unit from
	 * one to the other. Their sum stays at the postcard quota read from the session.
	 */
	private int numInvitees;
	private int numPostcardsLeft;
	/**
	 * Set as soon as a fetch starts, not when it finishes, so a later onMapFragmentLoad never
	 * starts a second fetch. A failed fetch clears it so a later onMapFragmentLoad can try again.
	 */
	private boolean mapDataLoaded = false;

	@SuppressLint("CheckResult")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View rootView =  inflater.inflate(R.layout.neighborhood_map_layout, container, false);
		findViews(rootView);
		mapStore = AppContext.getService(AppContext.ServiceType.NEIGHBORHOOD_MAP_STORE);

		if (checkForGooglePlayServices()) {
			// Keeps an existing map object when this instance already has one, as when the view is
			// rebuilt on the same fragment.
			if (mapObject == null) {
				mapObject = PostcardMap.getInstance();
				logger.v("new PostcardMap()");
			}

			setupLegendButton();
			addNestedMapFragment();

			// numInvitees keeps its value when the view is recreated on the same instance, so the
			// invitees already counted are subtracted. On a first creation it is 0 and the whole
			// quota is left. For example, a quota of 10 with 3 invitees gives 7 left.
			numPostcardsLeft = this.contentStore.getCurrentUserSession().getRemainingPostcardQuota() - numInvitees;
			textViewHeader.setVisibility(View.VISIBLE);
			linearLayoutStatus.setVisibility(View.VISIBLE);
			textViewStatusAction.setVisibility(View.VISIBLE);
			textViewStatusAction.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The button's current label picks the action. updateBottomStatusBarPostcard
					// shows select-nearest while there are no invitees and clear otherwise.
					if (PostcardMapFragment.this.textViewStatusAction.getText().equals(getString(R.string.postcard_invitees_select_nearest))) {
						// A building resident is capped by the unoccupied residences on their own
						// marker, and a missing marker or list counts as zero. For example, 5 left
						// and 3 unoccupied gives 3 invitees and 2 left. 2 left and 3 unoccupied
						// gives 2 invitees and 0 left.
						if (contentStore.getCurrentUserSession().isBuildingResident()) {
							PlotPointMarker currentUserPlotPointMarker = mapStore.getCurrentUserPlotPointMarker();
							List<Residence> residences = null;
							if (currentUserPlotPointMarker != null) {
								residences = currentUserPlotPointMarker.getUnoccupiedResidences();
							}
							int unoccupiedResidenceCount = 0;
							if (residences != null) {
								unoccupiedResidenceCount = residences.size();
							}
							if (numPostcardsLeft >= unoccupiedResidenceCount) {
								numInvitees = unoccupiedResidenceCount;
								numPostcardsLeft = numPostcardsLeft - unoccupiedResidenceCount;
							} else {
								numInvitees = numPostcardsLeft;
								numPostcardsLeft = 0;
							}
						} else {
							// Anyone else uses up every remaining postcard.
							numInvitees = numPostcardsLeft;
							numPostcardsLeft = 0;
						}

						tracking.trackClick(StaticTrackingAction.INVITE_POSTCARD_SELECT_NEAREST_CLICK);
						// The counts change here, but this handler does not redraw the status bar.
						getBus().post(new SelectedBottomActionEvent(true));
					} else if (PostcardMapFragment.this.textViewStatusAction.getText().equals(getString(R.string.postcard_invitees_clear))) {
						numInvitees = 0;
						// Clear rereads the quota from the session instead of adding numInvitees
						// back.
						numPostcardsLeft = contentStore.getCurrentUserSession().getRemainingPostcardQuota();
						getBus().post(new SelectedBottomActionEvent(false));
					}
				}
			});
			setHeaderTextIfBuildingLevel();
			updateBottomStatusBarPostcard(numInvitees, numPostcardsLeft);
			// Success is ignored and a failure is only logged, so the screen goes on whether or
			// not the badge clears.
			currentUserRepository.clearPostcardBadge().subscribe(Functions.EMPTY_ACTION, e -> logger.e("Failed to clear postcard badge"));
		} else {
			// Without Play Services, the map, the listeners and the counts are not set up, and the
			// status views keep their layout visibility.
			showErrorToast(R.string.google_play_services_not_available);
		}

		return rootView;
	}

	private void findViews(View rootView) {
		progressBar          = rootView.findViewById(R.id.progressBar);
		buttonLegend         = rootView.findViewById(R.id.buttonLegend);
		textViewHeader       = rootView.findViewById(R.id.textViewHeader);
		linearLayoutStatus   = rootView.findViewById(R.id.linearLayoutStatus);
		textViewStatusText   = rootView.findViewById(R.id.textViewStatusText);
		textViewStatusAction = rootView.findViewById(R.id.textViewStatusAction);
	}

	private void setHeaderTextIfBuildingLevel() {
		if (CountryConfig.getCountryConfig().getResidenceGranularity() == CountryConfig.ResidenceGranularity.BUILDING) {
			textViewHeader.setText(R.string.postcard_select_buildings);
		}
	}

	/**
	 * The wording follows the country's residence granularity. The action is hidden when both
	 * counts are zero, because there is then nothing to select or clear.
	 */
	private void updateBottomStatusBarPostcard(int numInvitees, int numPostcardsLeft) {
		String statusBarText;
		if (CountryConfig.getCountryConfig().getResidenceGranularity() == CountryConfig.ResidenceGranularity.UNIT) {
			statusBarText = getUnitLevelBottomStatusBarText(numInvitees, numPostcardsLeft);
		} else {
			statusBarText = getBuildingLevelBottomStatusBarText(numInvitees, numPostcardsLeft);
		}

		textViewStatusText.setText(statusBarText);
		if (numInvitees == 0 && numPostcardsLeft == 0) {
			this.textViewStatusAction.setVisibility(View.GONE);
		} else {
			int messageId = (numInvitees == 0) ? R.string.postcard_invitees_select_nearest : R.string.postcard_invitees_clear;
			this.textViewStatusAction.setText(getResources().getString(messageId));
			this.textViewStatusAction.setVisibility(View.VISIBLE);
		}
	}

	private String getUnitLevelBottomStatusBarText(int numInvitees, int numPostcardsLeft) {
		// Joins an "added" phrase and a "left" phrase. A zero count uses a fixed string, and any
		// other count uses the quantity string for that count, with the count as the format
		// argument.
		return   (numInvitees == 0 ? getResources().getString(R.string.postcard_invitees_added_zero) :
				getResources().getQuantityString(R.plurals.postcard_invitees_added, numInvitees, numInvitees))+
				(numPostcardsLeft == 0 ? getResources().getString(R.string.postcard_left_zero) :
						getResources().getQuantityString(R.plurals.postcard_left, numPostcardsLeft, numPostcardsLeft));
	}

	/**
	 * Same shape as the unit version, with building wording and the invite-left plurals.
	 */
	private String getBuildingLevelBottomStatusBarText(int numInvitees, int numPostcardsLeft) {
		return (numInvitees == 0 ? getResources().getString(R.string.postcard_buildings_added_zero) :
				getResources().getQuantityString(R.plurals.postcard_buildings_added, numInvitees, numInvitees))+
				(numPostcardsLeft == 0 ? getResources().getString(R.string.invite_left_zero) :
						getResources().getQuantityString(R.plurals.invite_left, numPostcardsLeft, numPostcardsLeft));
	}

	private void executeFetchNeighborhoodMapDataCommand() {
		mapDataLoaded = true;
		logger.i("executeFetchNeighborhoodMapDataCommand");
		// The action stays disabled until the fetch succeeds, so select-nearest cannot run before
		// the map data arrives. On failure it is not re-enabled.
		textViewStatusAction.setEnabled(false);
		progressBar.setVisibility(View.VISIBLE);
		repository.fetchNeighborhoodMapData()
				.observeOn(AndroidSchedulers.mainThread())
				.as(AutoDispose.autoDisposable(this))
				.subscribe(
				() -> {
					hideProgressDialog();
					if (buttonLegend != null) {
						buttonLegend.setVisibility(View.VISIBLE);
					}
					if (textViewStatusAction != null) {
						textViewStatusAction.setEnabled(true);
					}
					// Clears the map first, then draws only when setUpMap returns true.
					mapObject.clear();
					if (mapObject.setUpMap()) {
						mapObject.drawMap();
					}
				},
				e -> {
					hideProgressDialog();
					// Resetting the flag lets the next onMapFragmentLoad try the fetch again.
					mapDataLoaded = false;
					showErrorToast(R.string.error_no_neighborhood_map_data);
				}
		);
	}

	private void setupLegendButton() {
		buttonLegend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reuses a legend dialog the fragment manager already holds under the tag.
				// Otherwise it builds one whose layout matches the country granularity.
				GenericDialog mapLegendDialog = (GenericDialog) getFragmentManager().findFragmentByTag(POSTCARD_MAP_LEGEND_FRAGMENT_TAG);

				if (mapLegendDialog == null) {
					mapLegendDialog = GenericDialog.newInstance(getId())
							.setTitle(R.string.map_legend)
							.setCustomLayoutResource(getMapLegendLayout())
							.setCancelButtonWanted(true);
				}

				mapLegendDialog.show(getFragmentManager(), POSTCARD_MAP_LEGEND_FRAGMENT_TAG);
			}
		});
	}

	private int getMapLegendLayout() {
		if (CountryConfig.getCountryConfig().getResidenceGranularity() == CountryConfig.ResidenceGranularity.BUILDING) {
			return R.layout.postcard_building_level_map_legend_dialog;
		} else {
			return R.layout.postcard_map_legend_dialog;
		}
	}

	private void addNestedMapFragment() {
    	// The map-load callback, which arrives in onMapFragmentLoad, is registered before the
    	// nested map is loaded into the child fragment manager.
    	mapObject.createMapFragmentCallback(this);
    	mapObject.loadMapFragment(getChildFragmentManager(), "PostcardMap");
    	mapObject.createInviteeUpdatedCallback(this);
	}

	@Override
	public void onMapFragmentLoad() {
		// Runs each time the nested map reports a load. Data is fetched only while mapDataLoaded
		// is false; otherwise only the legend button is shown.
		mapObject.setUpMap();
		if (!mapDataLoaded) {
			executeFetchNeighborhoodMapDataCommand();
		} else {
			buttonLegend.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Creates the neighbor list in the bottom frame on first use, and otherwise refreshes the
	 * existing list with the new marker. The frame slides up in both cases.
	 */
	public void addNestedUserProfileListFragment(PlotPointMarker plotPointMarker) {
		FragmentManager fragMgr = getChildFragmentManager();
		Fragment existingFragment = fragMgr.findFragmentByTag(POSTCARD_USER_LIST_FRAGMENT_TAG);
		if (existingFragment == null) {
    		MapUserListFragment mapUserListFragment = new MapUserListFragment(plotPointMarker, true, NeighborhoodFilter.NEIGHBORHOOD);
		    FragmentTransaction fragTrans = fragMgr.beginTransaction();
		    fragTrans.replace(R.id.contentBottomFrame, mapUserListFragment, POSTCARD_USER_LIST_FRAGMENT_TAG);
		    fragTrans.show(mapUserListFragment);
		    fragTrans.commit();
	    } else {
		    logger.v("addUserProfileListFragment: updateAdapter");
	        ((MapUserListFragment) existingFragment).updateAdapter(plotPointMarker, NeighborhoodFilter.NEIGHBORHOOD);
	    }
		FrameLayout contentFrame = getView().findViewById(R.id.contentBottomFrame);
		slideToTop(contentFrame);
		logger.v("addNestedUserProfileListFragment");
    }

	/**
	 * Only slides the frame down and keeps the list fragment, so a later add finds it by tag and
	 * refreshes it.
	 */
	public void removeNestedUserProfileListFragment() {
	    FrameLayout contentFrame = getView().findViewById(R.id.contentBottomFrame);
		slideToBottom(contentFrame);
	}

    // ------------------------------ OTTO SUBSCRIPTION ------------------------------------------------------------------------------------------------

    @Subscribe
    public void showUserListEventResult(final PostcardMap.ShowUserListEvent event) {
		final PlotPointMarker plotPointMarker = event.getPlotPointMarker();
		final int neighborTotalCount          = event.getNeighborTotalCount();

		// Post this processing onto the UI queue.
		Activity lifecycleActivity = getLifecycleActivity();
		// Skips the event when there is no activity or the fragment is not added, because the
		// runnable touches views and the child fragment manager.
		if (lifecycleActivity != null && isAdded()) {
			lifecycleActivity.runOnUiThread(new Runnable() {
				public void run() {
					// Opens the list only for a marker with more than one neighbor. A null marker
					// or a single neighbor hides it.
					if (plotPointMarker != null && neighborTotalCount > 1) {
						addNestedUserProfileListFragment(plotPointMarker);
					} else {
						removeNestedUserProfileListFragment();
					}
				}
			});
		}
	}

	@Subscribe
	public void handleInviteeUpdateEventResult(final PostcardMap.InviteeUpdateEvent event) {
		final PlotPointMarker plotPointMarker = event.getPlotPointMarker();

		// Post this processing onto the UI queue.
		Activity lifecycleActivity = getLifecycleActivity();
		if (lifecycleActivity != null && isAdded()) {
			lifecycleActivity.runOnUiThread(new Runnable() {
				public void run() {
					// Selecting moves one postcard from "left" to "invitees", and deselecting
					// moves it back. For example, 2 invitees and 3 left becomes 3 and 2.
					if (plotPointMarker.isSelected()) {
						numInvitees += 1;
						numPostcardsLeft -= 1;
					} else {
						numInvitees -= 1;
						numPostcardsLeft += 1;
					}
					updateBottomStatusBarPostcard(numInvitees, numPostcardsLeft);
				}
			});
		}
	}

	@Subscribe
	public void handleInviteeListUpdateEventResult(final MapNeighborAdapter.InviteeListUpdateEvent event) {
		// Post this processing onto the UI queue.
		Activity lifecycleActivity = getLifecycleActivity();
		if (lifecycleActivity != null && isAdded()) {
			lifecycleActivity.runOnUiThread(new Runnable() {
				public void run() {
					// Same bookkeeping as marker selection, but driven by the neighbor list
					// adapter's event.
					if (event.isSelected()) {
						numInvitees += 1;
						numPostcardsLeft -= 1;
					} else {
						numInvitees -= 1;
						numPostcardsLeft += 1;
					}
					updateBottomStatusBarPostcard(numInvitees, numPostcardsLeft);
				}
			});
		}
	}

	private void hideProgressDialog() {
		if (progressBar != null && progressBar.isShown()) {
			progressBar.setVisibility(View.GONE);
		}
	}

	@Override
	public void setState(ComposePostcard state) {

	}

	@Override
	public ComposePostcard update(ComposePostcard composePostcard) throws IncompleteContentException {
		// Needs at least one selected residence in the map store; a null or empty set throws with
		// the no-invitees message. The ids are copied into a new list, so later changes to the
		// store's set do not reach the postcard.
		Set<Long> selectedResidenceIdSet = mapStore.getSelectedResidenceIdSet();
		if (selectedResidenceIdSet == null || selectedResidenceIdSet.isEmpty()) {
			throw new IncompleteContentException(R.string.postcard_error_no_invitees);
		} else {
			composePostcard.setInvitees(new ArrayList<Long>(selectedResidenceIdSet));
			return (composePostcard);
		}
	}

	@Override
	public void onInviteeUpdated(int numInvitees, int numPostcardsLeft, boolean isSelectNearest) {
		// Redraws from the counts passed in without storing them in the fields. A select-nearest
		// result with zero invitees also shows an error toast.
		if (numInvitees == 0 && isSelectNearest) {
			showErrorToast(R.string.no_neighborhood_available_error_message);
		}
		updateBottomStatusBarPostcard(numInvitees, numPostcardsLeft);
	}

	// - Cleanup
	@Override
	public void onDestroy() {
		// Releases the map object's resources before the base class tears down.
		if (mapObject != null) {
			mapObject.cleanUp();
		}
		super.onDestroy();
	}

	@Override
	public boolean showKeyboardOnDisplay() {
		return false;
	}
}
