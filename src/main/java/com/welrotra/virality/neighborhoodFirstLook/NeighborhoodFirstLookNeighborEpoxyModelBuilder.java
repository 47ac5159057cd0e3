/*
 * Declares the chainable configuration methods for the single-neighbor row model. They cover Epoxy
 * id and layout, lifecycle and visibility listeners, and four nullable strings for name,
 * subheader, user type and photo location. Each method returns the builder, so a row can be
 * configured in one chained expression.
 */
package com.welrotra.virality.neighborhoodFirstLook;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

import org.jetbrains.annotations.Nullable;

public interface NeighborhoodFirstLookNeighborEpoxyModelBuilder {
  NeighborhoodFirstLookNeighborEpoxyModelBuilder id(long id);

  NeighborhoodFirstLookNeighborEpoxyModelBuilder id(Number... ids);

  NeighborhoodFirstLookNeighborEpoxyModelBuilder id(long id1, long id2);

  NeighborhoodFirstLookNeighborEpoxyModelBuilder id(CharSequence key);

  /**
   * Combines a text key with a number into one Epoxy id, so rows of different kinds can use the
   * same number without clashing.
   */
  NeighborhoodFirstLookNeighborEpoxyModelBuilder id(CharSequence key, long id);

  NeighborhoodFirstLookNeighborEpoxyModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  NeighborhoodFirstLookNeighborEpoxyModelBuilder layout(int layoutRes);

  /**
   * The listener receives the concrete single-neighbor model, not this interface, so it can read
   * that model's values.
   */
  NeighborhoodFirstLookNeighborEpoxyModelBuilder onBind(OnModelBoundListener<NeighborhoodFirstLookNeighborEpoxyModel_, ViewBindingHolder> listener);

  NeighborhoodFirstLookNeighborEpoxyModelBuilder onUnbind(OnModelUnboundListener<NeighborhoodFirstLookNeighborEpoxyModel_, ViewBindingHolder> listener);

  NeighborhoodFirstLookNeighborEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NeighborhoodFirstLookNeighborEpoxyModel_, ViewBindingHolder> listener);

  NeighborhoodFirstLookNeighborEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NeighborhoodFirstLookNeighborEpoxyModel_, ViewBindingHolder> listener);

  NeighborhoodFirstLookNeighborEpoxyModelBuilder name(@Nullable String name);

  NeighborhoodFirstLookNeighborEpoxyModelBuilder subheader(@Nullable String subheader);

  NeighborhoodFirstLookNeighborEpoxyModelBuilder userType(@Nullable String userType);

  NeighborhoodFirstLookNeighborEpoxyModelBuilder photoUrl(@Nullable String photoUrl);

  /**
   * Lets a grid layout ask the model how many columns to span instead of using the default span.
   */
  NeighborhoodFirstLookNeighborEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
