/*
 * Shared base for Google Maps screens: the constructor fills the injected collaborators, and
 * subclasses supply fragment loading, setup, drawing, clearing and marker lookup. Helpers here
 * apply UI settings to a map, style the current user's neighborhood boundary as an orange-outlined
 * polygon, and open another user's profile with a slide animation. cleanUp empties the map and
 * fragment references.
 */
package com.welrotra.map;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.PolygonOptions;
import com.welrotra.analytic.Tracking;
import com.welrotra.application.CoreInjectorProvider;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.R;
import com.welrotra.navigation.ProfileNavigator;
import com.welrotra.store.ContentStore;
import com.welrotra.store.map.CurrentUserNeighborhoodMapStore;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public abstract class BaseGoogleMap implements IMap {
  /**
   * Stroke width passed to PolygonOptions.strokeWidth, which Google Maps reads in screen pixels.
   */
  private static final int POLYGON_STROKE_WIDTH = 4;
  private static final String TAG = "BaseGoogleMap";

  @Inject protected ContentStore contentStore;
  @Inject protected Bus bus;
  @Inject protected Tracking tracking;
  @Inject protected CurrentUserNeighborhoodMapStore mapStore;
  @Inject protected AppConfigurationStore appConfigurationStore;
  @Inject protected Context context;
  @Inject protected ProfileNavigator profileNavigator;

  protected GoogleMap map;
  protected SupportMapFragment mapFragment;

  public BaseGoogleMap() {
    // Injection runs inside the constructor, so every @Inject field is already set before a
    // subclass constructor body runs.
    CoreInjectorProvider.injector().inject(this);
  }

  /**
   * Does nothing when gmap is null, so it can be called before a map is available.
   */
  @Override
  public void setMapUiSettings(final GoogleMap gmap,
                               final int mapType,
                               final boolean myLocationEnabled,
                               final boolean compassEnabled,
                               final boolean zoomControlsEnabled,
                               final boolean allGesturesEnabled) {

    // Set map settings
    if (gmap != null) {
      gmap.setMapType(mapType);
      gmap.getUiSettings().setCompassEnabled(compassEnabled);
      gmap.getUiSettings().setZoomControlsEnabled(zoomControlsEnabled);
      gmap.getUiSettings().setAllGesturesEnabled(allGesturesEnabled);
    }
  }

  @Override
  public abstract void loadMapFragment(final FragmentManager fragmentManager, final String tag);

  @Override
  public abstract boolean setUpMap();

  @Override
  public abstract void drawMap();

  @Override
  public abstract void clear();

  @Override
  public abstract Marker getMarker(final PlotPointMarker plotPointMarker);

  @Override
  public abstract PlotPointMarker getPlotPointMarker(final Marker marker);

  /**
   * Build the polygon for the current user's neighborhood boundary.
   *
   * @param polygonGeometry the neighborhood geometry, may be null
   * @param isShouldDrawFill optional flag whether to fill the polygon, defaults to true
   * @return the styled polygon options, or null if there is no geometry
   */
  protected PolygonOptions drawCurrentUserNeighborhoodBoundary(
      NeighborhoodBundle polygonGeometry,
      Boolean... isShouldDrawFill) {
    PolygonOptions polygonOptions = null;

    if (polygonGeometry != null) {
      Resources resources = context.getResources();

      // style the boundary polygon
      polygonOptions = polygonGeometry.getPolygonOptions();
      // Styles the options object obtained from the bundle in place and returns that same object.
      polygonOptions.strokeWidth(POLYGON_STROKE_WIDTH);
      int colorId = ResourcesCompat.getColor(resources, R.color.blocks_accent_orange, context.getTheme());
      polygonOptions.strokeColor(colorId);
      // With no flag passed the polygon is filled, and otherwise only the first flag counts: a
      // call with just the geometry fills it, while passing false as well draws the outline only.
      boolean shouldDrawFill = isShouldDrawFill.length <= 0 || isShouldDrawFill[0];
      if (shouldDrawFill) {
        // Keeps the accent colour's RGB but sets its alpha to parseInt("40", 16) = 64 out of 255,
        // so the fill is about 25% opaque.
        int fillColorId = ColorUtils.setAlphaComponent(
            colorId, Integer.parseInt("40", 16));
        polygonOptions.fillColor(fillColorId);
      }
    }

    return polygonOptions;
  }

  /**
   * Open view profile activity with other user's id.
   *
   * @param activity the activity to start from
   * @param otherUserId id of the user whose profile is shown
   */
  protected void openViewProfileActivity(final Activity activity,
                                         final long otherUserId) {
    activity.startActivity(profileNavigator.getProfileIntent(activity,
        otherUserId));
    // Must directly follow startActivity so that this slide-in and slide-out pair applies to this
    // transition.
    activity.overridePendingTransition(R.anim.slide_in_from_full_right, R.anim.slide_out_to_full_left);
  }

  /**
   * Clean up
   */
  protected void cleanUp() {
    mapFragment = null;
    // Clears the map's overlays before dropping the reference, and the null check lets cleanUp be
    // called again without error.
    if (map != null) {
      map.clear();
      map = null;
    }
  }
}
