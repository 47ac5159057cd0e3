/*
 * Wraps one map plot with its neighbors, residences and unoccupied residences, and turns them into
 * marker options. The callout text and icon depend on occupancy, selection, whether the plot is
 * the current user's, and the map mode. The constructor captures the plot data. setMarkerOptions
 * then picks a callout through one of the configureCallout methods and an icon through
 * markerImageForMode, and getMarkerOptions returns the result. Descriptors for eight drawables are
 * cached in static fields shared by all instances, while any other drawable gets a fresh
 * descriptor on each call.
 */
package com.welrotra.map;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.common.base.Optional;
import com.welrotra.application.AppContext;
import com.welrotra.core.R;
import com.welrotra.model.UserLiteModel;
import com.welrotra.model.audience.AudienceExtensionsKt;
import com.welrotra.model.audience.Building;
import com.welrotra.model.comparator.ResidenceComparator;
import com.welrotra.model.map.Plot;
import com.welrotra.model.map.Residence;
import com.welrotra.network.ApiConstants;
import com.welrotra.store.ContentStore;
import com.welrotra.timber.NDTimber;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PlotPointMarker {
	private static final String TAG = PlotPointMarker.class.getSimpleName();

	private Plot plot;
	private MarkerOptions markerOptions;
	/**
	 * Lists start empty, so an instance built with a null plot still returns non-null lists. The
	 * constructor replaces them with the caller's lists, which may themselves be null.
	 */
	private List<UserLiteModel> neighbors = Collections.emptyList();
	private List<Residence> residences = Collections.emptyList();
	private ContentStore contentStore = AppContext.getService(AppContext.ServiceType.CONTENT_STORE);
	private Context context = AppContext.getService(AppContext.ServiceType.CONTEXT);
	private Location centroid;
	private NDTimber.Tree logger = NDTimber.getLogger(getClass());

	private boolean isSelected;
	private boolean isCurrentUserResidencePlot;
	private List<Residence> unoccupiedResidences = Collections.emptyList();
	private boolean isBuilding;
	private Building building;
	/**
	 * Last drawable chosen by markerImageForMode, or 0 if none.
	 */
	private int currentResourceId;

	/**
	 * Filled lazily by getBitmapDescriptorByResourceId and shared across every instance, so each
	 * of these drawables is loaded once and reused.
	 */
	private static BitmapDescriptor redBitmap;
	private static BitmapDescriptor redTinyBitmap;
	private static BitmapDescriptor greenBitmap;
	private static BitmapDescriptor greenTinyBitmap;
	private static BitmapDescriptor orangeBitmap;
	private static BitmapDescriptor orangeTinyBitmap;
	private static BitmapDescriptor splitBitmap;
	private static BitmapDescriptor splitTinyBitmap;

	public PlotPointMarker(Plot plot, List<UserLiteModel> neighbors, List<Residence> residences,
		List<Residence> unoccupiedResidences, long currentUserPlotId, Building building) {
		super();

		// With a null plot, only a warning is logged and every field keeps its default, leaving
		// centroid null. Later methods that read plot or centroid need a non-null plot.
		if (plot != null) {
			this.plot = plot;
			centroid = plot.getCentroid().convertToLocation();

			isSelected = false;
			isCurrentUserResidencePlot = plot.getId() == currentUserPlotId;

			if (building != null) {
				isBuilding = true;

				Optional<Building> optionalBuilding = contentStore.getAudienceStubs().getBuilding((building.getId()));
				// prefer the audience stub for this building if there is one
				if (optionalBuilding.isPresent()) {
					this.building = optionalBuilding.get();
				} else {
					this.building = building;
				}
			}

			this.neighbors = neighbors;
			this.residences = residences;
			// Sorted in place with ResidenceComparator, so the caller's list is reordered too. The
			// list must be non-null here.
			Collections.sort(unoccupiedResidences, new ResidenceComparator());
			this.unoccupiedResidences = unoccupiedResidences;
		} else {
			logger.w("No plot was provided to associate with the plot point annotation");
		}
	}

	public void setMarkerOptions(PlotPointMarkerMode mapMode) {
		// Plots with an UNKNOWN, INVALID or UPPER_BOUND status leave markerOptions untouched,
		// which is null if it was never built.
		if (shouldInfoWindowBeShown()) {
			markerOptions = new MarkerOptions();

			markerOptions.position(new LatLng(centroid.getLatitude(), centroid.getLongitude()));
			int numNeighbors = neighbors != null ? neighbors.size() : 0;
			int numResidents = residences != null ? residences.size() : 0;
			// One neighbor at one residence shows the profile, a lone residence with no neighbor
			// shows a mode-specific callout, and more than one of either shows a count. Example: 3
			// neighbors and 2 unoccupied residences give a count of 5. Other combinations, such as
			// one neighbor with no residence, only log and leave the callout empty.
			if (numNeighbors == 1 && numResidents == 1) {
				configureCalloutForUserProfile(neighbors.get(0), residences.get(0));
			} else if (numResidents == 1 && numNeighbors == 0) {
				Residence onlyResidence = residences.get(0);
				switch (mapMode) {
					case NeighborhoodMap:
						configureCalloutForInvitationForResidence(onlyResidence);
						break;
					case PostcardInvitation:
						configureCalloutForResidence(onlyResidence);
						break;
					default:
						break;
				}
			} else if (numResidents > 1 || numNeighbors > 1) {
				configureCalloutForMultitenantWithTenantCount(
					numNeighbors + (unoccupiedResidences != null ? unoccupiedResidences.size() : 0)
				);
			} else {
				logger.w(String.format(Locale.US, "MarkerOptions not configured:neighbors=%d, residences=%d",
					numNeighbors, numResidents));
			}
			// The full-size image is used here. A result of 0, as for the invalid statuses, sets
			// no icon, so the default pin is kept.
			int markerRes = markerImageForMode(mapMode, false);
			currentResourceId = markerRes;
			if (markerRes > 0) {
				markerOptions.icon(getBitmapDescriptorByResourceId(markerRes));
			}
		} else {
			logger.d(String.format("marker %s should not be shown", this));
		}
	}

	public Plot getPlot() {
		return plot;
	}

	public MarkerOptions getMarkerOptions() {
		return markerOptions;
	}

	public List<UserLiteModel> getNeighbors() {
		return neighbors;
	}

	public List<Residence> getResidences() {
		return residences;
	}

	public List<Residence> getUnoccupiedResidences() {
		return unoccupiedResidences;
	}

	public boolean isCurrentUserResidencePlot() {
		return isCurrentUserResidencePlot;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public Location getCentroid() {
		return centroid;
	}

	public int getIconResourceId() {
		return currentResourceId;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public void setIsCurrentUserResidencePlot(boolean isCurrentUserResidencePlot) {
		this.isCurrentUserResidencePlot = isCurrentUserResidencePlot;
	}

	public boolean isBuilding() {
		return isBuilding;
	}

	public Building getBuilding() {
		return building;
	}

	/**
	 * Implementation of occupancy status to infoWindow for markers
	 *
	 * @return flag if info window should be shown.
	 */
	public boolean shouldInfoWindowBeShown() {
		boolean shouldShow = false;

		ApiConstants.PlotOccupancyStatus occupancyStatus = plot.getOccupancyStatus();

		switch (occupancyStatus) {
			case UNKNOWN:
			case INVALID:
			case UPPER_BOUND:
				break;
			case MIXED:
			case VACANT:
			case INVITED:
			case OCCUPIED:
				shouldShow = true;
		}
		return shouldShow;
	}

	public int markerImageForMode(PlotPointMarkerMode mapMode, boolean usesTinyImage) {
		int res = 0;
		// Checks run in priority order. A selected plot in postcard mode shows the check mark.
		// Next, the current user's own plot shows a star, split when it also has unoccupied
		// residences. Only then does occupancy decide. The check, star and plus images ignore
		// usesTinyImage.
		if (isSelected && mapMode.equals(PlotPointMarkerMode.PostcardInvitation)) {
			res = R.drawable.map_marker_check;
		} else if (isCurrentUserResidencePlot) {
			if (unoccupiedResidences.size() > 0) {
				res = R.drawable.map_marker_split_star;
			} else {
				res = R.drawable.map_marker_star;
			}
		} else {
			ApiConstants.PlotOccupancyStatus occupancyStatus = plot.getOccupancyStatus();

			switch (occupancyStatus) {
				case OCCUPIED:
					// An occupied plot that still has unoccupied residences gets the split image,
					// like MIXED. Example: one unoccupied residence gives map_marker_split, or
					// map_marker_split_small when tiny.
					if (unoccupiedResidences.size() > 0) {
						if (usesTinyImage) {
							res = R.drawable.map_marker_split_small;
						} else {
							res = R.drawable.map_marker_split;
						}
					} else {
						if (usesTinyImage) {
							res = R.drawable.map_marker_green_tiny;
						} else {
							res = R.drawable.map_marker_green;
						}
					}
					break;
				case MIXED:
					if (usesTinyImage) {
						res = R.drawable.map_marker_split_small;
					} else {
						res = R.drawable.map_marker_split;
					}
					break;
				case VACANT:
					switch (mapMode) {
						case NeighborhoodMap:
							if (usesTinyImage) {
								res = R.drawable.map_marker_red_tiny;
							} else {
								res = R.drawable.map_marker_red;
							}
							break;
						case PostcardInvitation:
							res = R.drawable.map_marker_plus;
							break;
					}
					break;
				case INVITED:
					if (usesTinyImage) {
						res = R.drawable.map_marker_orange_tiny;
					} else {
						res = R.drawable.map_marker_orange;
					}
					break;
				case INVALID:
				case UNKNOWN:
				case UPPER_BOUND:
					// res stays 0 for these statuses, which setMarkerOptions treats as no custom
					// icon.
					logger.e("These are invalid occupancy status for a plot");
			}
		}
		// Stored as a side effect, so getIconResourceId reflects the latest call, including
		// tiny-image lookups.
		currentResourceId = res;
		return res;
	}

	public BitmapDescriptor getBitmapDescriptorByResourceId(int resourceId) {

		// Each known drawable is checked in turn and its descriptor created on the first request,
		// then reused by every marker.
		if (resourceId == R.drawable.map_marker_green_tiny) {
			if (greenTinyBitmap == null) {
				greenTinyBitmap = BitmapDescriptorFactory.fromResource(R.drawable.map_marker_green_tiny);
			}
			return greenTinyBitmap;
		}

		if (resourceId == R.drawable.map_marker_green) {
			if (greenBitmap == null) {
				greenBitmap = BitmapDescriptorFactory.fromResource(R.drawable.map_marker_green);
			}
			return greenBitmap;
		}

		if (resourceId == R.drawable.map_marker_red_tiny) {
			if (redTinyBitmap == null) {
				redTinyBitmap = BitmapDescriptorFactory.fromResource(R.drawable.map_marker_red_tiny);
			}
			return redTinyBitmap;
		}

		if (resourceId == R.drawable.map_marker_red) {
			if (redBitmap == null) {
				redBitmap = BitmapDescriptorFactory.fromResource(R.drawable.map_marker_red);
			}
			return redBitmap;
		}

		if (resourceId == R.drawable.map_marker_orange_tiny) {
			if (orangeTinyBitmap == null) {
				orangeTinyBitmap = BitmapDescriptorFactory.fromResource(R.drawable.map_marker_orange_tiny);
			}
			return orangeTinyBitmap;
		}

		if (resourceId == R.drawable.map_marker_orange) {
			if (orangeBitmap == null) {
				orangeBitmap = BitmapDescriptorFactory.fromResource(R.drawable.map_marker_orange);
			}
			return orangeBitmap;
		}

		if (resourceId == R.drawable.map_marker_split_small) {
			if (splitTinyBitmap == null) {
				splitTinyBitmap = BitmapDescriptorFactory.fromResource(R.drawable.map_marker_split_small);
			}
			return splitTinyBitmap;
		}

		if (resourceId == R.drawable.map_marker_split) {
			if (splitBitmap == null) {
				splitBitmap = BitmapDescriptorFactory.fromResource(R.drawable.map_marker_split);
			}
			return splitBitmap;
		}

		// default icon for undefined resource
		return BitmapDescriptorFactory.fromResource(resourceId);
	}


	public enum PlotPointMarkerMode {
		NeighborhoodMap(0),
		PostcardInvitation(1);

		private int id;

		PlotPointMarkerMode(int id) {
			this.id = id;
		}

		public int getId() {
			return id;
		}

		/**
		 * Returns the mode with the given id, or null for any id other than 0 or 1.
		 */
		public static PlotPointMarkerMode getType(int id) {
			for (PlotPointMarkerMode type : PlotPointMarkerMode.values()) {
				if (type.getId() == id) {
					return type;
				}
			}

			return null;
		}
	}

	/**
	 * markerOptions must already exist, as setMarkerOptions ensures. A user sharing the full
	 * address shows name and address. The current user sees their own name with a note on what
	 * neighbors see. Anyone else gets a not-shared title with their visible address.
	 */
	public void configureCalloutForUserProfile(UserLiteModel userModel, Residence currentResidence) {
		if (userModel.isFullAddressVisible()) {
			markerOptions.title(userModel.getCanonicalName());
			markerOptions.snippet(currentResidence.getShortAddress());
		} else if (contentStore.getCurrentUserSession().getId() == userModel.getId()) {
			markerOptions.title(userModel.getCanonicalName());
			markerOptions.snippet(getString(R.string.map_neighbors_only_see_your_street_name));
		} else {
			markerOptions.title(getString(R.string.map_member_address_not_shared));
			markerOptions.snippet(userModel.getVisibleUserAddress());
		}
	}

	public void configureCalloutForResidence(Residence currentResidence) {
		// An invited plot reads as recently invited. Otherwise, the snippet reports whether the
		// residence is in the invitation, following isSelected.
		if (plot.getOccupancyStatus().equals(ApiConstants.PlotOccupancyStatus.INVITED)) {
			markerOptions.title(getString(R.string.map_recently_invited));
			markerOptions.snippet(currentResidence.getShortAddress());
		} else {
			markerOptions.title(currentResidence.getShortAddress());
			if (isSelected) {
				markerOptions.snippet(getString(R.string.map_added_to_invitation));
			} else {
				markerOptions.snippet(getString(R.string.map_removed_from_invitation));
			}
		}
	}

	public void configureCalloutForInvitationForResidence(Residence currentResidence) {
		// The address snippet is always set. A title is set only for invited plots, or for a
		// session without limited access.
		markerOptions.snippet(currentResidence.getShortAddress());

		if (plot.getOccupancyStatus().equals(ApiConstants.PlotOccupancyStatus.INVITED)) {
			markerOptions.title(getString(R.string.map_recently_invited));
		} else if (contentStore.getCurrentUserSession() != null &&
			!contentStore.getCurrentUserSession().isLimitedAccess()) {
			markerOptions.title(getString(R.string.map_invite_this_neighbor));
		}
	}

	public void configureCalloutForMultitenantWithTenantCount(int tenantCount) {
		// Buildings are titled by name and ignore tenantCount. Other plots pass the count both to
		// pick the plural form and to fill it. The snippet is cleared in both cases.
		if (isBuilding()) {
			markerOptions.title(AudienceExtensionsKt.getName(getBuilding()));
		} else {
			markerOptions.title(context.getResources().getQuantityString(R.plurals.neighbors, tenantCount, tenantCount));
		}
		markerOptions.snippet(null);
	}

	private String getString(int resId) {
		return context.getString(resId);
	}
}
