/*
 * Shows a static Google map on a profile screen with markers for the signed-in user's residence
 * and, on another user's profile, that profile's residence. getViewCreated inflates the location
 * layout and, when Play services are available and the profile shows its full address in the
 * neighbor view, asks the map fragment for its map asynchronously. updateView repeats that
 * request, checking the refreshed current session instead. onMapReady then clears earlier markers,
 * adds new ones through setMarker, and moves the camera either to a fixed zoom on the current user
 * or to bounds around every marker. mapMarkers and userProfileMap are filled here and read by the
 * info-window adapter, which receives the same map instance at construction.
 */
package com.welrotra.profile.neighbor.view;

import android.annotation.SuppressLint;
import android.view.InflateException;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.welrotra.model.CentroidModel;
import com.welrotra.model.user.BaseUserProfile;
import com.welrotra.model.user.UserProfile;
import com.welrotra.network.ApiConstants;
import com.welrotra.profile.R;
import com.welrotra.profile.neighbor.adapter.CustomWindowAdapterForProfile;
import com.welrotra.profile.neighbor.fragment.ProfileViewInterface;
import com.welrotra.timber.NDTimber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Map view for a profile.
 */
public class MapForProfile extends BaseProfileView implements OnMapReadyCallback {

    /**
     * Width and height in pixels passed to newLatLngBounds, so the camera can be fitted to the
     * bounds without waiting for the map view to be laid out.
     */
    private static final int  MAP_SIZE                  = 250;
    private static final int  MAP_PADDING               = 20;
    /**
     * Street-level zoom used when the profile belongs to the signed-in user and there is only one
     * marker to centre on.
     */
    private static final int  INITIAL_ZOOM_FOR_CURRENT_USER   = 18;

    private final UserProfile                                     userProfile;
    private final FragmentManager                                 fragmentManager;
    /**
     * Markers added since the last onMapReady; their positions are what the camera bounds are
     * built from.
     */
    private final List<Marker>                                    mapMarkers;
    /**
     * Links each marker back to the profile it was created for; the info-window adapter holds this
     * same map instance, so entries put in setMarker are visible to it.
     */
    private final Map<Marker, BaseUserProfile>                    userProfileMap;
    private final CustomWindowAdapterForProfile customWindowAdapterForProfile;
    private final boolean                                         isCurrentUser;
    private final NDTimber.Tree                                   logger = NDTimber.getLogger(getClass());

    private LinearLayout                                          linearLayoutMapView;

    public MapForProfile(ProfileViewInterface profileViewInterface, UserProfile userProfile) {
        super(profileViewInterface, true);
        this.userProfile = userProfile;
        // Decided once at construction; onMapReady uses it to choose between a single-marker zoom
        // and a two-marker bounds fit.
        this.isCurrentUser = userProfile.getId() == currentUserSession.getId();
        this.fragmentManager = profileViewInterface.profileActivity().getSupportFragmentManager();
        this.mapMarkers = new ArrayList<Marker>();
        this.userProfileMap = new HashMap<Marker, BaseUserProfile>();
        // The adapter is given userProfileMap itself, so it must not be replaced with a new map
        // later or the adapter would stop seeing new markers.
        this.customWindowAdapterForProfile = new CustomWindowAdapterForProfile(userProfileMap,
                profileViewInterface.profileActivity());
    }

    @Override
    public void updateView() {
        // Without Play services nothing is changed, and the container keeps whatever visibility it
        // already had.
        if (isGooglePlayServicesEnabled()) {
            // The session is re-read before its address-visibility flag is checked, so a setting
            // changed since construction is honoured.
            currentUserSession = contentStore.getCurrentUserSession();
            if (currentUserSession.isFullAddressVisible()) {
                setupMapFragment();
                linearLayoutMapView.setVisibility(View.VISIBLE);
            } else {
                linearLayoutMapView.setVisibility(View.GONE);
            }
        }
    }

    private void findViews(View view) {
        linearLayoutMapView = view.findViewById(R.id.linearLayoutMapView);
    }

    public View getViewCreated() {
        if (isGooglePlayServicesEnabled()) {
            try {
                View view = View.inflate(profileViewInterface.profileActivity(), R.layout.profile_location_details,
                        null);
                findViews(view);
                // A map is requested only for the neighbor view type with a visible full address;
                // in every other case the container is hidden but the inflated view is still
                // returned.
                if (userProfile.isFullAddressVisible() && userProfile.getProfileViewType() == ApiConstants.ProfileViewType.PROFILE_NEIGHBOR_VIEW) {
                    setupMapFragment();
                } else {
                    linearLayoutMapView.setVisibility(View.GONE);
                }
                return view;
            } catch (InflateException e) {
                logger.e(e, "Map fragment could not be inflated");
                return null;
            }
        }
        return null;
    }

    private boolean isGooglePlayServicesEnabled() {
        // Only ConnectionResult.SUCCESS counts; results such as a required update or disabled
        // services make every map step here skip.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext()) == ConnectionResult.SUCCESS;
    }

    private void setupMapFragment() {
        // Looks up the map fragment by its layout id through the activity's support fragment
        // manager, so the inflated layout must already be attached for the lookup to find it.
        SupportMapFragment mapFragment = (SupportMapFragment) fragmentManager.findFragmentById(R.id
                .map);
        // getMapAsync delivers the map later to onMapReady on the main thread.
        mapFragment.getMapAsync(this);
    }


    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The location layer is turned off; a SecurityException from missing location permission
        // is ignored because the layer is not wanted anyway.
        try {
            googleMap.setMyLocationEnabled(false);
        } catch (SecurityException e) {
            // user has revoked the permission
        }
        // All gestures and zoom buttons are disabled so the map acts as a fixed preview.
        googleMap.getUiSettings().setAllGesturesEnabled(false);
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.setInfoWindowAdapter(customWindowAdapterForProfile);
        // The map and both collections are emptied first because onMapReady can run again after
        // updateView, and markers would otherwise pile up.
        googleMap.clear();
        mapMarkers.clear();
        userProfileMap.clear();
        if (isCurrentUser) {
            // The camera target is the current user's residence centroid, the same point setMarker
            // places the star marker on.
            CentroidModel centroid = currentUserSession.getResidence().getCentroid();
            setMarker(currentUserSession, googleMap, R.drawable.map_marker_star);
            double latitude = centroid.getLatitude();
            double longitude = centroid.getLongitude();
            //Zoom to the current user location
            LatLng currentLocation = new LatLng(latitude, longitude);
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, INITIAL_ZOOM_FOR_CURRENT_USER));
        } else {
            //Always show the current user on the map
            setMarker(currentUserSession, googleMap, R.drawable.map_marker_star);
            // Set a marker for the userProfile which we are displaying
            setMarker(userProfile, googleMap, R.drawable.map_marker_green);
            // The bounds include each marker's position; with two residences this gives the
            // smallest rectangle holding both, fitted into a 250 by 250 pixel area with 20 pixels
            // of padding on each side.
            if (!mapMarkers.isEmpty()) {
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (Marker marker : mapMarkers) {
                    builder.include(marker.getPosition());
                }
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(),
                        MAP_SIZE, MAP_SIZE, MAP_PADDING));
            } else {
                linearLayoutMapView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Set a marker on the map. Define the marker image. Also added the marker to the list which is
     * used to draw the bounds.
     */
    private void setMarker(BaseUserProfile neighbor, GoogleMap googleMap, int resId) {
        // Markers are placed at the residence centroid and titled with the canonical name.
        CentroidModel centroid = neighbor.getResidence().getCentroid();
        Marker marker = googleMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory
                .fromResource(resId)).title(neighbor.getCanonicalName()).position(new
                LatLng(centroid.getLatitude(), centroid.getLongitude())));
        // Recording the marker in both collections lets onMapReady compute bounds and the
        // info-window adapter find the profile for a tapped marker.
        mapMarkers.add(marker);
        userProfileMap.put(marker, neighbor);
        // Google Maps shows one info window at a time, so when two markers are added the later
        // one, the viewed profile, ends with its window open.
        marker.showInfoWindow();
    }
}
