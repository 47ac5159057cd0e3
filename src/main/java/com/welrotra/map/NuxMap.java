/*
 * Shows a fixed, non-interactive map of the user's neighborhood: the boundary polygon, a residence
 * marker and a label marker whose info window carries the neighborhood name. One shared instance
 * loads or reuses a map fragment and receives the GoogleMap asynchronously in onMapReady. The map
 * field stays null until then, so setUpMap and drawMap do nothing useful before it arrives. Marker
 * and map clicks only keep the name label open. Camera changes snap the view back to the
 * neighborhood bounds.
 */
package com.welrotra.map;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.welrotra.application.AppContext;
import com.welrotra.feed.R;
import com.welrotra.model.CentroidModel;
import com.welrotra.model.audience.Neighborhood;
import com.welrotra.model.user.CurrentUserSession;
import com.welrotra.nux.NuxStore;
import com.welrotra.timber.NDTimber;

import java.util.List;
import java.util.Locale;

public class NuxMap extends BaseGoogleMap
		implements GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener, GoogleMap.OnCameraChangeListener,
		OnMapReadyCallback {

	public static final String TAG = "NuxMap";
	private static final int INITIAL_ZOOM_LEVEL = 18;
	private static final int MAP_INNER_PADDING = 20;
	private static NuxMap instance;
	private NDTimber.Tree logger = NDTimber.getLogger(getClass());
	private NuxStore nuxStore = AppContext
			.getService(AppContext.ServiceType.NUX_STORE);
	private Marker currentResidenceMarker;
	private Marker neighborhoodNameMarker;
	private Polygon neighborhoodBoundaryPolygon;
	/**
	 * Zoom seen by the previous onCameraChange call. It starts at 0, so the first callback with
	 * any nonzero zoom counts as a change.
	 */
	private float prevCameraPositionZoom;
	/**
	 * Notified from onMapReady. It has to be set through createMapFragmentCallback before the map
	 * arrives, or the load notification is skipped.
	 */
	protected MapFragmentCallback mapFragmentCallback;

	protected NuxMap() {
		super();
		bus.register(this);
	}

	public static NuxMap getInstance() {
		if (instance == null) {
			instance = new NuxMap();
		}
		return instance;
	}

	@Override
	public void loadMapFragment(FragmentManager fm, String tag) {

		// A fragment already registered under the tag is reused rather than adding a second map.
		// In that case no options are rebuilt and only getMapAsync runs.
		mapFragment = (SupportMapFragment) fm.findFragmentByTag(tag);
		if (mapFragment == null) {

			// Options stay null without a session, which falls back to a default fragment with no
			// initial camera. With a session, the camera starts on the residence centroid at zoom
			// 18 with the compass and zoom buttons hidden.
			GoogleMapOptions mapOptions = null;
			CurrentUserSession userSession = contentStore.getCurrentUserSession();
			if (userSession != null) {
				CentroidModel centroidModel = userSession.getResidence().getCentroid();
				LatLng latLng = new LatLng(centroidModel.getLatitude(), centroidModel.getLongitude());

				mapOptions = new GoogleMapOptions();
				mapOptions.camera(CameraPosition.fromLatLngZoom(latLng, INITIAL_ZOOM_LEVEL));
				mapOptions.mapType(GoogleMap.MAP_TYPE_NORMAL);
				mapOptions.compassEnabled(false);
				mapOptions.zoomControlsEnabled(false);
			}

			if (mapOptions != null) {
				mapFragment = SupportMapFragment.newInstance(mapOptions);
			} else {
				mapFragment = SupportMapFragment.newInstance();
			}

			FragmentTransaction fragmentTransaction = fm.beginTransaction();
			fragmentTransaction.replace(R.id.contentFrame, mapFragment, tag);
			fragmentTransaction.commit();
		}
		mapFragment.getMapAsync(this);
		logger.v("loadMapFragment finished");
	}

	@Override
	public boolean setUpMap() {
		logger.v("setUpMap");
		// Returns false until onMapReady has stored the map. Gestures are disabled so the user
		// cannot pan or zoom away from the framed neighborhood.
		if (mapFragment != null && map != null) {
			map.getUiSettings().setAllGesturesEnabled(false);
			setupListeners();
			return true;
		} else {
			logger.e("mapFragment is null");
			return false;
		}
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		map = googleMap;
		if (mapFragmentCallback != null) {
			mapFragmentCallback.onMapFragmentLoad();
		}
	}

	public void createMapFragmentCallback(MapFragmentCallback callback) {
		mapFragmentCallback = callback;
	}

	protected void setupListeners() {
		map.setOnMarkerClickListener(this);
		map.setOnMapClickListener(this);
		map.setOnCameraChangeListener(this);
	}

	/**
	 * Draw Map
	 */
	@Override
	public void drawMap() {
		if (map != null) {
			// Clearing first removes earlier overlays, so repeated calls do not stack them. The
			// boundary must be added before the name marker, because without a session the name
			// marker is placed at that polygon's center.
			map.clear();
			// Add the neighbors boundary and draw it
			addNeighborhoodBoundary();
			addCurrentResidenceMarker();
			addNeighborhoodNameMarker();
		}
	}

	private void addNeighborhoodBoundary() {
		PolygonOptions polygonOptions =
			drawCurrentUserNeighborhoodBoundary(nuxStore.getNeighborhoodPolygonGeometry(), true);

		if (polygonOptions != null) {
			neighborhoodBoundaryPolygon = map.addPolygon(polygonOptions);
		}
	}

	private void addCurrentResidenceMarker() {
		BaseMarker baseMarker = nuxStore.getResidenceMarker();

		if (baseMarker == null) {
			return;
		}

		MarkerOptions markerOptions = baseMarker.getMarkerOptions();
		markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker_15x));
		currentResidenceMarker = map.addMarker(markerOptions);
	}

	private void addNeighborhoodNameMarker() {
		String title;
		LatLng point;

		CurrentUserSession currentUserSession = contentStore.getCurrentUserSession();
		if (currentUserSession != null) {
			Neighborhood neighborhood = currentUserSession.getNeighborhood();
			title = currentUserSession.getNeighborhoodName();
			CentroidModel centroid = neighborhood.getCentroid();
			point = new LatLng(centroid.getLatitude(), centroid.getLongitude());
		} else {
			// Without a session, the label sits at the center of the drawn polygon's bounding box,
			// and it is skipped if no polygon was drawn. Example: corners at latitudes 10 and 12
			// and longitudes 20 and 24 give a center of (11, 22).
			if (neighborhoodBoundaryPolygon == null) {
				return;
			}
			List<LatLng> points = neighborhoodBoundaryPolygon.getPoints();
			LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
			for (LatLng latLng : points) {
				boundsBuilder.include(latLng);
			}

			point = boundsBuilder.build().getCenter();
			NuxStore nuxStore = AppContext.getService(AppContext.ServiceType.NUX_STORE);
			title = nuxStore.getNeighborhoodPolygonGeometry().getName();
		}

		// The one-pixel transparent icon hides the pin, so only the title info window shows, as a
		// floating label.
		MarkerOptions markerOptions = new MarkerOptions().position(point).title(title)
			.icon(BitmapDescriptorFactory.fromResource(R.drawable.transparent_1px));

		neighborhoodNameMarker = map.addMarker(markerOptions);

		neighborhoodNameMarker.showInfoWindow();
	}

	@Override
	public void clear() {
		if (map != null) {
			map.clear();
		}
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		// Returning true consumes the click, so the default of centering on the marker and opening
		// its own info window does not happen. The name label stays open instead.
		if (marker.equals(currentResidenceMarker) || marker.equals(neighborhoodNameMarker)) {
			neighborhoodNameMarker.showInfoWindow();
			return true;
		}

		return false;
	}

	@Override
	public void onMapClick(LatLng latLng) {
		// A map click closes the open info window by default, so the label is reopened.
		if (neighborhoodNameMarker != null) {
			neighborhoodNameMarker.showInfoWindow();
		}
	}

	@Override
	public void onCameraChange(CameraPosition cameraPosition) {
		logger.v(String.format(Locale.US, "onCameraChange: %f", cameraPosition.zoom));
		// Any zoom change refits the camera to the neighborhood polygon bounds with 20 px padding.
		// Example: at the initial zoom of 18, the first callback differs from the stored 0, so the
		// camera jumps to fit the boundary.
		if (prevCameraPositionZoom != cameraPosition.zoom) {
			NeighborhoodBundle neighborhoodBundle = nuxStore.getNeighborhoodPolygonGeometry();
			CameraUpdate cameraUpdate =
				CameraUpdateFactory.newLatLngBounds(neighborhoodBundle.getPolygonBoundary(), MAP_INNER_PADDING);
			map.moveCamera(cameraUpdate);
		}
		prevCameraPositionZoom = cameraPosition.zoom;
	}

	@Override
	public Marker getMarker(PlotPointMarker plotPointMarker) {
		return null;
	}

	@Override
	public PlotPointMarker getPlotPointMarker(Marker marker) {
		return null;
	}


}
