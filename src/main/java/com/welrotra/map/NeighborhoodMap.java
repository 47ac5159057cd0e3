/*
 * Shows the current user's neighborhood on a map: it finds or creates a map fragment, waits for
 * the map to load, then draws a boundary polygon and one marker per plot taken from the map store,
 * limited by the selected filter. Two lookup maps link each drawn Marker and its PlotPointMarker
 * in both directions, and the click, info window and camera handlers all read them. Clicks post
 * ShowUserListEvent on the bus or open the building residents, profile or invite screens. Camera
 * moves hide every marker but the user's own when zoomed out or when the whole boundary is in
 * view, and otherwise switch marker icons between tiny and normal images. setUpMap and drawMap
 * need the map that onMapReady stores, so they must run after it.
 */
package com.welrotra.map;

import android.app.Activity;
import android.content.Intent;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.welrotra.activity.BuildingResidentsActivity;
import com.welrotra.activity.InviteRedesignActivity;
import com.welrotra.adapter.CustomInfoWindowAdapter;
import com.welrotra.analytic.StaticTrackingAction;
import com.welrotra.directory.model.NeighborhoodFilter;
import com.welrotra.feed.R;
import com.welrotra.model.CentroidModel;
import com.welrotra.model.UserLiteModel;
import com.welrotra.model.map.Plot;
import com.welrotra.model.map.Residence;
import com.welrotra.model.user.CurrentUserSession;
import com.welrotra.network.ApiConstants;
import com.welrotra.timber.NDTimber;

import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class NeighborhoodMap extends BaseGoogleMap
        implements GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener,
        GoogleMap.OnMapClickListener, GoogleMap.OnCameraMoveListener,
        OnMapReadyCallback {

    /**
     * Shared instance, created the first time getInstance is called.
     */
    private static NeighborhoodMap instance = null;
    public static final String TAG = "NeighborhoodMap";

    /**
     * A plot with at least this many residences opens the building residents screen on info window
     * click, the same as a building plot.
     */
    private static final int RESIDENCE_THRESH = 5;
    /**
     * Below this zoom, only the user's own marker stays visible and the boundary gets a fill.
     */
    private static final float ZOOM_LEVEL_NEIGHBORHOOD_BOUNDARY = 16.0f;
    /**
     * Below this zoom, markers use the tiny image. For example, zoom 17.0 uses tiny images, while
     * 17.5 and above use normal ones.
     */
    private static final float ZOOM_LEVEL_MARKER_SIZE_CHANGE = 17.5f;
    /**
     * Starting zoom for a new fragment centred on the residence centroid. It is above both
     * thresholds, so markers start at normal size unless the whole boundary is already in view.
     */
    private static final int INITIAL_ZOOM_LEVEL = 18;

    protected NDTimber.Tree logger = NDTimber.getLogger(this.getClass());

    protected MapFragmentCallback mapFragmentCallback;

    /**
     * Kept so camera moves can switch its fill between translucent orange and transparent. No new
     * polygon is added when the outline has no points.
     */
    protected Polygon neighborhoodBoundaryPolygon;
    /**
     * Links a drawn Marker to its plot data for the click and camera handlers. It is created in
     * drawMap, so it is null until the first draw.
     */
    protected Map<Marker, PlotPointMarker> markerPlotPointMarkerMap;
    /**
     * An IdentityHashMap, so keys match the drawn PlotPointMarker object by reference rather than
     * by equals. It is always created and cleared together with the map above.
     */
    protected Map <PlotPointMarker, Marker> plotPointMarkerToMarkerMap;

    /**
     * Marker of the current user's residence plot, set while markers are added. If several plots
     * match, the last one wins.
     */
    private Marker userMarker;

    /**
     * Selects which plots addPlotMarkersToMap draws. A new value only takes effect on the next
     * drawMap.
     */
    private NeighborhoodFilter filter = NeighborhoodFilter.NEIGHBORHOOD;


    // region events

    /**
     * Event posted to show the user list for a marker, or to reset it when the marker is null.
     */
    public static class ShowUserListEvent {
        private PlotPointMarker plotPointMarker;
        /**
         * Neighbors plus unoccupied residences counted at click time, or 0 when the event resets
         * the list.
         */
        private int neighborTotalCount;

        public ShowUserListEvent(final PlotPointMarker plotPointMarker, final int neighborTotalCount) {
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

    // endregion

    // region initialization

    protected NeighborhoodMap() {
        // Registers with the inherited event bus so this object receives bus events; this happens
        // once for each object constructed.
        bus.register(this);
    }

    public static NeighborhoodMap getInstance() {
        if (NeighborhoodMap.instance == null) {
            NeighborhoodMap.instance = new NeighborhoodMap();
        }

        return   NeighborhoodMap.instance;
    }

    @Override
    public void loadMapFragment(final FragmentManager fragmentManager, final String mapTag) {
        // Reuses a fragment already attached under this tag, so a second map fragment is not
        // added.
        mapFragment = (SupportMapFragment)fragmentManager.findFragmentByTag(mapTag);

        if (null == mapFragment) {
            // With no session these options stay null, so the fragment starts with default options
            // and the camera does not begin at the residence.
            GoogleMapOptions googleMapOptions = null;

            final CurrentUserSession currentUserSession = contentStore.getCurrentUserSession();

            if (currentUserSession != null) {
                // The camera opens on the residence centroid. This line expects the session to
                // carry a residence with a centroid.
                final CentroidModel centroid = currentUserSession.getResidence().getCentroid();
                final LatLng loc = new LatLng(centroid.getLatitude(), centroid.getLongitude());

                googleMapOptions = new GoogleMapOptions();
                googleMapOptions.camera(CameraPosition.fromLatLngZoom(loc, INITIAL_ZOOM_LEVEL));
                googleMapOptions.mapType(GoogleMap.MAP_TYPE_NORMAL);
                googleMapOptions.compassEnabled(false);
                googleMapOptions.zoomControlsEnabled(false); // disable Google maps zoom controls
                googleMapOptions.zoomGesturesEnabled(true);
            }

            // Placing the fragment in the content frame under mapTag lets the next call find it by
            // tag.
            mapFragment = SupportMapFragment.newInstance(googleMapOptions);

            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.contentFrame, mapFragment, mapTag);
            fragmentTransaction.commit();
        }

        // Runs for both reused and new fragments. Loading finishes in onMapReady.
        mapFragment.getMapAsync(this);

        logger.v("loadMapFragment finished");
    }

    /**
     * Sets up the UI settings and listeners of the map.
     *
     * @return true if the map fragment is available, false otherwise
     */
    @Override
    public boolean setUpMap() {
        logger.v("setUpMap");

        // Only the fragment is checked here, but setupListeners dereferences map, so this must run
        // after onMapReady has stored the map.
        if (mapFragment != null) {

            setMapUiSettings(map, GoogleMap.MAP_TYPE_NORMAL, true, false, false, true);
            setupListeners(PlotPointMarker.PlotPointMarkerMode.NeighborhoodMap);

            return true;
        }
        else {
            logger.e("mapFragment is null");
            return false;
        }
    }


    /**
     * This is the callback after the map async creation, could set up whatever feature you want
     * to change on the map after it is ready
     * make sure to call the callback to notify who is controlling this class
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Every method that uses the map reads this field. Until it is set, drawMap and clear do
        // nothing.
        map = googleMap;

        if (mapFragmentCallback != null)
        {
            // Tells the registered controller that the map exists. If no callback was registered,
            // nobody is notified.
            mapFragmentCallback.onMapFragmentLoad();
        }
    }

    /**
     * interface method to invoke a callback when the async creation of google map is done
     */
    public void createMapFragmentCallback(MapFragmentCallback callback)
    {
        mapFragmentCallback = callback;
    }

    protected void setupListeners(PlotPointMarker.PlotPointMarkerMode mode) {
        // Sends marker clicks, info window clicks, map clicks and camera moves to this object. The
        // info window adapter receives this object and the mode.
        map.setOnMarkerClickListener(this);
        map.setOnInfoWindowClickListener(this);
        map.setInfoWindowAdapter(new CustomInfoWindowAdapter(context, this, mode));
        map.setOnMapClickListener(this);
        map.setOnCameraMoveListener(this);
    }

    // endregion

    // region NeighborhoodMap specific

    @Override
    public void drawMap() {
        if (map != null) {
            // Clearing the map removes the old markers and polygon, so the lookup maps are emptied
            // as well; otherwise they would point at removed markers.
            map.clear();

            // Both lookup maps are created together on the first draw, which is why other methods
            // test them for null.
            if (markerPlotPointMarkerMap == null) {
                markerPlotPointMarkerMap = new HashMap<>();
                plotPointMarkerToMarkerMap = new IdentityHashMap<>();
            } else {
                markerPlotPointMarkerMap.clear();
                plotPointMarkerToMarkerMap.clear();
            }

            addPlotsToMap(PlotPointMarker.PlotPointMarkerMode.NeighborhoodMap);
        }
    }

    public void setNeighboorHoodFilter(final NeighborhoodFilter filter) {
        // Only stores the value; the caller must call drawMap again to apply it.
        this.filter = filter;
    }

    /**
     * Draws the current user's neighborhood boundary and the plot markers.
     */
    protected void addPlotsToMap(PlotPointMarker.PlotPointMarkerMode mode) {
        // The boundary is drawn before the markers, so it sits in place when camera moves start
        // adjusting visibility.
        final NeighborhoodBundle neighborhoodBundle = mapStore.getNeighborhoodBoundary();
        final PolygonOptions polygonOptions = drawCurrentUserNeighborhoodBoundary(neighborhoodBundle, false);

        // A null or empty outline adds no polygon.
        if (polygonOptions != null && ! polygonOptions.getPoints().isEmpty()) {
            neighborhoodBoundaryPolygon = map.addPolygon(polygonOptions);
        }

        final List<Plot> plotList = mapStore.getSortedPlotsFromCurrentUserResidencePlot();

        // If the plot list changes while markers are being added, the exception is logged and the
        // loop stops. Markers already added stay on the map.
        try {
            addPlotMarkersToMap(mode, plotList);
        } catch (ConcurrentModificationException e) {
            logger.e(String.format("ConcurrentModificationException - Exception: %s", e.toString()));
        }
    }

    private void addPlotMarkersToMap(PlotPointMarker.PlotPointMarkerMode mode, final List<Plot> plotList) throws ConcurrentModificationException {
        // A null list draws no markers; the boundary is still drawn.
        if (plotList == null) {
            return;
        }

        for (final Plot plot : plotList) {
            // Plots with no PlotPointMarker in the store are skipped.
            final PlotPointMarker plotMarker = mapStore.getPlotPointMarkerForPlot(plot);

            if (plotMarker == null) {
                continue;
            }

            // With BUILDING, the loop stops at the first plot of the current user, so at most one
            // marker is drawn. Any filter value not handled by these branches draws nothing.
            if (this.filter == NeighborhoodFilter.BUILDING) {
                //  For BuildingFilter, only draw current user's residence marker
                if (plotMarker.isCurrentUserResidencePlot()) {
                    addMarkerToMap(plotMarker, mode);
                    break;
                }

            } else if (this.filter == NeighborhoodFilter.LEADS) {
                // For LeadsFilter, only draw Lead's markers
                for (final UserLiteModel userLite : plotMarker.getNeighbors()) {
                    // The inner break adds the plot only once, even when several neighbors are
                    // leads.
                    if (userLite.isLead()) {
                        addMarkerToMap(plotMarker, mode);
                        break;
                    }
                }
            } else if (this.filter == NeighborhoodFilter.NEIGHBORHOOD) {
                // Draw all the markers (for NeighHood filter)
                addMarkerToMap(plotMarker, mode);
            }

        }
    }

    private void addMarkerToMap(PlotPointMarker plotMarker, PlotPointMarker.PlotPointMarkerMode mode) {
        // The options are rebuilt for the given mode before they are read. Null options produce no
        // marker and no map entries.
        plotMarker.setMarkerOptions(mode);

        MarkerOptions markerOptions = plotMarker.getMarkerOptions();

        if (null != markerOptions) {
            final Marker marker = map.addMarker(markerOptions);
            // Entries are recorded in both directions so clicks (Marker to plot) and plot lookups
            // (plot to Marker) both work.
            plotPointMarkerToMarkerMap.put(plotMarker, marker);
            markerPlotPointMarkerMap.put(marker, plotMarker);

            if(plotMarker.isCurrentUserResidencePlot()) {
                userMarker = marker;
            }
        }
    }

    @Override
    public void clear() {
        if (map != null) {
            // Only clears the drawing. The lookup maps and userMarker keep their entries until the
            // next drawMap or cleanUp.
            map.clear();
        }
    }

    /**
     * Returns the PlotPointMarker associated with this Marker
     */
    @Override
    public PlotPointMarker getPlotPointMarker(final Marker marker) {
        // Returns null before the first drawMap or for a marker this class did not draw.
        return markerPlotPointMarkerMap != null? markerPlotPointMarkerMap.get(marker) : null;
    }

    @Override
    public Marker getMarker(final PlotPointMarker plotPointMarker) {
        // Because the lookup is by identity, a marker is found only for the same PlotPointMarker
        // object that was drawn.
        return plotPointMarkerToMarkerMap != null ?
                plotPointMarkerToMarkerMap.get(plotPointMarker) : null;
    }

    //Retrieve marker given its plotPointMarker
    public Marker getMarkerByPlotPointMarker(final PlotPointMarker plotPointMarker) {
        // A linear scan using equals, unlike getMarker, so it also finds the marker for an equal
        // but different PlotPointMarker object.
        for(Map.Entry<Marker, PlotPointMarker> entry: markerPlotPointMarkerMap.entrySet()) {
            if(plotPointMarker.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    // endregion

    // region listeners

    /**
     * See {@link GoogleMap.OnMarkerClickListener}
     * @return True if the click should be consumed.
     */
    @Override
    public boolean onMarkerClick(final Marker marker) {
        if (markerPlotPointMarkerMap.containsKey(marker)) {
            final PlotPointMarker plotPointMarker = markerPlotPointMarkerMap.get(marker);

            if (plotPointMarker == null) return true;

            final List<UserLiteModel> neighbors = plotPointMarker.getNeighbors();
            final List<Residence> possibleResidences = plotPointMarker.getUnoccupiedResidences();

            // Example: 2 neighbors and 1 unoccupied residence give 3. The event is posted and
            // false is returned, so the map's default click handling (centring the camera and
            // showing the info window) still runs.
            final int neighborTotalCount = (neighbors != null ? neighbors.size() : 0)
                                         + (possibleResidences != null ? possibleResidences.size() : 0);

            bus.post(new ShowUserListEvent(plotPointMarker, neighborTotalCount));

            //Consume this click event only if the plotpoint marker has neither neighbors nor unoccupied residences
            return neighborTotalCount == 0;
        }
        else {
            logger.v(String.format("no associated marker found in the map: %s",
                    marker));
        }

        // Clicks on markers not in the lookup map are consumed, so no info window opens for them.
        return true;
    }

    /**
     * See {@link GoogleMap.OnInfoWindowClickListener}
     */
    @Override
    public void onInfoWindowClick(final Marker marker) {
        infoWindowClickHelper(marker, PlotPointMarker.PlotPointMarkerMode.NeighborhoodMap);
    }

    /**
     * The branches are checked in order. Example: 6 residences with 1 neighbor open the building
     * screen. 1 residence with 1 neighbor opens the profile if the address is visible. 1 vacant
     * residence with no neighbors opens the invite flow. 2 or more residences or neighbors post
     * the user list.
     */
    protected void infoWindowClickHelper(final Marker marker, PlotPointMarker.PlotPointMarkerMode mode) {
        if (markerPlotPointMarkerMap.containsKey(marker)) {
            final PlotPointMarker plotPointMarker = markerPlotPointMarkerMap.get(marker);

            if (plotPointMarker == null) return;

            final List<UserLiteModel> neighbors = plotPointMarker.getNeighbors();
            final List<Residence> residences = plotPointMarker.getResidences();
            final List<Residence> unoccupiedResidences = plotPointMarker.getUnoccupiedResidences();

            final int neighborCount = neighbors != null ? neighbors.size() : 0;
            final int residenceCount = residences != null ? residences.size() : 0;

            // The building check comes first, so a large plot never reaches the single-resident
            // branches below.
            if (plotPointMarker.isBuilding() || residenceCount >= RESIDENCE_THRESH) {
                loadBuildingResidents(plotPointMarker.getPlot().getId());
            } else if (1 == neighborCount && 1 == residenceCount){
                final UserLiteModel user = neighbors.get(0);

                // A single resident's profile opens only when their full address is visible;
                // otherwise the click is ignored.
                if (user.isFullAddressVisible()) {
                    openViewProfileActivity(mapFragment.getActivity(), user.getId());
                } else {
                    logger.v("User's full address is not visible, so do nothing.");
                }
            } else if (1 == residenceCount && 0 == neighborCount) {
                // A single non-vacant residence with no neighbors falls through this branch and
                // does nothing.
                if (plotPointMarker.getPlot().getOccupancyStatus().equals(ApiConstants.PlotOccupancyStatus.VACANT)) {
                    // If user is in neighborhood view, show invite neighbor flow
                    if (mode.equals(PlotPointMarker.PlotPointMarkerMode.NeighborhoodMap)) {
                        final Residence residence = residences.get(0);

                        tracking.trackClick(StaticTrackingAction.INVITE_DIRECTORY_CLICK);
                        showInviteNeighborDialog(ApiConstants.InvitationEntryPoint.NEIGHBORHOOD_MAP, residence);
                    }

                    //Reset the user list
                    final ShowUserListEvent showUserListEvent = new ShowUserListEvent(null, 0);
                    bus.post(showUserListEvent);
                }
            } else if (residenceCount > 1 || neighborCount > 1) {
                // Example: 3 residences, 2 neighbors and 1 unoccupied residence give a total of 3.
                int neighborTotalCount = neighborCount + (unoccupiedResidences != null ? unoccupiedResidences.size() : 0);
                bus.post(new ShowUserListEvent(plotPointMarker, neighborTotalCount));
            } else {
                // Reached for counts such as 0 neighbors and 0 residences, or 1 neighbor with 0
                // residences.
                logger.e(String.format(Locale.US, "onInfoWindowClick : neighbors=%d, residences=%d", neighborCount, residenceCount));
            }
        }
    }

    /**
     * See {@link GoogleMap.OnMapClickListener}
     */
    @Override
    public void onMapClick(final LatLng latLng) {
        logger.v(String.format("onMapClick: %s", latLng));

        //Reset the user list
        final ShowUserListEvent showUserListEvent = new ShowUserListEvent(null, 0);
        // Tapping empty map posts the null marker event, which resets the user list.
        bus.post(showUserListEvent);
    }

    /**
     * @return true if all markers except the current user's residence were hidden, false otherwise
     */
    protected boolean hideAllMarkersExceptCurrentResidence(float zoomLevel) {
        // Reads the bounds the camera shows now, so the result depends on where the camera is when
        // this is called.
        final VisibleRegion visibleRegion = map.getProjection().getVisibleRegion();
        final LatLngBounds latLngBounds = visibleRegion.latLngBounds;
        final NeighborhoodBundle neighborhoodBundle = mapStore.getNeighborhoodBoundary();

        //Hide all markers except Current User when:
        //  1) the whole Current User Neighborhood Boundary is within the visible region, or
        //  2) the zoom level is below the neighborhood boundary zoom level
        if ((neighborhoodBundle != null
                && neighborhoodBundle.getPolygonBoundary() != null
                && latLngBounds.contains(neighborhoodBundle.getPolygonBoundary().northeast)
                && latLngBounds.contains(neighborhoodBundle.getPolygonBoundary().southwest))
                || zoomLevel < ZOOM_LEVEL_NEIGHBORHOOD_BOUNDARY) {
            // fill the boundary polygon if available
            if(neighborhoodBoundaryPolygon != null) {
                // The alpha is 0x40, which is 64 of 255, giving the orange boundary fill about 25%
                // opacity.
                final int myColor = ResourcesCompat.getColor(mapFragment.getResources(),
                        R.color.blocks_accent_orange, context.getTheme());
                final int transOrangeColor = ColorUtils.setAlphaComponent(myColor, Integer.parseInt("40", 16));
                neighborhoodBoundaryPolygon.setFillColor(transOrangeColor);
            }

            //Hide Neighbors, Show Current User only
            for (Marker marker : markerPlotPointMarkerMap.keySet()) {
                // Only the current user's residence marker stays visible; every other marker is
                // hidden.
                if (markerPlotPointMarkerMap.get(marker).isCurrentUserResidencePlot()) {
                    marker.setVisible(true);
                } else {
                    marker.setVisible(false);
                }
            }

            //Return true to indicate that we have hidden all markers except Current User
            return true;
        } else {
            //Display all markers and a transparent neighborhood boundary
            for (Marker marker : markerPlotPointMarkerMap.keySet()) {
                // Every marker is shown again, including any hidden by the branch above.
                marker.setVisible(true);
            }

            if(neighborhoodBoundaryPolygon != null) {
                // A transparent fill leaves only the boundary's outline visible.
                neighborhoodBoundaryPolygon.setFillColor(context.getResources().getColor(android.R.color.transparent));
            }
        }

        //Return false to indicate that not all markers have been hidden except Current User
        return false;
    }

    /**
     * See {@link GoogleMap.OnCameraMoveListener#onCameraMove()}
     */
    @Override
    public void onCameraMove() {
        final float zoomLevel = map.getCameraPosition().zoom;

        logger.v(String.format(Locale.US, "onCameraChange: %f", zoomLevel));

        final VisibleRegion visibleRegion = map.getProjection().getVisibleRegion();
        final LatLngBounds latLngBounds = visibleRegion.latLngBounds;

        // Before the first drawMap there are no markers to adjust.
        if (markerPlotPointMarkerMap == null) return;

        // When only the user's marker is visible, the icon update below is skipped.
        if (hideAllMarkersExceptCurrentResidence(zoomLevel)) return;

        System.gc();

        // Example: zoom 16.8 is below 17.5, so tiny images are chosen for markers in view.
        final boolean useTinyMarkerImg = zoomLevel < ZOOM_LEVEL_MARKER_SIZE_CHANGE;

        logger.v("Update marker image to tiny marker image: " + useTinyMarkerImg);

        //Update marker image whenever the zoom level changes status
        for (Marker marker : markerPlotPointMarkerMap.keySet()) {
            //Update the marker images for the markers within viewable region of the map
            if (latLngBounds.contains(marker.getPosition())) {
                // Only markers inside the visible bounds get new icons; markers outside keep
                // theirs until they come into view.
                final PlotPointMarker plotPointMarker = markerPlotPointMarkerMap.get(marker);

                if (plotPointMarker == null) return;

                int currentImg = plotPointMarker.getIconResourceId();

                final int resId = plotPointMarker.markerImageForMode(
                        PlotPointMarker.PlotPointMarkerMode.NeighborhoodMap, useTinyMarkerImg);

                // marker image resource is set and differs from the current one
                if (currentImg != resId && resId != 0) {

                    final BitmapDescriptor bitmapDescriptor =
                            plotPointMarker.getBitmapDescriptorByResourceId(resId);

                    marker.setIcon(bitmapDescriptor);
                }
            }
        }
    }

    // endregion

    // region other flows

    private void loadBuildingResidents(final long plotId) {
        final Intent intent = new Intent(context, BuildingResidentsActivity.class);
        // The building screen receives the plot id under the PLOT_ID extra.
        intent.putExtra("PLOT_ID", plotId);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    private void showInviteNeighborDialog(final ApiConstants.InvitationEntryPoint entryPoint, final Residence residence) {
        // Limited-access sessions get no invite screen. With no session, the invite screen still
        // opens.
        if (contentStore.getCurrentUserSession() != null && contentStore.getCurrentUserSession().isLimitedAccess()) return;

        final Intent intent = new Intent(context, InviteRedesignActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("entry_point", entryPoint);
        context.startActivity(intent);
    }

    private void updateInvitedResidence(final List<Long> residenceIdList) {
        // Marks the residences as recently invited first; the plots updated in the store then
        // decide which markers to refresh.
        mapStore.updateResidencesAsRecentlyInvited(residenceIdList);

        final List<Plot> invitedPlots = mapStore.updatePlotsAsInvited(residenceIdList);

        for (final Plot plot : invitedPlots) {
            final PlotPointMarker plotPointMarker = mapStore.getPlotPointMarkerForPlot(plot);

            // Options are rebuilt so the title, snippet and icon reflect the invited state.
            plotPointMarker.setMarkerOptions(PlotPointMarker.PlotPointMarkerMode.NeighborhoodMap);

            final MarkerOptions markerOptions = plotPointMarker.getMarkerOptions();
            final Marker marker = getMarkerByPlotPointMarker(plotPointMarker);
            final Activity activity = mapFragment.getActivity();

            // Marker changes are posted to the UI thread, and are skipped when the fragment has no
            // activity or the plot has no drawn marker.
            if (activity != null && marker != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        marker.setTitle(markerOptions.getTitle());
                        marker.setSnippet(markerOptions.getSnippet());
                        marker.setIcon(markerOptions.getIcon());

                        // Below the size threshold, the tiny image replaces the icon just set,
                        // matching what onCameraMove would choose.
                        if (map.getCameraPosition().zoom < ZOOM_LEVEL_MARKER_SIZE_CHANGE) {
                            int mapMarkerImg = plotPointMarker.markerImageForMode(
                                    PlotPointMarker.PlotPointMarkerMode.NeighborhoodMap, true);

                            //Check that the resource id is set
                            if (mapMarkerImg != 0) {
                                final BitmapDescriptor bitmapDescriptor =
                                        plotPointMarker.getBitmapDescriptorByResourceId(mapMarkerImg);

                                marker.setIcon(bitmapDescriptor);
                            }
                        }

                        // Close the info window of the marker if it is open
                        if (marker.isInfoWindowShown()) {
                            // Closing an open info window keeps it from showing the old title and
                            // snippet.
                            marker.hideInfoWindow();
                        }
                    }
                });
            }
        }
    }

    /**
     * Null until the user's plot marker is drawn, and again after cleanUp.
     */
    public Marker getUserMarker() {
        return userMarker;
    }

    @Override
    public void cleanUp()
    {
        // Drops the callback and all marker references so nothing points at the old map. drawMap
        // reuses the emptied maps on the next draw.
        mapFragmentCallback = null;
        userMarker = null;
        neighborhoodBoundaryPolygon = null;
        if (markerPlotPointMarkerMap != null)
        {
            markerPlotPointMarkerMap.clear();
        }
        if(plotPointMarkerToMarkerMap != null){
            plotPointMarkerToMarkerMap.clear();
        }
        super.cleanUp();

    }

    // endregion
}
