/*
 * Declares the chainable setters that configure an ItemShimmerEpoxyModel_ whose holder is a
 * SimpleEpoxyHolder. Every method returns the builder, so id, layout, listeners and span size can
 * be set in one chained expression.
 */
package com.welrotra.directory.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.core.epoxy.SimpleEpoxyHolder;

/**
 * A builder interface to generate {@link com.welrotra.directory.epoxy.ItemShimmerEpoxyModel_} instances.
 */
public interface ItemShimmerEpoxyModelBuilder {

  /**
   * The id overloads set the Epoxy model id from a long, several numbers, text, or text plus a
   * number. That id is how Epoxy matches a model across rebuilds of a list.
   */
  ItemShimmerEpoxyModelBuilder id(long id);

  ItemShimmerEpoxyModelBuilder id(@Nullable Number... arg);

  ItemShimmerEpoxyModelBuilder id(long id, long id2);

  ItemShimmerEpoxyModelBuilder id(@Nullable CharSequence arg);

  ItemShimmerEpoxyModelBuilder id(@Nullable CharSequence arg, @Nullable CharSequence... arg2);

  ItemShimmerEpoxyModelBuilder id(@Nullable CharSequence arg, long arg2);

  ItemShimmerEpoxyModelBuilder layout(int layoutRes);

  /**
   * The bound listener runs after the model has been bound to its SimpleEpoxyHolder, as
   * handlePostBind in ItemShimmerEpoxyModel_ shows.
   */
  ItemShimmerEpoxyModelBuilder onBind(
      OnModelBoundListener<ItemShimmerEpoxyModel_, SimpleEpoxyHolder> listener);

  ItemShimmerEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ItemShimmerEpoxyModel_, SimpleEpoxyHolder> listener);

  ItemShimmerEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemShimmerEpoxyModel_, SimpleEpoxyHolder> listener);

  ItemShimmerEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemShimmerEpoxyModel_, SimpleEpoxyHolder> listener);

  /**
   * A null callback is accepted here.
   */
  ItemShimmerEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
