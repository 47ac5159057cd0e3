/*
 * Lets the user pick residences on a map to receive postcards, keeping their ids in
 * selectedResidenceIdSet and sending that set to mapStore after each change. drawMap wipes the
 * map, resets the lookup and selection collections, reloads the postcard quota from the session
 * and then adds the plots. Residences get selected in three ways: a marker click toggles a plot
 * that has exactly one residence and no neighbors; the bottom-action event either fills the
 * remaining quota with the nearest unoccupied residences or clears everything; and list-adapter
 * events toggle single residences. Plot state, marker icons and the id set are kept in step
 * through plotSelectionChange, and changes are announced on the event bus.
 */
package com.welrotra.map;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.welrotra.adapter.MapNeighborAdapter;
import com.welrotra.dialog.GenericDialog;
import com.welrotra.feed.R;
import com.welrotra.fragment.MapUserListFragment;
import com.welrotra.fragment.map.PostcardMapFragment;
import com.welrotra.model.UserLiteModel;
import com.welrotra.model.audience.Building;
import com.welrotra.model.map.Plot;
import com.welrotra.model.map.Residence;
import com.welrotra.model.user.CurrentUserSession;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class PostcardMap extends NeighborhoodMap implements GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener,
        GoogleMap.OnMapClickListener, GoogleMap.OnCameraChangeListener, OnMapReadyCallback {
    public static final String TAG = PostcardMap.class.getSimpleName();
    /**
     * Used as the camera animation duration when fitting the view to the selected markers.
     */
    private static final int SELECT_NEAREST_ZOOM_TIMEOUT = 200; // in ms
    /**
     * At zoom levels below this value, markerImageForMode is asked for the smaller image.
     */
    private static final float ZOOM_LEVEL_MARKER_SIZE_CHANGE = 17.5f;
    /**
     * Padding passed to newLatLngBounds so that markers at the edge of the fitted bounds are not
     * clipped.
     */
    private static final int MAP_INNER_PADDING = 35;

    /**
     * Shared instance created lazily by getInstance, so selection state outlives any single
     * fragment until drawMap or cleanUp resets it.
     */
    private static PostcardMap instance = null;

    /**
     * Markers whose plots are currently marked selected. This list is used to fit the camera and
     * to unselect everything when the selection is cleared.
     */
    private List<Marker> selectedMarkers;
    /**
     * Ids of residences chosen for postcards. After every change it is handed to mapStore again,
     * so readers there see the current choice.
     */
    private Set<Long> selectedResidenceIdSet;
    /**
     * Last marker clicked or focused by select-nearest. The clear action hides its info window.
     */
    private Marker currentlySelectedMarker;
    /**
     * Remaining quota read from the session in initializeDataSources. It is never decremented
     * here; selections are limited by comparing it with the size of the id set.
     */
    private int postcardQuota;

    protected OnInviteeUpdatedListener onInviteeUpdatedListener;

    protected PostcardMap() {
        super();
    }

    public static PostcardMap getInstance() {
        if (instance == null) {
            instance = new PostcardMap();
        }
        return instance;
    }

    /**
     * Requires mapFragment and uses the map field that onMapReady assigned; returns false without
     * configuring anything when the fragment is missing.
     */
    @Override
    public boolean setUpMap() {
        logger.v("setUpMap");
        if (mapFragment != null) {
            setMapUiSettings(map, 1, true, false, false, true);
            setupListeners(PlotPointMarker.PlotPointMarkerMode.PostcardInvitation);
            return true;
        }
        logger.e("mapFragment is null");
        return false;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is stored before the callback runs, so the callback can rely on the map field
        // already being set.
        map = googleMap;
        if (mapFragmentCallback != null) {
            mapFragmentCallback.onMapFragmentLoad();
        }
    }

    public void createInviteeUpdatedCallback(OnInviteeUpdatedListener listener) {
        onInviteeUpdatedListener = listener;
    }

    @Override
    public void drawMap() {
        // Does nothing until onMapReady has supplied a map. Data sources are reset before
        // addPlotsToMap so that the plots are added to empty lookups and an empty selection.
        if(map!=null){
            map.clear();
            initializeDataSources();
            addPlotsToMap(PlotPointMarker.PlotPointMarkerMode.PostcardInvitation);
        }
    }

    /**
     * Collections are cleared in place rather than replaced, so the same set object keeps being
     * the one handed to mapStore. plotPointMarkerToMarkerMap is an IdentityHashMap, so its keys
     * match by reference, not by equals.
     */
    private void initializeDataSources() {
        if (markerPlotPointMarkerMap == null) {
            markerPlotPointMarkerMap = new HashMap<>();
        } else {
            markerPlotPointMarkerMap.clear();
        }
        if (plotPointMarkerToMarkerMap == null) {
            plotPointMarkerToMarkerMap = new IdentityHashMap<>();
        } else {
            plotPointMarkerToMarkerMap.clear();
        }
        if (selectedMarkers == null) {
            selectedMarkers = new ArrayList<>();
        } else {
            selectedMarkers.clear();
        }
        if (selectedResidenceIdSet == null) {
            selectedResidenceIdSet = new HashSet<>();
        } else {
            selectedResidenceIdSet.clear();
        }
        mapStore.setSelectedResidenceIdSet(selectedResidenceIdSet);
        postcardQuota = contentStore.getCurrentUserSession().getRemainingPostcardQuota();
    }

    /**
     * Per the GoogleMap listener contract, returning true consumes the click and suppresses the
     * default info window and centering, while false lets them happen. Selection toggles only for
     * a plot with one residence, no neighbors, available quota and no recent invitation.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (markerPlotPointMarkerMap.containsKey(marker)) {
            currentlySelectedMarker = marker;
        } else {
            logger.v(String.format("no associated marker found in the map: %s", marker));
            return true;
        }
        PlotPointMarker plotPointMarker = markerPlotPointMarkerMap.get(marker);
        if (plotPointMarker == null) {
            return true;
        }

        List<Residence> residences;
        List<UserLiteModel> neighbors = plotPointMarker.getNeighbors();
        int numResidences = 0;
        int numNeighbors = 0;
        int totalNeighborCount = 0;

        residences = plotPointMarker.getResidences();
        List<Residence> unoccupiedResidences = plotPointMarker.getUnoccupiedResidences();
        if (neighbors != null) {
            numNeighbors = neighbors.size();
        }
        if (residences != null) {
            numResidences = residences.size();
        }
        if (unoccupiedResidences != null) {
            // The list shows neighbors plus unoccupied residences; for example, 2 neighbors and 3
            // unoccupied residences give a count of 5.
            totalNeighborCount = numNeighbors + unoccupiedResidences.size();
        } else {
            totalNeighborCount = numNeighbors;
        }
        // Posted before the selection checks, so the user list opens even for plots that cannot be
        // toggled.
        bus.post(new ShowUserListEvent(plotPointMarker, totalNeighborCount));
        if (totalNeighborCount == 0) { // there is nothing to do
            return true;
        }

        // selection toggling only applies to a single unoccupied residence
        if (numResidences != 1 || numNeighbors != 0) {
            return false;
        }
        if (postcardQuota == 0) {
            logger.v("There is nothing to do if the quota is 0");
            return true;
        }

        if (residences.get(0).getRecentlyInvited()) {
            logger.v("Recently invited residence");
            return false; // don't consume this event
        }
        // Unselecting is always allowed. Selecting a new plot is refused once the set has reached
        // the quota; for example, with a quota of 3 and 3 ids already chosen, a fourth click shows
        // the dialog instead.
        if (!plotPointMarker.isSelected() && selectedResidenceIdSet.size() >= postcardQuota) {
                logger.v("Postcard quota is reached");
                showPostcardQuotaExceedErrorDialog();
                return false;
        }
        // The toggle runs first, and the new isSelected state then decides whether the id is added
        // or removed.
        plotSelectionChange(plotPointMarker, marker);
        long residenceId = residences.get(0).getId();

        if (plotPointMarker.isSelected()) {
            selectedResidenceIdSet.add(residenceId);
        } else {
            selectedResidenceIdSet.remove(residenceId);
        }
        mapStore.setSelectedResidenceIdSet(selectedResidenceIdSet);
        bus.post(new InviteeUpdateEvent(plotPointMarker));
        return false;
    }

    /**
     * Flips the plot's selected flag and keeps selectedMarkers in step without duplicates. It then
     * rebuilds the options for the new state and copies the title, snippet and icon onto the live
     * marker. A null marker updates only the state and the list.
     */
    private void plotSelectionChange(PlotPointMarker plotPointMarker, Marker marker) {
        if (plotPointMarker.isSelected()) {
            plotPointMarker.setSelected(false);
            selectedMarkers.remove(marker);
        } else {
            plotPointMarker.setSelected(true);
            if (!selectedMarkers.contains(marker)) {
                selectedMarkers.add(marker);
            }
        }

        plotPointMarker.setMarkerOptions(PlotPointMarker.PlotPointMarkerMode.PostcardInvitation);
        MarkerOptions markerOptions = plotPointMarker.getMarkerOptions();

        if (marker != null) {
            marker.setTitle(markerOptions.getTitle());
            marker.setSnippet(markerOptions.getSnippet());
            marker.setIcon(markerOptions.getIcon());
        }
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        infoWindowClickHelper(marker, PlotPointMarker.PlotPointMarkerMode.PostcardInvitation);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        logger.v(String.format("onMapClick: %s", latLng));
        // A null marker with a count of 0 signals that no plot is focused.
        bus.post(new ShowUserListEvent(null, 0));
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Icon resizing is not done here; only the hiding check runs, and the icon work happens in
        // onCameraMove.
        float zoomLevel = cameraPosition.zoom;
        logger.v(String.format(Locale.US, "onCameraChange: %f", zoomLevel));
        if (hideAllMarkersExceptCurrentResidence(zoomLevel)) {
        }
    }

    @Override
    public void onCameraMove() {
        float zoomLevel = map.getCameraPosition().zoom;
        LatLngBounds bounds = map.getProjection().getVisibleRegion().latLngBounds;

        if (markerPlotPointMarkerMap == null) {
            return;
        }

        // When the hiding step reports it has handled the zoom level, icon resizing is skipped.
        if (hideAllMarkersExceptCurrentResidence(zoomLevel)) {
            return;
        }

        System.gc();
        int markerImageResourceId;
        boolean markerShouldBeSmaller = (zoomLevel < ZOOM_LEVEL_MARKER_SIZE_CHANGE);
        // Only markers inside the visible bounds get their icons swapped, and only when the wanted
        // resource differs from the current one and is non-zero. For example, at zoom 16 (below
        // 17.5) a visible marker whose icon is still the large one is changed to the small one.
        for (Marker marker : markerPlotPointMarkerMap.keySet()) {
            if (bounds.contains(marker.getPosition())) {
                PlotPointMarker plotPointMarker = markerPlotPointMarkerMap.get(marker);
                if (plotPointMarker == null) {
                    // A marker with no plot entry ends the whole pass, not just this marker.
                    return;
                }
                int currentMarkerImageResourceId = plotPointMarker.getIconResourceId();
                markerImageResourceId = plotPointMarker.markerImageForMode(PlotPointMarker.PlotPointMarkerMode.PostcardInvitation, markerShouldBeSmaller);
                if (currentMarkerImageResourceId != markerImageResourceId && markerImageResourceId != 0){
                    marker.setIcon(plotPointMarker.getBitmapDescriptorByResourceId(markerImageResourceId));
                }
            }
        }
    }

    /**
     * Depends on mapFragment being attached to an activity so the fragment manager can be
     * obtained.
     */
    private void showPostcardQuotaExceedErrorDialog() {
        GenericDialog genericDialog = GenericDialog.newInstance(0)
                .setTitle(R.string.map_postcard_quota_reached)
                .setContentText(R.string.map_postcard_quota_exceeded)
                .setPositiveButtonText(R.string.ok)
                .isDismissOnClick(true);
        //noinspection ConstantConditions
        genericDialog.show(mapFragment.getActivity().getSupportFragmentManager(), genericDialog.getTag());
    }

    @Subscribe
    public void selectedBottomActionEventResult(PostcardMapFragment.SelectedBottomActionEvent event) {
        boolean shouldSelectNearest = event.getSelectNearest();
        int quota = postcardQuota;
        CurrentUserSession user = contentStore.getCurrentUserSession();
        boolean isBuildingResident = user.isBuildingResident();
        if(shouldSelectNearest) {
            quota -= selectedResidenceIdSet.size();
            for(Plot plot : mapStore.getSortedPlotsFromCurrentUserResidencePlot()) {
                List<Residence> residences = mapStore.getUnoccupiedResidencesForPlot(plot);
                PlotPointMarker plotPointMarker = mapStore.getPlotPointMarkerForPlot(plot);
                // Building residents only receive candidates from plots in their own building;
                // other plots are skipped.
                if(isBuildingResident) {
                    Building building = user.getBuilding();
                    Building buildingPlot = plotPointMarker.getBuilding();

                    if(buildingPlot == null || buildingPlot.getId() != building.getId())
                        continue;
                }
                for (Residence residence : residences) {
                    if (quota <= 0) {
                        break;
                    }
                    if (selectedResidenceIdSet.contains(residence.getId())) {
                        continue;
                    }
                    if (residence.getRecentlyInvited()){
                        continue;
                    }
                    PlotPointMarker ppm = mapStore.getPlotPointMarkerForPlot(plot);
                    Marker marker = getMarkerByPlotPointMarker(ppm);
                    // The plot is checked before the id is added, so it is toggled once on its
                    // first chosen residence and not flipped back by a later one.
                    if (!isPlotSelected(ppm.getPlot())) {
                        plotSelectionChange(ppm, marker);
                    }
                    selectedResidenceIdSet.add(residence.getId());
                    quota--;
                    // This inner break and the outer quota check together stop both loops as soon
                    // as the quota is used up.
                    if (quota == 0) {
                        break;
                    }
                }
                if (quota <= 0) {
                    break;
                }
            }


            if (!selectedMarkers.isEmpty()) {
                // Null markers are left out of the bounds, which include every non-null selected
                // marker, whether it was chosen earlier or just now.
                LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                for (Marker marker : selectedMarkers) {
                    if (marker != null) {
                        boundsBuilder.include(marker.getPosition());
                    }
                }
                LatLngBounds bounds = boundsBuilder.build();

                // animate camera to fit all selected markers
                map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, MAP_INNER_PADDING), SELECT_NEAREST_ZOOM_TIMEOUT, null);
            }
            // With exactly one plot picked, open the neighbor list and info window for it without
            // toggling its selection.
            if(isBuildingResident && selectedMarkers.size() == 1 && selectedMarkers.get(0) != null) {
                final Marker marker = selectedMarkers.get(0);
                PlotPointMarker selectedPlotPointMarker = markerPlotPointMarkerMap.get(marker);
                if (selectedPlotPointMarker != null) {
                    List<UserLiteModel> selectedNeighbors = selectedPlotPointMarker.getNeighbors();
                    List<Residence> selectedUnoccupied = selectedPlotPointMarker.getUnoccupiedResidences();
                    // The count mirrors onMarkerClick: neighbors plus unoccupied residences, with
                    // a missing list counted as zero.
                    int neighborTotal = (selectedNeighbors != null ? selectedNeighbors.size() : 0)
                            + (selectedUnoccupied != null ? selectedUnoccupied.size() : 0);
                    currentlySelectedMarker = marker;
                    bus.post(new ShowUserListEvent(selectedPlotPointMarker, neighborTotal));
                }
                marker.showInfoWindow();
            }
            logger.v(String.format("select nearest: %s", selectedResidenceIdSet));
        } else {
            if (!selectedMarkers.isEmpty()) {
                // The loop iterates over a copy because plotSelectionChange removes entries from
                // selectedMarkers while it runs.
                List<Marker> markersCopy = new ArrayList<>(selectedMarkers);
                PlotPointMarker plotPointMarker;
                for (Marker markerCopy : markersCopy) {
                    plotPointMarker = markerPlotPointMarkerMap.get(markerCopy);
                    if (plotPointMarker == null) {
                        continue;
                    }
                    plotSelectionChange(plotPointMarker, markerCopy);
                }
                markersCopy.clear();
            }
            if (currentlySelectedMarker != null && currentlySelectedMarker.isInfoWindowShown()) {
                currentlySelectedMarker.hideInfoWindow();
            }
            logger.v(String.format("clearing selected: %s", selectedResidenceIdSet));
            selectedResidenceIdSet.clear();
        }
        // The listener must have been set through createInviteeUpdatedCallback before this event
        // arrives. In clear mode, the quota passed on is the full postcardQuota; after
        // select-nearest, it is what is left, for example 5 - 2 - 3 = 0.
        mapStore.setSelectedResidenceIdSet(selectedResidenceIdSet);
        onInviteeUpdatedListener.onInviteeUpdated(selectedResidenceIdSet.size(), quota, shouldSelectNearest);
        bus.post(new MapUserListFragment.MapUserListUpdateEvent());
    }

    @Subscribe
    public void handleInviteeListUpdateEventResult(MapNeighborAdapter.InviteeListUpdateEvent event) {
        final Residence residence = event.getResidence();
        Plot plot = mapStore.getPlotMap().get(event.getResidence().getPlotId());
        PlotPointMarker plotPointMarker = mapStore.getPlotPointMarkerForPlot(plot);
        Marker marker = getMarkerByPlotPointMarker(plotPointMarker);
        if (event.isSelected()) {
            if (!isPlotSelected(plot)) {
                plotSelectionChange(plotPointMarker, marker);
                marker.showInfoWindow();
            }
            selectedResidenceIdSet.add(residence.getId());
        } else {
            if (getNumSelectedResidencesInPlot(plot) == 1) {
                plotSelectionChange(plotPointMarker, marker);
                marker.showInfoWindow();
            }
            selectedResidenceIdSet.remove(residence.getId());
        }
        mapStore.setSelectedResidenceIdSet(selectedResidenceIdSet);
    }

    /**
     * A plot counts as selected when any of its residences is in the id set; a plot with no
     * residences logs a warning and counts as unselected.
     */
    private boolean isPlotSelected(Plot plot) {
        List<Residence> residences = mapStore.getResidenceListForPlot(plot);
        if (residences == null || residences.isEmpty()) {
            logger.w("There has to be at least one residence associated with the plot.");
            return false;
        }
        for (Residence residence : residences) {
            if (selectedResidenceIdSet.contains(residence.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts how many of the plot's residences are in the id set, returning 0 for a plot with no
     * residence list.
     */
    private int getNumSelectedResidencesInPlot(Plot plot) {
        int numSelectedResidences = 0;
        List<Residence> residences = mapStore.getResidenceListForPlot(plot);
        if (residences == null || residences.isEmpty()) {
            return numSelectedResidences;
        }
        for (Residence residence : residences) {
            if (selectedResidenceIdSet.contains(residence.getId())) {
                numSelectedResidences++;
            }
        }
        return numSelectedResidences;
    }

    /*
        Clears the listener and selection references held by this map.
     */
    @Override
    public void cleanUp() {
        // selectedResidenceIdSet is left as it is; the next drawMap empties it.
        onInviteeUpdatedListener = null;
        if(selectedMarkers != null)
            selectedMarkers.clear();
        currentlySelectedMarker = null;
        super.cleanUp();
    }

    /**
     * Bus payload with the plot whose user list should be shown and the neighbor total for it.
     */
    public static class ShowUserListEvent {
        private PlotPointMarker plotPointMarker;
        private int neighborTotalCount;

        public ShowUserListEvent(PlotPointMarker plotPointMarker, int neighborTotalCount) {
            this.plotPointMarker = plotPointMarker;
            this.neighborTotalCount = neighborTotalCount;
        }

        public PlotPointMarker getPlotPointMarker() {
            return plotPointMarker;
        }

        public int getNeighborTotalCount() {
            return neighborTotalCount;
        }
    }

    /**
     * Posted after a single-residence plot is toggled from a marker click.
     */
    public static class InviteeUpdateEvent {
        private PlotPointMarker plotPointMarker;

        public InviteeUpdateEvent(PlotPointMarker plotPointMarker) {
            this.plotPointMarker = plotPointMarker;
        }

        public PlotPointMarker getPlotPointMarker() {
            return plotPointMarker;
        }
    }
}
