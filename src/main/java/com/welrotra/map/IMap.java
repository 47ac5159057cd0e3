package com.welrotra.map;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * Map abstraction for screens. BaseGoogleMap implements it for Google Maps, with subclasses
 * filling in the abstract methods.
 */
public interface IMap {
  /**
   * Loads the map fragment depending on the concrete map implementation.
   *
   * @param fragmentManager the fragment manager to add the fragment to
   * @param mapFragmentTag the tag of the map fragment
   */
  void loadMapFragment(final FragmentManager fragmentManager,
                       final String mapFragmentTag);

  void setMapUiSettings(final GoogleMap map,
                        final int mapType,
                        final boolean myLocationEnabled,
                        final boolean compassEnabled,
                        final boolean zoomControlsEnabled,
                        final boolean allGesturesEnabled);

  boolean setUpMap();

  void drawMap();

  void clear();

  /**
   * These two methods convert between plot points and map markers, in opposite directions.
   */
  Marker getMarker(final PlotPointMarker plotPointMarker);

  PlotPointMarker getPlotPointMarker(final Marker marker);
}
