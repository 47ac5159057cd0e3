/*
 * Declares the chainable setters for a spacer model: integer vertical and horizontal values, ids,
 * layout, span size and the four lifecycle listeners typed on SpaceEpoxyModel_ with a
 * SimpleEpoxyHolder. Each call returns the builder so calls can be chained.
 */
package com.welrotra.blocks.spacing;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.core.epoxy.SimpleEpoxyHolder;

import org.jetbrains.annotations.Nullable;

/**
 * Generated builder interface.
 */
public interface SpaceEpoxyModelBuilder {
  /**
   * Sets {@link SpaceEpoxyModel#setVertical(int) vertical} on the model.
   */
  SpaceEpoxyModelBuilder vertical(int vertical);

  /**
   * Sets {@link SpaceEpoxyModel#setHorizontal(int) horizontal} on the model.
   */
  SpaceEpoxyModelBuilder horizontal(int horizontal);

  /**
   * Overloads that build a stable id from a long, several numbers, two longs, strings, or a string
   * plus a long.
   */
  SpaceEpoxyModelBuilder id(long id);

  SpaceEpoxyModelBuilder id(Number... ids);

  SpaceEpoxyModelBuilder id(long id1, long id2);

  SpaceEpoxyModelBuilder id(CharSequence key);

  SpaceEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SpaceEpoxyModelBuilder id(CharSequence key, long id);

  SpaceEpoxyModelBuilder layout(int layoutRes);

  SpaceEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Listeners receive the spacer model and its SimpleEpoxyHolder.
   */
  SpaceEpoxyModelBuilder onBind(OnModelBoundListener<SpaceEpoxyModel_, SimpleEpoxyHolder> listener);

  SpaceEpoxyModelBuilder onUnbind(OnModelUnboundListener<SpaceEpoxyModel_, SimpleEpoxyHolder> listener);

  SpaceEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpaceEpoxyModel_, SimpleEpoxyHolder> listener);

  SpaceEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpaceEpoxyModel_, SimpleEpoxyHolder> listener);
}
