/*
 * Declares the chained setters used to configure a GeoTagPickerSearchEpoxyModel_ row. Each setter
 * returns the builder, so values such as the place name, neighborhood, city and state, distance
 * and current-location flag can be set in one chain. The listener setters tie callbacks to the
 * row's SimpleEpoxyHolder.
 */
package com.welrotra.geotagging;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.core.epoxy.SimpleEpoxyHolder;

/**
 * Builder for a {@link GeoTagPickerSearchEpoxyModel_} that sets its parameters in a chain
 * before the model is built.
 */
public interface GeoTagPickerSearchEpoxyModelBuilder {
  /**
   * Unlike the View.OnClickListener overload at the end, this listener receives the model and its
   * holder.
   */
  GeoTagPickerSearchEpoxyModelBuilder onClick(OnModelClickListener<GeoTagPickerSearchEpoxyModel_, SimpleEpoxyHolder> clickListener);

  /**
   * Layout to be used to represent an item from the list.
   */
  GeoTagPickerSearchEpoxyModelBuilder layout(int layoutRes);

  /**
   * Epoxy turns each id overload's arguments into the model's long id, so equal arguments give
   * rows the same id.
   */
  GeoTagPickerSearchEpoxyModelBuilder id(CharSequence id);

  GeoTagPickerSearchEpoxyModelBuilder id(Number... ids);

  GeoTagPickerSearchEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  GeoTagPickerSearchEpoxyModelBuilder id(long id);

  GeoTagPickerSearchEpoxyModelBuilder id(long id1, long id2);

  GeoTagPickerSearchEpoxyModelBuilder id(CharSequence key, long id);

  GeoTagPickerSearchEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Takes a boolean, where the other place details are strings.
   */
  GeoTagPickerSearchEpoxyModelBuilder currentLocation(boolean currentLocation);

  /**
   * The name of the place to pick for tagging
   */
  GeoTagPickerSearchEpoxyModelBuilder name(String name);

  GeoTagPickerSearchEpoxyModelBuilder neighborhood(String neighborhood);

  /**
   * The city and state of the location
   */
  GeoTagPickerSearchEpoxyModelBuilder cityState(String cityState);

  /**
   * The distance is passed as a ready-made String.
   */
  GeoTagPickerSearchEpoxyModelBuilder distance(String distance);

  /**
   * Runs when the row is bound to a holder; onUnbind below runs when that binding is released.
   */
  GeoTagPickerSearchEpoxyModelBuilder onBind(
      OnModelBoundListener<GeoTagPickerSearchEpoxyModel_, SimpleEpoxyHolder> listener);

  GeoTagPickerSearchEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<GeoTagPickerSearchEpoxyModel_, SimpleEpoxyHolder> listener);

  /**
   * Takes a listener for visibility state changes; onVisibilityChanged below takes a listener for
   * changes in how much of the row is visible.
   */
  GeoTagPickerSearchEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GeoTagPickerSearchEpoxyModel_, SimpleEpoxyHolder> listener);

  GeoTagPickerSearchEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GeoTagPickerSearchEpoxyModel_, SimpleEpoxyHolder> listener);

  GeoTagPickerSearchEpoxyModelBuilder onClick(View.OnClickListener clickListener);
}
