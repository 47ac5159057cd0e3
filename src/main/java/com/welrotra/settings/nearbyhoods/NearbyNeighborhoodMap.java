/*
 * Draws the nearby neighborhoods of the signed-in user on a Google map and keeps taps on the map,
 * taps on markers and selections in the list in step with each other. The host fragment calls
 * loadMapFragment first; the asynchronous onMapReady stores the GoogleMap and tells the host,
 * which then calls setUpMap and drawMap. drawMap rebuilds three tables keyed by neighborhood id
 * (drawn polygons, their geometry bundles and invisible label markers). onMapClick uses those
 * tables for a point-in-polygon test, recolors every polygon and posts HighlightNearbyListEvent on
 * the bus. List selections come back through the bus subscriber, which replays a tap at the marker
 * position.
 */
package com.welrotra.settings.nearbyhoods;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Iterables;
import com.welrotra.map.BaseGoogleMap;
import com.welrotra.map.MapFragmentCallback;
import com.welrotra.map.NeighborhoodBundle;
import com.welrotra.map.PlotPointMarker;
import com.welrotra.model.CentroidModel;
import com.welrotra.model.audience.AudienceExtensionsKt;
import com.welrotra.model.audience.NearbyNeighborhoods;
import com.welrotra.model.audience.Neighborhood;
import com.welrotra.model.user.CurrentUserSession;
import com.welrotra.settings.R;
import com.welrotra.store.ContentStore;
import com.welrotra.timber.NDTimber;
import com.squareup.otto.Subscribe;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NearbyNeighborhoodMap extends BaseGoogleMap implements GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener, OnMapReadyCallback {
  public static final String TAG = "NearbyNeighborhoodMap";

  private static final int INITIAL_ZOOM_LEVEL = 18;
  private static final int MAP_INNER_PADDING = 20;
  private static final int POLYGON_STROKE_WIDTH = 4;
  private static final int CAMERA_ZOOM_TIMEOUT = 300;  // In milliseconds

  /**
   * One shared object for the process. The constructor registers it on the bus, so a single
   * registration serves every fragment that uses it.
   */
  private static NearbyNeighborhoodMap instance;

  protected MapFragmentCallback mapFragmentCallback;

  /**
   * Marker placed at each neighborhood centroid, keyed by neighborhood id. Only neighborhoods that
   * have a centroid get an entry.
   */
  private NDTimber.Tree logger = NDTimber.getLogger(getClass());

  /**
   * The map used to correlate markers with their neighborhood.
   */
  private Map<Long, Marker> markerMap;

  /**
   * Bundle containing the polygon coordinates and the polygon options.
   */
  private Map<Long, NeighborhoodBundle> polygonGeometryMap;

  /**
   * Polygons actually added to the map, keyed by neighborhood id. Neighborhoods whose polygon has
   * no points have geometry in polygonGeometryMap but no entry here.
   */
  private Map<Long, Polygon> polygonMap;


  protected NearbyNeighborhoodMap() {
    bus.register(this);
  }

  public static NearbyNeighborhoodMap getInstance() {
    if (instance == null) {
      instance = new NearbyNeighborhoodMap();
    }
    return instance;
  }

  @Override
  public void loadMapFragment(FragmentManager fragmentManager, String tag) {
    // Reuses a map fragment already attached under this tag, so a recreated view does not stack a
    // second map.
    mapFragment = (SupportMapFragment) fragmentManager.findFragmentByTag(tag);
    if (mapFragment == null) {
      // With no current session the options stay null and the map opens with its default camera
      // instead of the residence centroid at zoom 18.
      GoogleMapOptions options = null;
      CurrentUserSession currentUserSession = contentStore.getCurrentUserSession();
      if (currentUserSession != null) {
        CentroidModel centroid = currentUserSession.getResidence().getCentroid();
        LatLng latLng = new LatLng(centroid.getLatitude(), centroid.getLongitude());
        options = new GoogleMapOptions();
        options.camera(CameraPosition.fromLatLngZoom(latLng, INITIAL_ZOOM_LEVEL));
        options.zoomControlsEnabled(false);
        options.mapType(GoogleMap.MAP_TYPE_NORMAL);
      }

      mapFragment = SupportMapFragment.newInstance(options);
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.replace(R.id.contentFrame, mapFragment, tag);
      fragmentTransaction.commit();
    }
    // Call for onMapReady
    mapFragment.getMapAsync(this);
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    // Every later map call depends on this field; setUpMap and drawMap are only valid after it is
    // set here.
    map = googleMap;
    if (mapFragmentCallback != null) {
      mapFragmentCallback.onMapFragmentLoad();
    }
  }

  public void createMapFragmentCallback(MapFragmentCallback callback) {
    mapFragmentCallback = callback;
  }

  @Override
  public boolean setUpMap() {
    logger.v("setUpMap");
    if (mapFragment != null) {
      setMapUiSettings(map, GoogleMap.MAP_TYPE_NORMAL, true, false, false, true);
      setupListeners();
      return true;
    } else {
      logger.e("mapFragment is null");
      return false;
    }
  }

  protected void setupListeners() {
    map.setOnMarkerClickListener(this);
    map.setOnMapClickListener(this);
  }

  @Override
  public void drawMap() {
    if (map == null) {
      return;
    }
    // Clear all polygon map and marker map data
    map.clear();

    if (polygonMap == null) {
      polygonMap = new HashMap<>();
    } else {
      polygonMap.clear();
    }

    if (polygonGeometryMap == null) {
      polygonGeometryMap = new HashMap<>();
    } else {
      polygonGeometryMap.clear();
    }

    if (markerMap == null) {
      markerMap = new HashMap<>();
    } else {
      markerMap.clear();
    }

    // Add Polygons
    addPolygonsToMap();
  }

  protected void addPolygonsToMap() {
    // This is a lazy Guava view, so each of the two loops below, and the bounds builder, iterates
    // it again and repeats the content-store lookups.
    Iterable<Neighborhood> nearbyNeighborhoods = fetchNearbyNeighborhoods();
    for (Neighborhood neighborhood : nearbyNeighborhoods) {
      // Skip neighborhoods without polygon geometry
      NeighborhoodBundle bundle = neighborhood.getPolygonGeometry();
      if (bundle == null) {
        continue;
      }
      // Add polygon to map
      PolygonOptions polygonOptions = setPolygonOptions(bundle.getPolygonOptions(), neighborhood.getId(), false);
      if (!polygonOptions.getPoints().isEmpty()) {
        Polygon polygon = map.addPolygon(polygonOptions);
        polygonMap.put(neighborhood.getId(), polygon);
      }
      // Add polygon geometry data to map

      polygonGeometryMap.put(neighborhood.getId(), bundle);
    }

    // Move the camera to fit all neighborhoods
    Optional<LatLngBounds> originalBounds = new NeighborhoodsBoundsBuilder(nearbyNeighborhoods).build();
    if (originalBounds.isPresent()) {
      moveCamera(originalBounds.get());
    }

    // Add markers to map
    for (Neighborhood neighborhood : nearbyNeighborhoods) {
      if (neighborhood.getCentroid() == null) {
        continue;
      }
      Marker marker = addNeighborhoodMarker(neighborhood);
      markerMap.put(neighborhood.getId(), marker);
    }
  }

  /** @return the available nearby neighborhoods to draw on the map */
  private Iterable<Neighborhood> fetchNearbyNeighborhoods() {
    // Assumes a current session exists. A missing nearby list gives an empty drawing rather than
    // an error.
    NearbyNeighborhoods nearbyNeighborhoods = contentStore.getCurrentUserSession().getNearbyNeighborhoods();
    if (nearbyNeighborhoods == null) {
      return Collections.emptyList();
    }

    // Null ids and ids the store cannot resolve become absent and are dropped, so only known
    // neighborhoods reach the caller.
    return Optional.presentInstances(Iterables.transform(
            nearbyNeighborhoods.getAvailableNeighborhoodIds(), new FetchNeighborhoodFunction(contentStore)));
  }

  private Marker addNeighborhoodMarker(Neighborhood neighborhood) {
    Resources res = mapFragment.getResources();
    String title = AudienceExtensionsKt.getName(neighborhood);
    int memberCount = neighborhood.getNeighborCount();
    // Quantity string chosen by the count and also formatted with it, e.g. a count of 3 fills the
    // plural form with 3.
    final String memberCountLabel = res.getQuantityString(R.plurals.members, memberCount, memberCount);
    CentroidModel centroid = neighborhood.getCentroid();
    MarkerOptions options = new MarkerOptions()
            .position(new LatLng(centroid.getLatitude(), centroid.getLongitude()))
            .title(title)
            .snippet(memberCountLabel)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.transparent_1px));
    return map.addMarker(options);
  }

  private void zoomToNeighborhood(final long nearbyId) {
    LatLngBounds.Builder builder = new LatLngBounds.Builder();
    // Neighborhoods without stored geometry are ignored, so selecting one from the list only runs
    // the simulated tap.
    NeighborhoodBundle bundle = polygonGeometryMap.get(nearbyId);
    if (bundle == null) {
      return;
    }

    builder.include(bundle.getPolygonBoundary().northeast);
    builder.include(bundle.getPolygonBoundary().southwest);

    LatLngBounds newBounds = builder.build();
    moveCamera(newBounds);
  }

  private void moveCamera(LatLngBounds boundingBox) {
    if (map == null) {
      return;
    }
    // newLatLngBounds with an explicit size needs a pixel area. Before layout the view measures 0,
    // so the screen size is used instead, and the bounds are fitted with 20 px padding.
    int mapWidth = mapFragment.getView().getMeasuredWidth();
    int mapHeight = mapFragment.getView().getMeasuredHeight();
    if (mapWidth == 0 || mapHeight == 0) {
      DisplayMetrics metrics = context.getResources().getDisplayMetrics();
      mapWidth = metrics.widthPixels;
      mapHeight = metrics.heightPixels;
    }
    map.animateCamera(CameraUpdateFactory.newLatLngBounds(boundingBox, mapWidth, mapHeight, MAP_INNER_PADDING));
  }

  private static class FetchNeighborhoodFunction
          implements Function<Long, Optional<Neighborhood>> {
    private ContentStore contentStore;

    FetchNeighborhoodFunction(ContentStore contentStore) {
      this.contentStore = contentStore;
    }

    @Override
    public Optional<Neighborhood> apply(Long neighborhoodId) {
      // Guava's transform can pass nulls through, so a null id maps to absent rather than to a
      // store lookup.
      if (neighborhoodId == null) {
        return Optional.absent();
      }

      return contentStore.getAudienceStubs().getNeighborhood(neighborhoodId);
    }
  }

  /**
   * Sets stroke width, stroke color and fill color of the polygon depending on the neighborhood
   * and whether it is selected.
   */
  private PolygonOptions setPolygonOptions(PolygonOptions polygonOptions, Long id, boolean isSelected) {
    // Colors follow the neighborhood, not the selection: orange for the user's own neighborhood,
    // green for one in the nearby id list, gray for the rest. Selection only changes the fill
    // alpha. Without a current session the options come back unchanged.
    Resources res = mapFragment.getResources();

    CurrentUserSession currentUserSession = contentStore.getCurrentUserSession();
    if (currentUserSession != null) {
      NearbyNeighborhoods nearbyNeighborhoods = currentUserSession.getNearbyNeighborhoods();

      // Set Color. Gray by default.
      int colorId = R.color.gray_80;

      if (id == currentUserSession.getNeighborhoodId()) {
        // Current neighborhood. Orange
        colorId = R.color.blocks_accent_orange;
      } else if (nearbyNeighborhoods.getNeighborhoodIds().contains(id)) {
        // Nearby neighborhood. Green
        colorId = R.color.blocks_brand_green;
      }
      polygonOptions.strokeWidth(POLYGON_STROKE_WIDTH);
      int color = ResourcesCompat.getColor(res, colorId, context.getTheme());
      polygonOptions.strokeColor(color);
      if (isSelected) {
        // An alpha of 0xBF (191 of 255, about 75% opaque) marks the selected polygon, against 0x40
        // (64, about 25%) for the others.
        polygonOptions.fillColor(ColorUtils.setAlphaComponent(color, Integer.parseInt("BF", 16)));
      } else {
        polygonOptions.fillColor(ColorUtils.setAlphaComponent(color, Integer.parseInt("40", 16)));
      }
    }

    return polygonOptions;
  }

  @Override
  public void clear() {
    if (map != null) {
      map.clear();
    }
  }

  @Override
  public boolean onMarkerClick(Marker marker) {
    // A marker tap is handled as a map tap at the marker position. Returning false lets the map
    // also run its default marker behavior.
    onMapClick(marker.getPosition());
    return false;
  }

  /**
   * Click events on every polygon. Point in polygon logic to determine which polygon selected.
   */
  @Override
  public void onMapClick(LatLng latLng) {
    if (polygonGeometryMap == null) {
      return;
    }

    // Every polygon is visited, not just the one hit, so the earlier selection is deselected and
    // recolored in the same pass.
    Iterator<Map.Entry<Long, NeighborhoodBundle>> iterator = polygonGeometryMap.entrySet().iterator();

    while (iterator.hasNext()) {
      Map.Entry<Long, NeighborhoodBundle> entry = iterator.next();
      Long id = entry.getKey();
      Polygon polygon = polygonMap.get(id);
      if (polygon == null) {
        // Polygon not part of this map
        continue;
      }
      boolean inPolygon = isPointInsidePolygon(latLng, polygon);
      if (inPolygon) {
        // Overlapping polygons can each match, and then one event is posted per matching
        // neighborhood.
        Optional<Neighborhood> maybeNeighborhood = contentStore.getAudienceStubs().getNeighborhood(id);

        if (maybeNeighborhood.isPresent()) {
          bus.post(new HighlightNearbyListEvent(maybeNeighborhood.get()));
        } else {
          logger.e("PROBABLE BUG: neighborhood was null from ContentStore; silently failing");
        }
      }

      Marker marker = markerMap.get(id);

      // Shows the matching marker's info window and pans to it, and hides the windows of all other
      // neighborhoods.
      showInfoWindow(marker, inPolygon);

      PolygonOptions options = setPolygonOptions(entry.getValue().getPolygonOptions(), id, inPolygon);

      // Only the colors are copied to the live polygon, because changing the options object does
      // not update a polygon already on the map.
      polygon.setFillColor(options.getFillColor());
      polygon.setStrokeColor(options.getStrokeColor());
    }
  }

  /**
   * Ray casting with longitude as x and latitude as y. Each edge whose longitude span straddles
   * the point toggles inside when the point lies below that edge's latitude at the point's
   * longitude. An odd number of crossings means inside. A null polygon counts as outside.
   */
  public boolean isPointInsidePolygon(LatLng point, com.google.android.gms.maps.model.Polygon polygon) {
    if (polygon == null) {
      return false;
    }

    List<LatLng> vertices = polygon.getPoints();
    int numVert = polygon.getPoints().size();
    boolean inside = false;
    // j starts at the last vertex, so the first edge runs from the last vertex back to the first
    // and closes the ring.
    int j = numVert - 1;
    for (int i = 0; i < numVert; j = i++) {
      LatLng box = vertices.get(i);
      LatLng viewport = vertices.get(j);

      // This test guarantees the two longitudes differ, so the division below never divides by
      // zero.
      if (box.longitude > point.longitude != viewport.longitude > point.longitude) {
        // Example: edge (0,0)-(2,2) as (lat,lng) and point (1,0.5). The edge's latitude at
        // longitude 0.5 is 2*0.5/2+0 = 1, and 1 < 1 is false, so no toggle; a point exactly on an
        // edge is not counted below it.
        if (point.latitude < (viewport.latitude - box.latitude)
                * (point.longitude - box.longitude) / (viewport.longitude - box.longitude)
                + box.latitude) {
          inside = !inside;
        }
      }
    }

    return inside;
  }

  /** If a marker is showInfoWindow then animate map camera to marker location */
  private void showInfoWindow(Marker marker, boolean bShow) {
    if (marker != null) {
      if (bShow) {
        marker.showInfoWindow();
        if (map != null) {
          // Pans to the marker over 300 ms, keeping the current zoom.
          map.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()), CAMERA_ZOOM_TIMEOUT, null);
        }
      } else {
        marker.hideInfoWindow();
      }
    }
  }

  @Subscribe
  public void nearbyNeighborhoodHighlightEventResult(NearbyNeighborhoodAdapter.NearbyNeighborhoodHighlightEvent event) {
    final long neighborhoodId = event.getNeighborhoodId();
    Activity activity = mapFragment.getActivity();
    if (activity != null && markerMap != null) {
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          Marker marker = markerMap.get(neighborhoodId);
          if (marker != null) {
            // A replayed tap at the marker position selects, recolors and posts the list event,
            // then the camera zooms to the neighborhood's bounding box.
            onMapClick(marker.getPosition());
            zoomToNeighborhood(neighborhoodId);
          }
        }
      });
    }
  }

  @Override
  protected void cleanUp() {
    // Drops the reference to the host fragment, so the shared object no longer calls back into a
    // destroyed fragment.
    mapFragmentCallback = null;

    if (markerMap != null) {
      markerMap.clear();
    }

    if (polygonGeometryMap != null) {
      polygonGeometryMap.clear();
    }

    if (polygonMap != null) {
      polygonMap.clear();
    }

    super.cleanUp();
  }

  @Override
  public Marker getMarker(PlotPointMarker plotPointMarker) {
    return null;
  }

  @Override
  public PlotPointMarker getPlotPointMarker(Marker marker) {
    return null;
  }

  /**
   * Bus event carrying the neighborhood whose polygon contained a tap.
   */
  public static class HighlightNearbyListEvent {
    private Neighborhood neighborhood;

    public HighlightNearbyListEvent(Neighborhood neighborhood) {
      this.neighborhood = neighborhood;
    }

    public Neighborhood getNeighborhood() {
      return neighborhood;
    }
  }

}
