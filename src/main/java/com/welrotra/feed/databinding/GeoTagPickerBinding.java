/*
 * Turns the geo_tag_picker layout into an object holding its CoordinatorLayout root and ten child
 * views as typed final fields. inflate creates the tree and hands it to bind, which finds the
 * children by id from close_map through user_location_pulse. It constructs the object only once
 * all ten are found. A missing child stops the search at once and raises a NullPointerException
 * carrying that child's resource name, so no partly filled binding is returned.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class GeoTagPickerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView closeMap;

  @NonNull
  public final FrameLayout geoTagPickerLayout;

  @NonNull
  public final ProgressBar mapLoading;

  /**
   * Typed as plain View, so bind accepts any view class under map_loading_background; the same
   * holds for searchPlaceholder.
   */
  @NonNull
  public final View mapLoadingBackground;

  @NonNull
  public final ImageView mapPin;

  @NonNull
  public final ImageView mapPointDot;

  @NonNull
  public final ImageView mapPointPulse;

  @NonNull
  public final ImageView mapPointShadow;

  @NonNull
  public final View searchPlaceholder;

  @NonNull
  public final ImageView userLocation;

  @NonNull
  public final ImageView userLocationPulse;

  /**
   * Only bind calls this, and only once every view has been found, so no field can be null.
   */
  private GeoTagPickerBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView closeMap,
      @NonNull FrameLayout geoTagPickerLayout, @NonNull ProgressBar mapLoading,
      @NonNull View mapLoadingBackground, @NonNull ImageView mapPin, @NonNull ImageView mapPointDot,
      @NonNull ImageView mapPointPulse, @NonNull ImageView mapPointShadow,
      @NonNull View searchPlaceholder, @NonNull ImageView userLocation,
      @NonNull ImageView userLocationPulse) {
    this.rootView = rootView;
    this.closeMap = closeMap;
    this.geoTagPickerLayout = geoTagPickerLayout;
    this.mapLoading = mapLoading;
    this.mapLoadingBackground = mapLoadingBackground;
    this.mapPin = mapPin;
    this.mapPointDot = mapPointDot;
    this.mapPointPulse = mapPointPulse;
    this.mapPointShadow = mapPointShadow;
    this.searchPlaceholder = searchPlaceholder;
    this.userLocation = userLocation;
    this.userLocationPulse = userLocationPulse;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeoTagPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeoTagPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root itself, not the parent, before
    // bind walks it. Passing attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.geo_tag_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeoTagPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed. For
    // example, if map_pin is absent, the first four lookups pass and the error names map_pin,
    // whatever comes after it.
    missingId: {
      id = R.id.close_map;
      ImageView closeMap = rootView.findViewById(id);
      if (closeMap == null) {
        break missingId;
      }

      id = R.id.geo_tag_picker_layout;
      FrameLayout geoTagPickerLayout = rootView.findViewById(id);
      if (geoTagPickerLayout == null) {
        break missingId;
      }

      id = R.id.map_loading;
      ProgressBar mapLoading = rootView.findViewById(id);
      if (mapLoading == null) {
        break missingId;
      }

      id = R.id.map_loading_background;
      View mapLoadingBackground = rootView.findViewById(id);
      if (mapLoadingBackground == null) {
        break missingId;
      }

      id = R.id.map_pin;
      ImageView mapPin = rootView.findViewById(id);
      if (mapPin == null) {
        break missingId;
      }

      id = R.id.map_point_dot;
      ImageView mapPointDot = rootView.findViewById(id);
      if (mapPointDot == null) {
        break missingId;
      }

      id = R.id.map_point_pulse;
      ImageView mapPointPulse = rootView.findViewById(id);
      if (mapPointPulse == null) {
        break missingId;
      }

      id = R.id.map_point_shadow;
      ImageView mapPointShadow = rootView.findViewById(id);
      if (mapPointShadow == null) {
        break missingId;
      }

      id = R.id.search_placeholder;
      View searchPlaceholder = rootView.findViewById(id);
      if (searchPlaceholder == null) {
        break missingId;
      }

      id = R.id.user_location;
      ImageView userLocation = rootView.findViewById(id);
      if (userLocation == null) {
        break missingId;
      }

      id = R.id.user_location_pulse;
      ImageView userLocationPulse = rootView.findViewById(id);
      if (userLocationPulse == null) {
        break missingId;
      }

      // The CoordinatorLayout cast happens only after all ten lookups succeed. A wrong root type
      // therefore surfaces as ClassCastException, not as a missing-view error.
      return new GeoTagPickerBinding((CoordinatorLayout) rootView, closeMap, geoTagPickerLayout,
          mapLoading, mapLoadingBackground, mapPin, mapPointDot, mapPointPulse, mapPointShadow,
          searchPlaceholder, userLocation, userLocationPulse);
    }
    // getResourceName renders the failing id in package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
